/*
 * Creates a notification channel with the fixed id "Heytap PUSH" and importance 3, and sets
 * builders to that same id.
 */
package retrofit2;

import android.app.Notification;
import android.app.NotificationChannel;

public abstract class b {

    public static NotificationChannel a(String name) {
        return new NotificationChannel("Heytap PUSH", name, 3);
    }

    public static void d(Notification.Builder builder) {
        builder.setChannelId("Heytap PUSH");
    }
}
