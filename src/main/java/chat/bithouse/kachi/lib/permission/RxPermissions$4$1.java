package chat.bithouse.kachi.lib.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.List;

class RxPermissions$4$1 implements Function<List<Permission>, ObservableSource<Permission>> {
  @Override
  public final ObservableSource<Permission> apply(final List<Permission> permissions) throws Exception {
    // Each list holds one result per requested name, so the combined Permission covers the whole
    // request; an empty list emits nothing.
    return permissions.isEmpty()
            ? (ObservableSource) ObservableEmpty.INSTANCE
            // Transform a list of permissions to a single Permission
            : Observable.just(new Permission(permissions));
  }
}
