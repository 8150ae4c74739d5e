/*
 * Declares no methods; StarAudioRecorder only checks whether one is set.
 */
package com.ixsabex.sames.function.chat.view.record.recorder;

public interface StarAudioRecordCallback {
   }
