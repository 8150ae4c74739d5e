// Stand-in for RongCloud's IM SDK (not served): send callbacks. onAttached comes when the message
// enters the local store, then onSuccess or onError once the relay answered.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /** For media: onProgress(100) once the file is uploaded; uploads are not cancelled. */
    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
