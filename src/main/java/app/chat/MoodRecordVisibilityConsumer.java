/*
 * Handles a Boolean emitted to an RxJava consumer. When it is true, the record container on the
 * given view is shown, the presenter's recorder starts and the elapsed time is reset to zero. When
 * it is false, the app settings screen opens instead.
 */
package app.chat;

import android.view.View;

import com.ixsabex.sames.function.chat.view.record.MoodRecordPresenter;
import com.ixsabex.sames.function.chat.view.record.MoodRecordView;
import com.ixsabex.sames.utils.ActivityUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class MoodRecordVisibilityConsumer implements Consumer {

    public final MoodRecordView view;

    public MoodRecordVisibilityConsumer(MoodRecordView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        MoodRecordView moodRecordView = this.view;
        // The cast and the unboxing on the next line require a non-null Boolean.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            moodRecordView.binding.recordContainer.setVisibility(View.VISIBLE);
            MoodRecordPresenter moodRecordPresenter = moodRecordView.presenter;
            moodRecordPresenter.recorder.startRecording();
            moodRecordPresenter.elapsedMillis = 0;
        } else {
            ActivityUtil.openAppSettings(moodRecordView.getContext());
        }
    }
}
