/*
 * Drives the voice record-and-playback view: it owns a recorder and a player, registers itself as
 * their callback, and maps each player event to an integer state pushed to the view. Playback
 * events also rewrite the duration label, which counts down during play. The view and the save
 * listener are cast to concrete types, so they must be a MoodRecordView and a MyVoiceActivity.
 */
package com.ixsabex.sames.function.chat.view.record;

import android.media.MediaPlayer;

import com.ixsabex.sames.function.chat.view.record.player.VoyaAudioPlayer;
import com.ixsabex.sames.function.chat.view.record.recorder.StarAudioRecorder;
import com.ixsabex.sames.function.me.MyVoiceActivity;
import com.ixsabex.sames.utils.TimeUtil;

import java.io.File;

public class MoodRecordPresenter implements IMoodRecordContract.IMoodRecordPresenter {

    public final IMoodRecordContract.IMoodRecordView view;
    public final StarAudioRecorder recorder;
    public final VoyaAudioPlayer player;

    public File recordFile;
    public int state;
    public int recordedMillis;
    /**
     * Last reported playback position; onPrepared seeks here, so playback restarts at 0 after
     * completion but resumes from this point after a stop.
     */
    public int elapsedMillis;
    public String filePath;

    public IMoodRecordContract.OnRecordSaveListener recordSaveListener;

    public MoodRecordPresenter(IMoodRecordContract.IMoodRecordView view) {
        this.view = view;
        recorder = new StarAudioRecorder(view.getContext());
        recorder.callback = this;
        player = new VoyaAudioPlayer(view.getContext());
        player.callback = this;
        state = 1;
    }

    @Override
    public void setOnRecordSaveListener(IMoodRecordContract.OnRecordSaveListener onRecordSaveListener) {
        this.recordSaveListener = onRecordSaveListener;
    }

    @Override
    public void onCompletion() {
        elapsedMillis = 0;
        state = 6;
        ((MoodRecordView) view).updateViewState(state);
        MoodRecordView recordView = (MoodRecordView) view;
        recordView.binding.tvDuration.setText(TimeUtil.formatDuration(recordView.recordProgress + 1));
    }

    @Override
    public void onError(String message) {
        state = 3;
        ((MoodRecordView) view).updateViewState(state);
    }

    @Override
    public void onPrepared() {
        state = 4;
        ((MoodRecordView) view).updateViewState(state);
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(elapsedMillis);
        }
    }

    @Override
    public void onProgress(long currentMillis) {
        elapsedMillis = (int) currentMillis;
        // show the remaining seconds as a countdown
        MoodRecordView recordView = (MoodRecordView) view;
        // recordProgress is compared in whole seconds: with recordProgress 10 and elapsedMillis
        // 3500, 3500 / 1000 is 3 and the label shows 7; past the end the label clamps to 0.
        int remaining = recordView.recordProgress - elapsedMillis / 1000;
        recordView.binding.tvDuration.setText(TimeUtil.formatDuration(remaining <= 0 ? 0 : remaining));
    }

    @Override
    public void onStopped() {
        state = 5;
        ((MoodRecordView) view).updateViewState(state);
    }

    public void reset() {
        if (player.isPlaying()) {
            // Stopping fires onStopped, which briefly sets state 5 before this method sets state
            // 1.
            player.stop();
        }
        filePath = "";
        if (recordSaveListener != null) {
            ((MyVoiceActivity) recordSaveListener).voiceDuration = 0;
        }
        recorder.deleteOutputFile();
        state = 1;
        ((MoodRecordView) view).updateViewState(state);
    }
}
