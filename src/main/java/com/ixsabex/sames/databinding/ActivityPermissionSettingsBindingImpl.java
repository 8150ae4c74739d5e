/*
 * Binds the permission settings screen's views to typed fields. The public constructor collects
 * views from the inflated tree into a 20-slot array using viewIds. The private constructor then
 * passes selected slots to the superclass in its parameter order and type-checks the rest. The
 * layout has no variables or observed fields, so a rebind pass only clears dirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings share that flag under the object's lock.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class ActivityPermissionSettingsBindingImpl
        extends ActivityPermissionSettingsBinding {

    /**
     * Maps each layout view id to its slot in the bindings array, using slots 1 to 19. Slot 0 has
     * no entry here; it is cast to the screen's LinearLayout below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.line, 1);
        viewIds.put(R.id.iv_black, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.cl_location, 4);
        viewIds.put(R.id.sc_location_switch, 5);
        viewIds.put(R.id.tv_location, 6);
        viewIds.put(R.id.tv_location_hint, 7);
        viewIds.put(R.id.cl_images, 8);
        viewIds.put(R.id.sc_images_switch, 9);
        viewIds.put(R.id.tv_images, 10);
        viewIds.put(R.id.tv_images_hint, 11);
        viewIds.put(R.id.cl_microphone, 12);
        viewIds.put(R.id.sc_microphone_switch, 13);
        viewIds.put(R.id.tv_microphone, 14);
        viewIds.put(R.id.tv_microphone_hint, 15);
        viewIds.put(R.id.cl_camera, 16);
        viewIds.put(R.id.sc_camera_switch, 17);
        viewIds.put(R.id.tv_camera, 18);
        viewIds.put(R.id.tv_camera_hint, 19);
    }

    /**
     * Starts with every bit set (-1), so bindings count as pending even before the constructor's
     * invalidateAll narrows it to bit 0. Zero means no rebind is due.
     */
    public long dirtyFlags = -1;

    public ActivityPermissionSettingsBindingImpl(View root, DataBindingComponent component) {
        // A size of 20 covers slots 0 to 19, which the casts below index. The null argument means
        // the layout declares no included bindings.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, viewIds));
    }

    private ActivityPermissionSettingsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 17,
        // the camera switch, comes before slot 9, the images switch. A cast throws
        // ClassCastException if the view type behind an id changes in the layout.
        super(component, root, (AppCompatImageView) bindings[2],
                (View) bindings[1],
                (LinearLayout) bindings[0],
                (SwitchCompat) bindings[17],
                (SwitchCompat) bindings[9],
                (SwitchCompat) bindings[5],
                (SwitchCompat) bindings[13]
        );
        // Views without a binding field; cast only to check their types.
        ConstraintLayout clCamera = (ConstraintLayout) bindings[16];
        ConstraintLayout clImages = (ConstraintLayout) bindings[8];
        ConstraintLayout clLocation = (ConstraintLayout) bindings[4];
        ConstraintLayout clMicrophone = (ConstraintLayout) bindings[12];
        AppCompatTextView tvCamera = (AppCompatTextView) bindings[18];
        AppCompatTextView tvCameraHint = (AppCompatTextView) bindings[19];
        AppCompatTextView tvImages = (AppCompatTextView) bindings[10];
        AppCompatTextView tvImagesHint = (AppCompatTextView) bindings[11];
        AppCompatTextView tvLocation = (AppCompatTextView) bindings[6];
        AppCompatTextView tvLocationHint = (AppCompatTextView) bindings[7];
        AppCompatTextView tvMicrophone = (AppCompatTextView) bindings[14];
        AppCompatTextView tvMicrophoneHint = (AppCompatTextView) bindings[15];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[3];
        // Clears the plain tag on rootLayout before setRootTag stores this binding on root, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used: with no variables, one bit is enough to record that a rebind is
            // due.
            dirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings for a later frame
        // rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the value is dropped and true is returned for any id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flags is the whole rebind, so
            // hasPendingBindings reports false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to and no rebind is requested from
        // here.
        return false;
    }

}
