package chat.bithouse.kachi.lib.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableBuffer;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.util.ArrayListSupplier;

import java.util.concurrent.Callable;

class RxPermissions$4 {
  public final chat.bithouse.kachi.lib.permission.RxPermissions permissions;
  public final java.lang.String[] permissionNames;

  public RxPermissions$4(chat.bithouse.kachi.lib.permission.RxPermissions permissions, java.lang.String[] permissionNames) {
    super();
    this.permissions = permissions;
    this.permissionNames = permissionNames;
  }

  public final io.reactivex.Observable transform(io.reactivex.Observable trigger1) {
    // At least one name is required; a null or empty array throws here, synchronously, before
    // anything is subscribed.
    if (permissionNames == null || permissionNames.length == 0) {
      throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
    }
    // Emits the trigger only if every permission already has a pending request
    int length = permissionNames.length;
    int i = 0;
    Observable pending;
    while (true) {
      if (i >= length) {
        pending = Observable.just(RxPermissions.trigger);
        break;
      }
      String permissionName = permissionNames[i];
      if (!((RxPermissions$1) permissions.lazyFragment).get().subjects.containsKey(permissionName)) {
        pending = ObservableEmpty.INSTANCE;
        break;
      }
      i++;
    }
    // The caller's trigger comes first, then the pending trigger, which is empty unless every name
    // already has a subject; both feed RxPermissions$5.
    ObservableSource[] sources = {trigger1, pending};
    Observable requested = Observable.mergeArray(sources)
            .flatMap(new RxPermissions$5(this.permissions, this.permissionNames), Integer.MAX_VALUE);
    // Buffer size and skip both equal the name count, so results are cut into non-overlapping
    // lists; with 3 names, every 3 results form one list.
    int count = this.permissionNames.length;
    Callable callable = ArrayListSupplier.asCallable();
    ObjectHelper.verifyPositive(count, "count");
    ObjectHelper.verifyPositive(count, "skip");
    if (callable == null) {
      throw new NullPointerException("bufferSupplier is null");
    }
    return new ObservableBuffer<>(requested, count, count, callable)
            .flatMap(new RxPermissions$4$1(), Integer.MAX_VALUE);
  }
}
