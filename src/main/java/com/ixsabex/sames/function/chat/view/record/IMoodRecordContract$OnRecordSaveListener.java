package com.ixsabex.sames.function.chat.view.record;

/**
 * Declares no methods, and MoodRecordPresenter.reset casts it to MyVoiceActivity.
 */
public interface IMoodRecordContract$OnRecordSaveListener {
}
