/*
 * Holds the voice screen's divider line, recording view and record label as fields for direct
 * access.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.function.chat.view.record.MoodRecordView;

public abstract class ActivityMyVoiceBinding extends ViewDataBinding {
  public final View line;

  public final MoodRecordView mvVoiceRecord;

  public final AppCompatTextView tvRecord;

  public ActivityMyVoiceBinding(Object _bindingComponent, View _root,
      View line, MoodRecordView mvVoiceRecord, AppCompatTextView tvRecord) {
    // Zero tells the base class that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.mvVoiceRecord = mvVoiceRecord;
    this.tvRecord = tvRecord;
  }
}
