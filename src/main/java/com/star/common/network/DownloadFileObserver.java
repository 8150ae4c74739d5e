/*
 * Saves one downloaded ResponseBody to the path given at construction and reports the outcome to a
 * FileResponseListener. onNext streams the body to disk and on failure reports it and sets
 * saveFailed, which onComplete checks so success is only reported after a good write. Stream
 * errors reach onFailed with code 0.
 */
package com.star.common.network;

import android.text.TextUtils;

import com.star.common.network.listener.FileResponseListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownloadFileObserver implements Observer<ResponseBody> {
    protected FileResponseListener<String> golemonResponse;
    protected String filepath;
    /**
     * Set by onNext on a failed write; it suppresses the success callback, because onComplete
     * still runs after a normal onNext.
     */
    private boolean saveFailed;

    public DownloadFileObserver(FileResponseListener<String> response, String path) {
        golemonResponse = response;
        filepath = path;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        boolean respond = writeResponseBodyToDisk(body);
        if (!respond) {
            saveFailed = true;
            if (null != golemonResponse) {
                // Code 8404 separates a local write failure from stream errors, which onError
                // reports with code 0.
                golemonResponse.onFailed(8404, "save file error");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != golemonResponse) {
            golemonResponse.onFailed(0, e.toString());
        }
    }

    @Override
    public void onComplete() {
        if (null != golemonResponse && !saveFailed) {
            golemonResponse.onSucess(filepath);
        }
    }

    public boolean writeResponseBodyToDisk(ResponseBody body) {
        // A null or empty path fails without reading the body.
        if (TextUtils.isEmpty(filepath)) {
            return false;
        }
        File outputFile = new File(filepath);

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            byte[] buffer = new byte[4096];

            body.contentLength();

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(outputFile);

            // Copies up to 4096 bytes per read until read returns -1; e.g. a 10000-byte body could
            // arrive as 4096, 4096 and 1808.
            while (true) {
                int read = inputStream.read(buffer);

                if (read == -1) {
                    break;
                }

                outputStream.write(buffer, 0, read);

            }

            outputStream.flush();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether copying succeeded or threw; an IOException from the
            // copy falls through to return false.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }
}
