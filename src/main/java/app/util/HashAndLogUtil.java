/*
 * Static helpers that fold a value into a running hash and log an exception message under a tag.
 */
package app.util;

import com.vivo.push.util.u;

public abstract class HashAndLogUtil {

    public static int combineIntHash(int a, int b, int seed) {
        // Example: a=3, b=5, seed=31 gives (3+5)*31=248.
        return (Integer.hashCode(a) + b) * seed;
    }

    public static int combineLongHash(long a, int b, int seed) {
        return (Long.hashCode(a) + b) * seed;
    }

    public static void logException(Exception e, StringBuilder logMsg, String tag) {
        logMsg.append(e.getMessage());
        u.a(tag, logMsg.toString());
    }
}
