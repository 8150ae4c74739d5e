/*
 * Runs one recorder event on the recorder's callback, which is cast to `MoodRecordPresenter`. The
 * presenter's view is cast to `MoodRecordView`, and its save listener to `MyVoiceActivity`. Each
 * action code sets some of the presenter's state, recorded file and length, and may push the new
 * state to the view. Only action 4 uses `duration`: it discards short takes and caps long ones
 * before passing the length to the listener.
 */
package record;

import com.ixsabex.sames.function.chat.view.record.IMoodRecordContract;
import com.ixsabex.sames.function.chat.view.record.MoodRecordPresenter;
import com.ixsabex.sames.function.chat.view.record.MoodRecordView;
import com.ixsabex.sames.function.chat.view.record.recorder.StarAudioRecordCallback;
import com.ixsabex.sames.function.chat.view.record.recorder.StarAudioRecorder;
import com.ixsabex.sames.function.me.MyVoiceActivity;

import java.io.File;

/**
 * Passes a recorder state change on to its presenter; {@code action} selects which change.
 */
public final class RecordStateUpdater implements Runnable {
    public final int action;
    public final StarAudioRecorder recorder;
    /**
     * Read only by action 4, where it is checked against 10 and capped at 120.
     */
    public final int duration;

    public RecordStateUpdater(StarAudioRecorder starAudioRecorder, int action, int duration) {
        this.action = action;
        this.recorder = starAudioRecorder;
        this.duration = duration;
    }

    public final void run() {
        StarAudioRecorder starAudioRecorder = this.recorder;
        // Cases 1, 3, 4, 5 and 6 cast the callback to MoodRecordPresenter, so a callback of any
        // other type throws ClassCastException.
        switch (this.action) {
            case 1:
                // Action 1 returns to state 1, updates the view, and clears the file and length.
                MoodRecordPresenter moodRecordPresenter2 = (MoodRecordPresenter) starAudioRecorder.callback;
                moodRecordPresenter2.state = 1;
                ((MoodRecordView) moodRecordPresenter2.view).updateViewState(1);
                moodRecordPresenter2.recordFile = null;
                moodRecordPresenter2.recordedMillis = 0;
                return;
            case 2:
                // Action 2 leaves all state unchanged; it only dereferences the callback.
                starAudioRecorder.callback.getClass();
                return;
            case 3:
                StarAudioRecordCallback starAudioRecordCallback2 = starAudioRecorder.callback;
                // Action 3 records the recorder's current output file and moves to state 2 without
                // setting a length.
                File file = starAudioRecorder.outputFile;
                MoodRecordPresenter moodRecordPresenter3 = (MoodRecordPresenter) starAudioRecordCallback2;
                moodRecordPresenter3.state = 2;
                ((MoodRecordView) moodRecordPresenter3.view).updateViewState(2);
                moodRecordPresenter3.recordFile = file;
                return;
            case 4:
                StarAudioRecordCallback starAudioRecordCallback3 = starAudioRecorder.callback;
                File file2 = starAudioRecorder.outputFile;
                MoodRecordPresenter moodRecordPresenter4 = (MoodRecordPresenter) starAudioRecordCallback3;
                IMoodRecordContract.IMoodRecordView iMoodRecordView2 = moodRecordPresenter4.view;
                // Example: 5 goes to the discard branch below, while 10 is kept.
                int recordedDuration = this.duration;
                // Recordings shorter than 10 are discarded.
                if (recordedDuration < 10) {
                    // The short recording is deleted and the presenter returns to state 1, as in
                    // action 1. A registered listener's voiceDuration is reset to 0.
                    moodRecordPresenter4.recorder.deleteOutputFile();
                    moodRecordPresenter4.recordFile = null;
                    moodRecordPresenter4.recordedMillis = 0;
                    moodRecordPresenter4.state = 1;
                    ((MoodRecordView) iMoodRecordView2).updateViewState(1);
                    IMoodRecordContract.OnRecordSaveListener onRecordSaveListener = moodRecordPresenter4.recordSaveListener;
                    if (onRecordSaveListener != null) {
                        ((MyVoiceActivity) onRecordSaveListener).voiceDuration = 0;
                    }
                    return;
                }
                moodRecordPresenter4.state = 3;
                ((MoodRecordView) iMoodRecordView2).updateViewState(3);
                moodRecordPresenter4.recordFile = file2;
                // Example: 150 is stored as 120 and 45 stays 45, so on this path the stored length
                // lies in 10..120.
                if (recordedDuration >= 120) {
                    recordedDuration = 120;
                }
                moodRecordPresenter4.recordedMillis = recordedDuration;
                IMoodRecordContract.OnRecordSaveListener onRecordSaveListener2 = moodRecordPresenter4.recordSaveListener;
                // The listener gets the length only when an output file exists. Otherwise state 3
                // is still set and voiceDuration is left as it was.
                if (onRecordSaveListener2 != null && file2 != null) {
                    file2.getAbsolutePath();
                    // The value is read back after capping, so the listener never receives more
                    // than 120.
                    int savedDuration = moodRecordPresenter4.recordedMillis;
                    ((MyVoiceActivity) onRecordSaveListener2).voiceDuration = savedDuration;
                    return;
                }
                return;
            case 5:
                // Action 5 clears the file and length but leaves the state and the view as they
                // were.
                MoodRecordPresenter moodRecordPresenter5 = (MoodRecordPresenter) starAudioRecorder.callback;
                moodRecordPresenter5.recordFile = null;
                moodRecordPresenter5.recordedMillis = 0;
                return;
            // Action 6 only sets the view's progress bar to 100 and changes no presenter state.
            case 6:
                ((MoodRecordView) ((MoodRecordPresenter) starAudioRecorder.callback).view).binding.cpvProgress.setProgress(100);
                return;
            default:
                // Any other action code changes nothing; only the recorder is dereferenced.
                starAudioRecorder.getClass();
                return;
        }
    }
}
