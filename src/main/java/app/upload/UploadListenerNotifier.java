/*
 * Posts an upload start to an OSS upload listener by calling its onStart when run.
 */
package app.upload;

import com.ixsabex.sames.utils.oss.OssUploadManager;

public final class UploadListenerNotifier implements Runnable {

    public final OssUploadManager.UploadListener listener;

    public UploadListenerNotifier(OssUploadManager.UploadListener listener, long currentSize, long totalSize) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        OssUploadManager.UploadListener uploadListener = this.listener;
        // A null listener is allowed, and then nothing is called.
        if (uploadListener != null) {
            uploadListener.onStart();
        }
    }
}
