// Stand-in for RongCloud's IM SDK (not served), its kit: burn-after-reading mode. The stand-in's input area
// has no switch for it, so it is never active.
package io.rong.imkit.feature.destruct;

public class DestructManager {
    /** Seconds a short video stays after it was read, in that mode. */
    public static final long SIGHT_DESTRUCT_TIME = 10L;

    public static boolean isActive() {
        return false;
    }
}
