package chat.bithouse.kachi.lib.gallery;

import io.reactivex.functions.Consumer;

/**
 * Errors from the permission request are dropped silently, so no gallery opens and nothing is
 * shown.
 */
class PermissionErrorConsumer
        implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable throwable) {
    }
}
