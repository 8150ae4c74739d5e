/*
 * Plays one audio file at a time through MediaPlayer and reports its life cycle to a single
 * callback. play builds a fresh player, takes transient audio focus and prepares asynchronously;
 * onPrepared starts playback and begins a 100 ms progress poll on the handler. Completion, errors,
 * stop and focus loss all go through release, which abandons focus, frees the player and cancels
 * polling before the callback is told.
 */
package com.ixsabex.sames.function.chat.view.record.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

public class VoyaAudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    /**
     * Created on the constructing thread's looper, so the player must be built on a thread that
     * has one; progress callbacks run on that thread.
     */
    public final Handler handler;
    public MediaPlayer mediaPlayer;
    public final AudioManager audioManager;
    public final LemonAudioFocusChangeListener audioFocusListener;
    public VoyaAudioPlayerCallback callback;
    public int streamType = AudioManager.STREAM_VOICE_CALL;
    public String dataSource = null;
    public final ProgressRunnable progressRunnable;

    public VoyaAudioPlayer(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioFocusListener = new LemonAudioFocusChangeListener();
        handler = new Handler();
        progressRunnable = new ProgressRunnable();
    }

    public void play() {
        if (TextUtils.isEmpty(this.dataSource)) {
            return;
        }
        // Always switches to the music stream, so the speakerphone check below is true on every
        // call.
        this.streamType = AudioManager.STREAM_MUSIC;

        // Releasing first keeps at most one MediaPlayer and one focus request alive when play is
        // called again.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        mediaPlayer.setAudioStreamType(streamType);
        mediaPlayer.setVolume(1.0F, 1.0F);
        boolean speaker = streamType == AudioManager.STREAM_MUSIC;
        audioManager.setSpeakerphoneOn(speaker);
        audioManager.requestAudioFocus(audioFocusListener, streamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(dataSource);
            // Returns at once; playback starts in onPrepared, not here.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            release();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            // Does nothing without a player, so a second stop, or a stop after completion, sends
            // no extra onStopped.
            release();
            if (callback != null) {
                callback.onStopped();
            }
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void release() {
        audioManager.abandonAudioFocus(audioFocusListener);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // The player may still be preparing or in an error state; release it anyway.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cancels pending progress posts so that no onProgress arrives after the player is gone.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        release();
        if (callback != null) {
            callback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        release();
        if (callback != null) {
            callback.onError(String.format(Locale.getDefault(), "OnErrorListener what:%d extra:%d", what, extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (callback != null) {
            callback.onPrepared();
        }
        // Polling begins only once playback has started, since ProgressRunnable stops rescheduling
        // itself as soon as isPlaying is false.
        handler.post(progressRunnable);
    }

    public class ProgressRunnable implements Runnable {

        @Override
        public void run() {
            if (callback != null) {
                callback.onProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
            }
            if (isPlaying()) {
                handler.postDelayed(this, 100);
            } else {
                // Clears every pending post on this handler, not just this runnable.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public class LemonAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (isPlaying()) {
                        mediaPlayer.setVolume(1.0F, 1.0F);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Both transient and permanent loss stop and release the player rather than
                    // pausing it, so the callback receives onStopped.
                    stop();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (isPlaying()) {
                        // Ducking lowers the volume to a tenth; AUDIOFOCUS_GAIN restores it to
                        // full.
                        mediaPlayer.setVolume(0.1F, 0.1F);
                    }
                    break;
            }
        }
    }
}
