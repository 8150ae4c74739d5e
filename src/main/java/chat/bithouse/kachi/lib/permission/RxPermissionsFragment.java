/*
 * Routes the system's permission result to per-permission subjects that callers put in subjects
 * before asking. Each subject is answered once, with onNext and then onComplete.
 */
package chat.bithouse.kachi.lib.permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * A fragment without a view that asks the system for permissions and publishes each answer on the
 * subject waiting for that permission.
 */
public class RxPermissionsFragment extends Fragment {
    static final int REQUEST_CODE = 42;

    public final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            // remove ensures each subject gets only one answer. A name with no subject, or a
            // repeated name in the array, is skipped.
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) continue;
            // 0 is PackageManager.PERMISSION_GRANTED. A result missing because grantResults is
            // shorter than permissions counts as denied.
            boolean granted = i < grantResults.length && grantResults[i] == 0;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
