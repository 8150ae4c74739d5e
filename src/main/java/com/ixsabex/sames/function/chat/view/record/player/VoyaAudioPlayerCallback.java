/*
 * Events a player reports to its listener across prepare, playback progress, completion, failure
 * and stop.
 */
package com.ixsabex.sames.function.chat.view.record.player;

public interface VoyaAudioPlayerCallback {
    void onPrepared();

    void onProgress(long currentMillis);

    void onCompletion();

    void onError(String message);

    void onStopped();
}
