/*
 * Holds one permission's answer, or merges several into one: the names are joined as "a, b",
 * granted holds only if every one is granted, and rationale holds if any one needs it.
 */
package chat.bithouse.kachi.lib.permission;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The answer for one permission, or for several combined. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /** Granted when every one is; rationale when any one needs it. */
    public Permission(List<Permission> permissions) {
        List<String> names = new ArrayList<>();
        // These start values make an empty list come out granted with no rationale.
        boolean granted = true;
        boolean rationale = false;
        for (Permission permission : permissions) {
            names.add(permission.name);
            // One denial makes the whole result denied, so granted plus denied gives false.
            granted &= permission.granted;
            rationale |= permission.shouldShowRequestPermissionRationale;
        }
        this.name = TextUtils.join(", ", names);
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = rationale;
    }
}
