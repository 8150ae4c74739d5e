/*
 * Opens a local video in an external player: setVideoData stores the item, and build turns its
 * path into a FileProvider content URI and starts an ACTION_VIEW intent for it.
 */
package chat.bithouse.kachi.lib.gallery.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.star.common.AppEnvLite;

import java.io.File;

/**
 * Plays a local video in the device's video player.
 */
public class VideoBuilder {
    private LocalMediaData video;

    public VideoBuilder setVideoData(LocalMediaData video) {
        this.video = video;
        return this;
    }

    public void build(Context context) {
        // A missing context, item or path does nothing.
        if (context == null || video == null || video.path == null) return;
        // The authority must match a FileProvider declared for this package; if it does not,
        // getUriForFile throws before the try below.
        Uri uri = FileProvider.getUriForFile(context, AppEnvLite.getPackageName() + ".FileProvider", new File(video.path));
        // The read grant lets the receiving player open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
            // No player installed.
        }
    }
}
