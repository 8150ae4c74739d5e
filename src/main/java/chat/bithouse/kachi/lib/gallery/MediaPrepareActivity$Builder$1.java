package chat.bithouse.kachi.lib.gallery;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import chat.bithouse.kachi.lib.permission.Permission;

import io.reactivex.functions.Consumer;

/**
 * On grant, launches the gallery the same way openGallery does. On denial, it offers the settings
 * page. The autoSave argument is not stored.
 */
class PermissionResultConsumer
        implements Consumer<Permission> {
    public final MediaPrepareActivity.Builder builder;
    public final FragmentActivity activity;
    public final int requestCode;

    public PermissionResultConsumer(MediaPrepareActivity.Builder builder, FragmentActivity activity, int requestCode, boolean autoSave) {
        this.builder = builder;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void accept(Permission permission) {
        // A null result does nothing.
        if (permission != null) {
            if (permission.granted) {
                Intent intent = new Intent();
                intent.setClass(activity, MediaPrepareActivity.class);
                intent.putExtra("param1", builder.builderBean);
                activity.startActivityForResult(intent, requestCode);
            } else {
                MediaPrepareActivity.Builder.showPermissionDeniedDialog(activity);
            }
        }
    }
}
