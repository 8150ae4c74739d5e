package com.ixsabex.sames.function.login.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The login screen's SMS code entry: a row of count single-digit SecurityCodeEditText cells. The
 * cells rebuild codeBuffer on every edit and report through notifyInputState.
 */
public class SecurityCodeView extends LinearLayout {
    public final ArrayList<EditText> editTexts = new ArrayList<>();
    public final int count = 4;
    public final StringBuffer codeBuffer = new StringBuffer();
    private onInputChangeListener inputChangeListener;

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CellListener cellListener = new CellListener(this);
        for (int i = 0; i < count; i++) {
            SecurityCodeEditText cell = new SecurityCodeEditText(context);
            cell.setGravity(Gravity.CENTER);
            cell.setInputType(InputType.TYPE_CLASS_NUMBER);
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            cell.setListener(cellListener);
            editTexts.add(cell);
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnInputChangeListener(onInputChangeListener listener) {
        this.inputChangeListener = listener;
    }

    /**
     * Called by a cell after each edit; complete is true only when every cell holds a digit, and
     * the code is then the digits in cell order.
     */
    public static void notifyInputState(SecurityCodeView view, boolean complete) {
        if (view.inputChangeListener != null) {
            view.inputChangeListener.onInputChange(complete, view.codeBuffer.toString());
        }
    }

    public interface onInputChangeListener {
        void onInputChange(boolean complete, String code);
    }

    /**
     * The listener every cell holds; it leads the cell back to its view.
     */
    public static final class CellListener implements SecurityCodeEditText.onEditListener {
        public final SecurityCodeView view;

        public CellListener(SecurityCodeView view) {
            this.view = view;
        }
    }
}
