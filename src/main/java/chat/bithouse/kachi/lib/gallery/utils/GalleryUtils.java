package chat.bithouse.kachi.lib.gallery.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Files, sizes and image encoding for the gallery. Its folders live under {@link #galleryPath}.
 */
public final class GalleryUtils {
    public static Context context;
    /** Ends with a separator; set at start-up. */
    public static String galleryPath;

    private GalleryUtils() {
    }

    public static class BitmapWH {
        public int width;
        public int height;
    }

    public static int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    private static String dir(String name) {
        File dir = new File(galleryPath, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The whole gallery cache: every folder below. */
    public static String getGalleryCachePath() {
        return galleryPath;
    }

    public static String getImageCacheDir() {
        return dir("imageCache");
    }

    public static String getImageDir() {
        return dir("image");
    }

    public static String getThumbnailDir() {
        return dir("thumbnail");
    }

    public static String getCompressDir() {
        return dir("compress");
    }

    /** Where the crop of {@code src} is written. */
    public static String getCropOutputPath(File src) {
        return new File(getImageCacheDir(), "crop_" + System.currentTimeMillis() + "_" + src.getName()).getAbsolutePath();
    }

    /** The image's size from its header; 0x0 when it is not an image. */
    public static BitmapWH getBitmapSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        BitmapWH size = new BitmapWH();
        size.width = Math.max(options.outWidth, 0);
        size.height = Math.max(options.outHeight, 0);
        return size;
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        saveBitmapToFile(bitmap, new File(path));
    }

    public static void saveBitmapToFile(Bitmap bitmap, File file) {
        write(bitmap, file, Bitmap.CompressFormat.JPEG, 90);
    }

    private static boolean write(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) return false;
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            return false;
        }
    }

    /** The video's first frame as a JPEG in {@code dir}; its path, or "" when it cannot be read. */
    public static String createThumbnail(String videoPath, String dir) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            return write(retriever.getFrameAtTime(), file, Bitmap.CompressFormat.JPEG, 90) ? file.getAbsolutePath() : "";
        } catch (Exception e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Re-encodes the image, at most 2048 pixels on its long side, as a JPEG. */
    public static void saveImageTo(File dst, String srcPath) {
        encode(srcPath, dst, false, 2048, 80);
    }

    public static void compressImage(String src, File dst, boolean isPng) {
        encode(src, dst, isPng, 2048, 80);
    }

    /** A full-size copy of the image, re-encoded as PNG or JPEG. */
    public static void copyImage(String src, File dst, boolean isPng) {
        encode(src, dst, isPng, Integer.MAX_VALUE, 100);
    }

    private static void encode(String src, File dst, boolean png, int maxSide, int quality) {
        BitmapWH size = getBitmapSize(src);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(size.width, size.height) / options.inSampleSize > maxSide) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        write(bitmap, dst, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality);
    }

    /** The path to hand to image readers; local files are read where they are. */
    public static String prepareImagePath(String path) {
        return path;
    }

    public static Uri toFileUri(File file) {
        return Uri.fromFile(file);
    }

    public static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /** True when the file starts with the PNG signature. */
    public static boolean isPng(File file) {
        byte[] head = new byte[8];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 8 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
        } catch (Exception e) {
            return false;
        }
    }

    /** Copies {@code src} to {@code dst}; nothing happens when there is no source file. */
    public static void copyFile(File dst, String src) {
        if (!fileExists(src)) return;
        try {
            File parent = dst.getParentFile();
            if (parent != null) parent.mkdirs();
            Files.copy(new File(src).toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception ignored) {
        }
    }

    public static void saveCameraImage(File dst, String src) {
        copyFile(dst, src);
    }
}
