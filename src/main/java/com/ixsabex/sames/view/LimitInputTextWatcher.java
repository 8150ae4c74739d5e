/*
 * Trims leading and trailing whitespace from an EditText after every change and shows the trimmed
 * length against maxLength in a counter view. maxLength is only displayed; nothing here cuts the
 * text to that length.
 */
package com.ixsabex.sames.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 字数限制监听类
 */
public class LimitInputTextWatcher implements TextWatcher {

    public EditText inputView = null;
    public int maxLength = 200;
    public TextView counterView = null;

    public LimitInputTextWatcher(AppCompatEditText editText, AppCompatTextView textView) {
        this.inputView = editText;
        this.counterView = textView;
    }

    public LimitInputTextWatcher(AppCompatEditText editText, AppCompatTextView textView, int maxLength) {
        this.inputView = editText;
        this.counterView = textView;
        this.maxLength = maxLength;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String content = editable.toString();
        EditText mInputView = this.inputView;

        // Replacing the text fires the watchers again, so this watcher detaches first to avoid
        // calling itself in a loop.
        mInputView.removeTextChangedListener(this);
        // Trimming on every edit means a space typed at either end is removed at once.
        editable.replace(0, editable.length(), content.trim());

        mInputView.addTextChangedListener(this);

        // For example, "  hi " becomes "hi" and, with the default maxLength, shows "2/200".
        String info = editable.toString().trim().length() + "/" + this.maxLength;

        counterView.setText(info);
    }
}
