/*
 * Holds dimension resource IDs as static int fields, one per named size; the private constructor
 * leaves the class as a namespace only.
 */
package cm.pass.sdk;

/**
 * The fields are not final, so they are not compile-time constants and cannot serve as switch case
 * labels, and code can reassign them at runtime.
 */
public final class R$dimen {
  /**
   * The values rise by one from field to field, in the order the names are listed.
   */
  public static int umcsdk_btn_height = 2131166235;

  public static int umcsdk_capaids_margin = 2131166236;

  public static int umcsdk_dimen_eight = 2131166237;

  public static int umcsdk_dimen_fifteen = 2131166238;

  public static int umcsdk_dimen_ten = 2131166239;

  public static int umcsdk_dimen_twenty = 2131166240;

  public static int umcsdk_font_eighteen = 2131166241;

  public static int umcsdk_font_eleven = 2131166242;

  public static int umcsdk_font_fourteen = 2131166243;

  public static int umcsdk_font_seventeen = 2131166244;

  public static int umcsdk_font_sixteen = 2131166245;

  public static int umcsdk_font_ten = 2131166246;

  public static int umcsdk_font_thirteen = 2131166247;

  public static int umcsdk_font_twenteen = 2131166248;

  public static int umcsdk_loginbtn_left = 2131166249;

  public static int umcsdk_loginbtn_margin = 2131166250;

  public static int umcsdk_min_width = 2131166251;

  public static int umcsdk_mobilelogo_margin = 2131166252;

  public static int umcsdk_padding_account = 2131166253;

  public static int umcsdk_padding_container = 2131166254;

  public static int umcsdk_server_checkbox_size = 2131166255;

  public static int umcsdk_server_clause_margin = 2131166256;

  public static int umcsdk_smscode_login_margin = 2131166257;

  public static int umcsdk_smscode_margin = 2131166258;

  public static int umcsdk_title_height = 2131166259;

  public static int umcsdk_version_margin = 2131166260;

  private R$dimen() {
  }
}
