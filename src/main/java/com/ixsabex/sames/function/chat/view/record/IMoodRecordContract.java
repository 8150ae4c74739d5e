package com.ixsabex.sames.function.chat.view.record;

import android.content.Context;

import com.ixsabex.sames.function.chat.view.record.player.VoyaAudioPlayerCallback;
import com.ixsabex.sames.function.chat.view.record.recorder.StarAudioRecordCallback;

public interface IMoodRecordContract {

    interface IMoodRecordView {
        void setOnRecordSaveListener(OnRecordSaveListener onRecordSaveListener);
        /**
         * The presenter builds its recorder and player from this context.
         */
        Context getContext();
    }

    /**
     * One presenter gets both recorder and player callbacks through this single type.
     */
    interface IMoodRecordPresenter extends StarAudioRecordCallback, VoyaAudioPlayerCallback {
        void setOnRecordSaveListener(OnRecordSaveListener onRecordSaveListener);
    }

    /**
     * Told when the user keeps a finished recording: its file and its length in seconds.
     */
    interface OnRecordSaveListener {
        void onRecordSave(String path, int duration);
    }
}
