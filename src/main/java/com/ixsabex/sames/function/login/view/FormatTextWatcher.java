package com.ixsabex.sames.function.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a phone number in groups of 3, 4 and 4, e.g. "13812345678" as "138 1234 5678". The login
 * screen removes the spaces again before sending.
 */
public class FormatTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextChangedListener listener;
    private boolean formatting;

    public FormatTextWatcher(EditText editText, TextChangedListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Setting the text below runs this watcher again; that pass finds nothing to change.
        if (formatting) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            formatting = false;
        }
    }

    public interface TextChangedListener {
    }
}
