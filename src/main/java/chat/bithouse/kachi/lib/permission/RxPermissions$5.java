package chat.bithouse.kachi.lib.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

/**
 * Maps one trigger to a result source per name, asking the system only for names neither granted,
 * revoked by policy nor already pending.
 */
class RxPermissions$5 implements Function<Object, Observable<Permission>> {
  public final chat.bithouse.kachi.lib.permission.RxPermissions permissions;
  public final java.lang.String[] permissionNames;

  public RxPermissions$5(chat.bithouse.kachi.lib.permission.RxPermissions permissions, java.lang.String[] permissionNames) {
    super();
    this.permissions = permissions;
    this.permissionNames = permissionNames;
  }

  @Override
  public final io.reactivex.Observable<chat.bithouse.kachi.lib.permission.Permission> apply(Object o) {
    ArrayList list = new ArrayList<>(permissionNames.length);
    ArrayList unrequestedPermissionNames = new ArrayList<>();
    for (String permissionName : this.permissionNames) {
      RxPermissions$1 lazy = (RxPermissions$1) permissions.lazyFragment;
      Context activity = lazy.get().getActivity();
      // The fragment must be attached; when it is not, this throws instead of reporting a result.
      if (activity == null) {
        throw new IllegalStateException("This fragment must be attached to an activity.");
      }
      // Zero is PackageManager.PERMISSION_GRANTED; a granted name gets an immediate result and no
      // system request.
      if (activity.checkSelfPermission(permissionName) == 0) {
        list.add(Observable.just(new Permission(permissionName, true, false)));
      } else {
        Fragment fragment = lazy.get();
        Context activity1 = fragment.getActivity();
        if (activity1 == null) {
          throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        // A permission revoked by policy cannot be granted by the user, so it gets an immediate
        // result and is never requested.
        if (activity1.getPackageManager()
                .isPermissionRevokedByPolicy(permissionName, fragment.getActivity().getPackageName())) {
          list.add(Observable.just(new Permission(permissionName, false, false)));
        } else {
          // Reuse the pending request for this permission, or start a new one
          PublishSubject subject = (PublishSubject) lazy.get().subjects.get(permissionName);
          // A name already pending shares the existing subject and is not requested a second time.
          if (subject == null) {
            unrequestedPermissionNames.add(permissionName);
            subject = PublishSubject.create();
            lazy.get().subjects.put(permissionName, subject);
          }
          list.add(subject);
        }
      }
    }
    if (!unrequestedPermissionNames.isEmpty()) {
      String[] unrequestedPermissionNames1 = (String[]) unrequestedPermissionNames.toArray(new String[unrequestedPermissionNames.size()]);
      RxPermissions$1 lazy = (RxPermissions$1) permissions.lazyFragment;
      TextUtils.join(", ", unrequestedPermissionNames1);
      lazy.get().requestPermissions(unrequestedPermissionNames1, 42);
    }
    // Concatenation keeps results in the order of permissionNames; an error ends the stream at
    // once.
    Observable observable = Observable.fromIterable(list);
    int prefetch = Flowable.bufferSize();
    ObjectHelper.verifyPositive(prefetch, "prefetch");
    return new ObservableConcatMap<>(observable, Functions.identity(), prefetch, ErrorMode.IMMEDIATE);
  }
}
