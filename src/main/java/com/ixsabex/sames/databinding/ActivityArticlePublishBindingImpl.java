/*
 * Binds one layout whose root must be a ConstraintLayout, since the constructor casts slot 0 to
 * that type. The public constructor walks the view tree once with mapBindings, the private one
 * passes six of the found views to the parent and then registers the binding on the root. Because
 * no variables are bound, the update cycle only sets and clears a single dirty bit through
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityArticlePublishBindingImpl extends ActivityArticlePublishBinding {

    /**
     * Nineteen ids take slots 1 to 19 and the root takes slot 0, which is why mapBindings is asked
     * for 20 entries. A new id here needs an unused slot and a larger count, or mapBindings has no
     * room for it.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.cl_title, 2);
        viewIdMap.put(R.id.iv_black, 3);
        viewIdMap.put(R.id.tv_title_hint, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.et_content, 6);
        viewIdMap.put(R.id.tv_num, 7);
        viewIdMap.put(R.id.tv_main_body_hint, 8);
        viewIdMap.put(R.id.tv_main_body, 9);
        viewIdMap.put(R.id.sv_ly, 10);
        viewIdMap.put(R.id.tv_content, 11);
        viewIdMap.put(R.id.tv_content_hint, 12);
        viewIdMap.put(R.id.iv_upload, 13);
        viewIdMap.put(R.id.tv_add_cover, 14);
        viewIdMap.put(R.id.cl_compilation, 15);
        viewIdMap.put(R.id.tv_compilation, 16);
        viewIdMap.put(R.id.tv_compilation_name, 17);
        viewIdMap.put(R.id.tv_create, 18);
        viewIdMap.put(R.id.tv_create_hint, 19);
    }


    public ActivityArticlePublishBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The view lookup finishes before the private constructor runs, so the parent receives
        // views that already exist in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private ActivityArticlePublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In order the parent gets the content edit text (slot 6), the upload image (13), the line
        // view (1), the compilation name text (17), then the content text and its hint (11, 12).
        // After this the root's tag is cleared.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
