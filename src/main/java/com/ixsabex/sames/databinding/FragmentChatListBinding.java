/*
 * Abstract chat-list binding that exposes a single ConstraintLayout field and tells
 * ViewDataBinding it tracks zero observable local fields.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public FragmentChatListBinding(Object dataBindingComponent, View root,
                                   ConstraintLayout rootLayout) {
        // The third argument is the local field count; zero means nothing is observed.
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
