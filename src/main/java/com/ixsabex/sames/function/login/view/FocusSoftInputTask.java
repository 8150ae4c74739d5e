/*
 * Runnable posted after a paste fills a SecurityCodeView: it reaches the owning view through the
 * listener and shows the soft keyboard on the cell at the given index.
 */
package com.ixsabex.sames.function.login.view;

import android.widget.EditText;

import com.star.common.utils.KeyBoardUtils;

public final class FocusSoftInputTask implements Runnable {
    /**
     * Index into the view's editTexts list, so it must be within that list when run executes.
     */
    public final int position;

    public final SecurityCodeView.CellListener listener;

    public FocusSoftInputTask(SecurityCodeView.CellListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void run() {
        SecurityCodeView view = this.listener.view;
        EditText editText = view.editTexts.get(this.position);
        KeyBoardUtils.INSTANCE.showSoftInput(view.getContext(), editText);
        ((SecurityCodeEditText) view.editTexts.get(this.position)).setSelection(1);
    }
}
