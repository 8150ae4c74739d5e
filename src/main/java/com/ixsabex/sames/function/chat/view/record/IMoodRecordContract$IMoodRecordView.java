package com.ixsabex.sames.function.chat.view.record;

import android.content.Context;

public interface IMoodRecordContract$IMoodRecordView {
    void setOnRecordSaveListener(IMoodRecordContract$OnRecordSaveListener onRecordSaveListener);
    /**
     * The presenter builds its recorder and player from this context.
     */
    Context getContext();
}
