/*
 * Holds drawable resource IDs as static int fields; the private constructor keeps the class from
 * being instantiated.
 */
package cm.pass.sdk;

/**
 * Since no field is final, reads happen at runtime, and a reassignment is seen by every later
 * reader.
 */
public final class R$drawable {
    /**
     * The IDs run consecutively, in the same order as the names.
     */
    public static int umcsdk_check_image = 2131231820;
    public static int umcsdk_dialog_loading = 2131231821;
    public static int umcsdk_exception_bg = 2131231822;
    public static int umcsdk_exception_icon = 2131231823;
    public static int umcsdk_get_smscode_btn_bg = 2131231824;
    public static int umcsdk_load_complete_w = 2131231825;
    public static int umcsdk_load_dot_white = 2131231826;
    public static int umcsdk_loading = 2131231827;
    public static int umcsdk_login_btn_bg = 2131231828;
    public static int umcsdk_login_btn_normal = 2131231829;
    public static int umcsdk_login_btn_press = 2131231830;
    public static int umcsdk_login_btn_unable = 2131231831;
    public static int umcsdk_mobile_logo = 2131231832;
    public static int umcsdk_return_bg = 2131231833;
    public static int umcsdk_shape_input = 2131231834;
    public static int umcsdk_sms_normal = 2131231835;
    public static int umcsdk_sms_press = 2131231836;
    public static int umcsdk_sms_unable = 2131231837;
    public static int umcsdk_toast_bg = 2131231838;
    public static int umcsdk_uncheck_image = 2131231839;

    private R$drawable() {
    }
}
