package com.ixsabex.sames.function.chat.view.record;

import com.ixsabex.sames.function.chat.view.record.player.VoyaAudioPlayerCallback;
import com.ixsabex.sames.function.chat.view.record.recorder.StarAudioRecordCallback;

/**
 * One presenter gets both recorder and player callbacks through this single type.
 */
interface IMoodRecordContract$IMoodRecordPresenter extends StarAudioRecordCallback, VoyaAudioPlayerCallback {
    void setOnRecordSaveListener(IMoodRecordContract$OnRecordSaveListener onRecordSaveListener);
}
