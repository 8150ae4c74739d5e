/*
 * Holds string resource IDs as static int fields, one per named text, so callers can refer to each
 * string by field name.
 */
package cm.pass.sdk;

/**
 * None of the fields is final, so none is a compile-time constant: they cannot be used as switch
 * case labels, and any code can overwrite one at runtime, which changes what every later read
 * returns.
 */
public final class R$string {
    /**
     * The values rise in the same order as the names, which are listed alphabetically.
     */
    public static int umcsdk_account_login = 2131887517;
    public static int umcsdk_account_name = 2131887518;
    public static int umcsdk_auto_login = 2131887519;
    public static int umcsdk_auto_login_ing = 2131887520;
    public static int umcsdk_capability = 2131887521;
    public static int umcsdk_capaids_text = 2131887522;
    public static int umcsdk_cmcc_wap = 2131887524;
    public static int umcsdk_cmcc_wifi = 2131887525;
    public static int umcsdk_get = 2131887526;
    public static int umcsdk_get_sms_code = 2131887527;
    public static int umcsdk_getphonenumber_timeout = 2131887528;
    public static int umcsdk_getsmscode_failure = 2131887529;
    public static int umcsdk_hint_passwd = 2131887530;
    public static int umcsdk_hint_username = 2131887531;
    public static int umcsdk_local_mobile = 2131887532;
    public static int umcsdk_login = 2131887533;
    public static int umcsdk_login_account_info_expire = 2131887534;
    public static int umcsdk_login_failure = 2131887535;
    public static int umcsdk_login_ing = 2131887536;
    public static int umcsdk_login_limit = 2131887537;
    public static int umcsdk_login_other_number = 2131887538;
    public static int umcsdk_login_owner_number = 2131887539;
    public static int umcsdk_login_success = 2131887540;
    public static int umcsdk_network_error = 2131887541;
    public static int umcsdk_oauth_version_name = 2131887542;
    public static int umcsdk_openapi_error = 2131887543;
    public static int umcsdk_other_wap = 2131887544;
    public static int umcsdk_other_wifi = 2131887545;
    public static int umcsdk_permission = 2131887546;
    public static int umcsdk_permission_no = 2131887547;
    public static int umcsdk_permission_ok = 2131887548;
    public static int umcsdk_permission_tips = 2131887549;
    public static int umcsdk_phonenumber_failure = 2131887550;
    public static int umcsdk_pref_about = 2131887551;
    public static int umcsdk_pref_item1 = 2131887552;
    public static int umcsdk_pref_item2 = 2131887553;
    public static int umcsdk_pref_value1 = 2131887554;
    public static int umcsdk_pref_value2 = 2131887555;
    public static int umcsdk_sms_login = 2131887556;
    public static int umcsdk_smscode_error = 2131887557;
    public static int umcsdk_smscode_wait_time = 2131887558;
    public static int umcsdk_smslogin_failure = 2131887559;
    public static int umcsdk_sure = 2131887560;
    public static int umcsdk_switch_account = 2131887561;
    public static int umcsdk_verify_identity = 2131887562;
    public static int umcsdk_version_name = 2131887563;

    /**
     * Private and empty, so no instance is ever created; every field is read through the class
     * itself.
     */
    private R$string() {
    }

}
