/*
 * Lists the device's pictures and videos from MediaStore on a background thread and hands the
 * folders back on the main thread. loadAllMedia starts a thread that calls read, which runs query
 * for images and for videos according to the mode; each kept row becomes a LocalMediaData added
 * both to the shared "all" folder and to a folder for its directory. Folders are keyed by
 * directory name only, so two directories with the same name share one folder.
 */
package chat.bithouse.kachi.lib.gallery.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import chat.bithouse.kachi.lib.gallery.MediaPrepareActivity;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures and videos from the media store, newest first, off the main thread.
 */
public class MediaReader {
    /**
     * The order fixes the cursor indexes 0 to 5 read in query; DURATION is last so the image query
     * can drop it by trimming the array.
     */
    private static final String[] COLUMNS = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.SIZE,
            MediaStore.Video.Media.DURATION};

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface LocalMediaLoadListener {
        void loadComplete(List folders);
    }

    public MediaReader(Context context) {
        // The application context is kept, so the reader holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Delivers the folders on the main thread: the first holds all media, then one per directory.
     * Mode 1 reads pictures, mode 2 videos, any other mode both.
     */
    public void loadAllMedia(final LocalMediaLoadListener listener, final MediaPrepareActivity.BuilderBean config) {
        // Each call starts a new thread, and nothing cancels it; the listener is called even if
        // its screen has closed.
        new Thread(() -> {
            final List<LocalMediaFolder> folders = read(config);
            mainHandler.post(() -> listener.loadComplete(folders));
        }, "MediaReader").start();
    }

    private List<LocalMediaFolder> read(MediaPrepareActivity.BuilderBean config) {
        LocalMediaFolder all = new LocalMediaFolder("all");
        Map<String, LocalMediaFolder> byDir = new LinkedHashMap<>();
        // Mode 2 skips images and mode 1 skips videos; any other value, such as 0, reads both,
        // images first.
        if (config.mode != 2) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, config, all, byDir);
        if (config.mode != 1) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, config, all, byDir);
        List<LocalMediaFolder> folders = new ArrayList<>();
        folders.add(all);
        // The LinkedHashMap keeps folders in the order first seen, so directories found in the
        // image query come before those only holding videos.
        folders.addAll(byDir.values());
        return folders;
    }

    private void query(Uri uri, boolean video, MediaPrepareActivity.BuilderBean config,
                       LocalMediaFolder all, Map<String, LocalMediaFolder> byDir) {
        // Images are queried without the duration column.
        String[] columns = video ? COLUMNS : Arrays.copyOf(COLUMNS, COLUMNS.length - 1);
        // Any exception ends this query; items added before it stay in their folders.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // Rows come newest first by modification date, so all.images and all.videos are each
            // sorted newest first.
            while (cursor != null && cursor.moveToNext()) {
                LocalMediaData media = new LocalMediaData();
                media.path = cursor.getString(0);
                String mime = cursor.getString(1);
                media.width = cursor.getInt(2);
                media.height = cursor.getInt(3);
                media.fileSize = cursor.getLong(4);
                media.mediaType = video ? "video" : "image";
                // Rows without a path or whose file is gone are skipped.
                if (media.path == null || !new File(media.path).exists()) continue;
                if (video) {
                    media.duration = cursor.getLong(5);
                    // Both bounds are inclusive: with 1000 and 60000, a 500 ms video is skipped
                    // and one of exactly 60000 ms is kept.
                    if (media.duration < config.minVideoDuration || media.duration > config.maxVideoDuration) continue;
                } else if (!config.withGif && ("image/gif".equals(mime) || media.path.toLowerCase().endsWith(".gif"))) {
                    continue;
                }
                File dir = new File(media.path).getParentFile();
                // A path with no parent folder goes under the empty name "".
                String dirName = dir == null ? "" : dir.getName();
                LocalMediaFolder folder = byDir.get(dirName);
                if (folder == null) byDir.put(dirName, folder = new LocalMediaFolder(dirName));
                (video ? all.videos : all.images).add(media);
                (video ? folder.videos : folder.images).add(media);
            }
        } catch (Exception ignored) {
            // No media store or no permission: the folder stays empty.
        }
    }
}
