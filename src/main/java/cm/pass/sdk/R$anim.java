/*
 * Holds one animation resource ID as a static int.
 */
package cm.pass.sdk;

public final class R$anim {

    public static int umcsdk_anim_loading = 2130772057;

    private R$anim() {
    }
}
