/*
 * Routes a view's long click to one of two static handlers, passing the stored target and the
 * view, and returns the handler's result as the consumed flag.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.module.BaseDraggableModule;

import io.rong.imkit.widget.ReferenceDialog;

public final class LongClickDispatcher implements View.OnLongClickListener {

    // Selects which target handles the long click
    public final int type;
    public final Object target;

    public LongClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Type 0 casts the target to BaseDraggableModule. Any other type casts it to
        // ReferenceDialog, so the target must match the type given.
        switch (type) {
            case 0:
                return BaseDraggableModule.b((BaseDraggableModule) target, view);
            default:
                return ReferenceDialog.c((ReferenceDialog) target, view);
        }
    }
}
