/*
 * The OkHttp callback for a DownloadTask. On failure it posts code 6 for a timeout or 5 otherwise.
 * On a response it streams the body into the task's directory and file name and reports the
 * absolute path to the listener. Any error while reading or writing posts code 5 after the task's
 * retryDelay. It runs on OkHttp's thread, while the codes are handled on the task's Looper.
 */
package com.ixsabex.sames.utils.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadTaskCallback(val task: DownloadTask): Callback {

    override fun onFailure(call: Call, e: IOException) {
        // 6: 超时, 5: 失败
        if ("timeout" == e.message) {
            task.sendEmptyMessage(6)
        } else {
            task.sendEmptyMessage(5)
        }
        DownloadTask.STATUS_IDLE
        // Cleared here directly as well, since the handler clears the flag only when a listener is
        // set.
        task.downloading = false
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        var inputStream: InputStream
        var fos: FileOutputStream? = null
        val bytes = ByteArray(2048)
        val downloadFile = File(task.filePoint.directory)
        // mkdirs returns false when the directory already exists or cannot be created, and in both
        // cases it then tries to create a plain file at that path.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile()
        }
        val fileStoreDirAbsolutePath = downloadFile.absolutePath
        try {
            // A null body makes the !! throw here, and the download is reported as failed.
            inputStream = response.body!!.byteStream()
        } catch (e: Exception) {
            task.sendEmptyMessageDelayed(5, task.retryDelay.toLong())
            return
        }
        try {
            var length: Int
            response.body!!.contentLength()
            val file = File(fileStoreDirAbsolutePath, task.filePoint.fileName)
            val parentFile = File(file.parent)
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            // Copies 2048 bytes at a time until read returns -1; an existing file is overwritten
            // from the start.
            while ((inputStream.read(bytes).also { length = it }) != -1) {
                fos.write(bytes, 0, length)
            }
            fos.flush()
            // The listener is called on OkHttp's thread, not the handler's, and before downloading
            // is cleared.
            task.listener!!.onDownloadSuccess(file.absolutePath)
            task.downloading = false
        } catch (e: java.lang.Exception) {
            task.sendEmptyMessageDelayed(5, task.retryDelay.toLong())
        } finally {
            // Both streams are closed whether the copy succeeded or failed, and close errors are
            // ignored.
            try {
                inputStream.close()
            } catch (ix: IOException) {
            }
            try {
                fos?.close()
            } catch (ix: IOException) {
            }
        }
    }
}
