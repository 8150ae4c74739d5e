/*
 * Holds int identifiers for drawable resources, each starting with 0x7f08, as public static fields
 * of a class whose private constructor blocks instances. The fields are not final, so they are not
 * compile-time constants and any code can overwrite them. Values rise down the list as the names
 * rise in text order. Several named families take consecutive values, but gaps occur elsewhere, so
 * each identifier must be read from its own field, never computed from another.
 */
package com.ixsabex.sames;

public final class R$drawable {
  /**
   * The three bg_switch fields take 0x7f08007c to 0x7f08007e in a row; the selector_switch fields
   * further down hold 0x7f080364 and 0x7f080365.
   */
  public static int bg_switch_thumb_on = 0x7f08007c;

  public static int bg_switch_track_off = 0x7f08007d;

  public static int bg_switch_track_on = 0x7f08007e;

  public static int dialog_loading_drawable = 0x7f080095;

  public static int dialog_loading_pic = 0x7f080096;

  public static int edit_progress_bg = 0x7f08009a;

  /**
   * The _black and _white forms of this name differ by one: 0x7f0800f2 and 0x7f0800f3.
   */
  public static int ic_baseline_more_horiz_22_black = 0x7f0800f2;

  public static int ic_baseline_more_horiz_22_white = 0x7f0800f3;

  /**
   * The six ic_empty_layout fields run from 0x7f0800fd to 0x7f080102 without a gap.
   */
  public static int ic_empty_layout_date_error = 0x7f0800fd;

  public static int ic_empty_layout_load_error = 0x7f0800fe;

  public static int ic_empty_layout_location = 0x7f0800ff;

  public static int ic_empty_layout_net_error = 0x7f080100;

  public static int ic_empty_layout_not_msg = 0x7f080101;

  public static int ic_empty_layoutcamera = 0x7f080102;

  public static int ic_launcher_background = 0x7f08010f;

  public static int ic_launcher_foreground = 0x7f080110;

  public static int ic_more_close = 0x7f080114;

  public static int ic_more_open = 0x7f080115;

  public static int ic_msg_circle_indicator_bingbing = 0x7f080116;

  public static int ic_proom_h5_close = 0x7f08011b;

  /**
   * ic_proom_h5_close is 0x7f08011b and this field is 0x7f08011d, skipping one value where the
   * names switch from ic_ to icon_.
   */
  public static int icon_add_publish_dynamic = 0x7f08011d;

  public static int icon_article_collect = 0x7f08011e;

  public static int icon_article_collected = 0x7f08011f;

  public static int icon_article_default_img = 0x7f080120;

  public static int icon_article_lock = 0x7f080121;

  public static int icon_avatar_default = 0x7f080122;

  public static int icon_cancel_x_gray = 0x7f080123;

  public static int icon_close_oval_black = 0x7f080124;

  public static int icon_close_oval_gray_14 = 0x7f080125;

  /**
   * The nine cover fields take 0x7f080126 through 0x7f08012e, so here cover n equals 0x7f080125
   * plus n; for cover5, 0x7f080125 + 5 = 0x7f08012a. That holds only for these listed values, and
   * nothing in the class keeps it true.
   */
  public static int icon_compilation_cover1 = 0x7f080126;

  public static int icon_compilation_cover2 = 0x7f080127;

  public static int icon_compilation_cover3 = 0x7f080128;

  public static int icon_compilation_cover4 = 0x7f080129;

  public static int icon_compilation_cover5 = 0x7f08012a;

  public static int icon_compilation_cover6 = 0x7f08012b;

  public static int icon_compilation_cover7 = 0x7f08012c;

  public static int icon_compilation_cover8 = 0x7f08012d;

  public static int icon_compilation_cover9 = 0x7f08012e;

  public static int icon_compilation_gray = 0x7f08012f;

  public static int icon_compilation_select = 0x7f080130;

  public static int icon_compilation_select_no = 0x7f080131;

  public static int icon_compilation_upload = 0x7f080132;

  public static int icon_dynamic_discuss = 0x7f080133;

  /**
   * icon_dynamic_like (0x7f080134) and icon_dynamic_liked (0x7f080135) sit one apart, as do the
   * two article collect fields above.
   */
  public static int icon_dynamic_like = 0x7f080134;

  public static int icon_dynamic_liked = 0x7f080135;

  public static int icon_dynamic_topic = 0x7f080136;

  public static int icon_edit_avatar = 0x7f080137;

  public static int icon_edit_avatar_camera = 0x7f080138;

  public static int icon_filter_arrow_gray = 0x7f080139;

  public static int icon_filter_inverted = 0x7f08013a;

  public static int icon_filter_positive = 0x7f08013b;

  public static int icon_go_chat = 0x7f08013c;

  public static int icon_home_get_vip_bg = 0x7f08013d;

  public static int icon_hot_topic = 0x7f08013e;

  public static int icon_im_audio_record_start = 0x7f08013f;

  public static int icon_im_camera = 0x7f080140;

  public static int icon_im_photo = 0x7f080141;

  public static int icon_img_add = 0x7f080142;

  public static int icon_img_big_default = 0x7f080143;

  public static int icon_img_default = 0x7f080144;

  public static int icon_img_square_default = 0x7f080145;

  public static int icon_like_me_on = 0x7f080146;

  public static int icon_like_ta = 0x7f080147;

  public static int icon_login_app_name = 0x7f080148;

  public static int icon_login_bg = 0x7f080149;

  public static int icon_login_des = 0x7f08014a;

  public static int icon_login_hint = 0x7f08014b;

  public static int icon_login_select = 0x7f08014c;

  public static int icon_login_select_n = 0x7f08014d;

  public static int icon_login_switch = 0x7f08014e;

  /**
   * The ten tab bar fields come in pairs, a plain name and a _u name, from 0x7f08014f to
   * 0x7f080158. In each pair the _u field is the plain field plus one.
   */
  public static int icon_main_tabbar_dynamic = 0x7f08014f;

  public static int icon_main_tabbar_dynamic_u = 0x7f080150;

  public static int icon_main_tabbar_homepage = 0x7f080151;

  public static int icon_main_tabbar_homepage_u = 0x7f080152;

  public static int icon_main_tabbar_me = 0x7f080153;

  public static int icon_main_tabbar_me_u = 0x7f080154;

  public static int icon_main_tabbar_message = 0x7f080155;

  public static int icon_main_tabbar_message_u = 0x7f080156;

  public static int icon_main_tabbar_read = 0x7f080157;

  public static int icon_main_tabbar_read_u = 0x7f080158;

  /**
   * The eleven icon_match fields fill 0x7f080159 through 0x7f080163 with no gaps: 0x163 minus
   * 0x159 is 10, one less than the count.
   */
  public static int icon_match_back = 0x7f080159;

  public static int icon_match_dislike = 0x7f08015a;

  public static int icon_match_filter = 0x7f08015b;

  public static int icon_match_hi = 0x7f08015c;

  public static int icon_match_like = 0x7f08015d;

  public static int icon_match_like_me = 0x7f08015e;

  public static int icon_match_like_mutual = 0x7f08015f;

  public static int icon_match_title_comma = 0x7f080160;

  public static int icon_match_title_dynamic = 0x7f080161;

  public static int icon_match_title_slogan = 0x7f080162;

  public static int icon_match_title_tag = 0x7f080163;

  public static int icon_me_editor = 0x7f080164;

  public static int icon_me_publish_dynamics = 0x7f080165;

  public static int icon_me_setting = 0x7f080166;

  public static int icon_me_vip = 0x7f080167;

  /**
   * The six mood_record fields run from 0x7f080168 to 0x7f08016d in text order of their suffixes.
   */
  public static int icon_mood_record_delete = 0x7f080168;

  public static int icon_mood_record_pause = 0x7f080169;

  public static int icon_mood_record_play = 0x7f08016a;

  public static int icon_mood_record_save = 0x7f08016b;

  public static int icon_mood_record_start = 0x7f08016c;

  public static int icon_mood_record_stop = 0x7f08016d;

  public static int icon_msg_friends = 0x7f08016e;

  public static int icon_msg_open_notify = 0x7f08016f;

  public static int icon_msg_pin_top = 0x7f080170;

  public static int icon_my_like_hi = 0x7f080171;

  public static int icon_nav_back_black = 0x7f080172;

  public static int icon_nav_back_white = 0x7f080173;

  public static int icon_new_app_update = 0x7f080174;

  public static int icon_next_gray = 0x7f080175;

  public static int icon_next_gray_16 = 0x7f080176;

  public static int icon_next_gray_modify_16 = 0x7f080177;

  public static int icon_next_white_18 = 0x7f080178;

  public static int icon_pay_wx = 0x7f080179;

  public static int icon_pay_zfb = 0x7f08017a;

  public static int icon_read_collect_gray = 0x7f08017b;

  public static int icon_read_collection = 0x7f08017c;

  public static int icon_read_look = 0x7f08017d;

  public static int icon_read_look_gray = 0x7f08017e;

  public static int icon_read_me = 0x7f08017f;

  /**
   * Each registration name and its _s form differ by one, as with boy at 0x7f080180 and boy_s at
   * 0x7f080181.
   */
  public static int icon_registration_boy = 0x7f080180;

  public static int icon_registration_boy_s = 0x7f080181;

  public static int icon_registration_camera = 0x7f080182;

  public static int icon_registration_girl = 0x7f080183;

  public static int icon_registration_girl_s = 0x7f080184;

  public static int icon_registration_in = 0x7f080185;

  public static int icon_reply_to_comment = 0x7f080186;

  public static int icon_tab_publish_dynamic = 0x7f080187;

  public static int icon_tab_publish_dynamic_black = 0x7f080188;

  public static int icon_tab_topic_create = 0x7f080189;

  public static int icon_tab_topic_create_20 = 0x7f08018a;

  public static int icon_tag_delete_12 = 0x7f08018b;

  public static int icon_topic_add_bg = 0x7f08018c;

  public static int icon_user_man_normal = 0x7f08018d;

  /**
   * The three icon_user_vip fields run 0x7f08018e to 0x7f080190, and icon_user_woman_normal
   * follows at 0x7f080191.
   */
  public static int icon_user_vip = 0x7f08018e;

  public static int icon_user_vip_white = 0x7f08018f;

  public static int icon_user_vip_white_30 = 0x7f080190;

  public static int icon_user_woman_normal = 0x7f080191;

  public static int icon_vip_agreement = 0x7f080192;

  public static int icon_vip_agreement_n = 0x7f080193;

  public static int icon_vip_img_bg = 0x7f080194;

  /**
   * The nine vip_privilege fields fill 0x7f080195 through 0x7f08019d.
   */
  public static int icon_vip_privilege_chat = 0x7f080195;

  public static int icon_vip_privilege_exposure = 0x7f080196;

  public static int icon_vip_privilege_img = 0x7f080197;

  public static int icon_vip_privilege_like_me = 0x7f080198;

  public static int icon_vip_privilege_look_me = 0x7f080199;

  public static int icon_vip_privilege_my_like = 0x7f08019a;

  public static int icon_vip_privilege_people_nearby = 0x7f08019b;

  public static int icon_vip_privilege_swip_back = 0x7f08019c;

  public static int icon_vip_privilege_swipe_right = 0x7f08019d;

  public static int icon_voice_add = 0x7f08019e;

  public static int icon_voice_pause = 0x7f08019f;

  public static int icon_voice_play = 0x7f0801a0;

  public static int live_arrow_newinfomation = 0x7f0801a5;

  /**
   * The fourteen loading fields run from 0x7f0801a6 for loading_00000 to 0x7f0801b3 for
   * loading_00013. The spread 0x1b3 minus 0x1a6 is 0x0d, or 13, matching the last suffix, so in
   * this listing frame n holds 0x7f0801a6 plus n.
   */
  public static int loading_00000 = 0x7f0801a6;

  public static int loading_00001 = 0x7f0801a7;

  public static int loading_00002 = 0x7f0801a8;

  public static int loading_00003 = 0x7f0801a9;

  public static int loading_00004 = 0x7f0801aa;

  public static int loading_00005 = 0x7f0801ab;

  public static int loading_00006 = 0x7f0801ac;

  public static int loading_00007 = 0x7f0801ad;

  public static int loading_00008 = 0x7f0801ae;

  public static int loading_00009 = 0x7f0801af;

  public static int loading_00010 = 0x7f0801b0;

  public static int loading_00011 = 0x7f0801b1;

  public static int loading_00012 = 0x7f0801b2;

  public static int loading_00013 = 0x7f0801b3;

  /**
   * The value jumps from 0x7f0801b3 for the last loading field to 0x7f080200 here.
   */
  public static int page_loading_anim = 0x7f080200;

  /**
   * Another large jump, to 0x7f08034d, comes before the selector and shape fields.
   */
  public static int recycle_icon = 0x7f08034d;

  public static int selector_switch_thumb_bg = 0x7f080364;

  public static int selector_switch_track_bg = 0x7f080365;

  /**
   * The shape fields start at 0x7f080366. Their names mix color-like digits with r numbers, but
   * the stored value is only an identifier.
   */
  public static int shape_006900_r26_stroke = 0x7f080366;

  public static int shape_00df6f_78ffb9_r24 = 0x7f080367;

  public static int shape_222222_60_white_oval_stroke = 0x7f080368;

  public static int shape_222222_r22 = 0x7f080369;

  public static int shape_222222_r44 = 0x7f08036a;

  public static int shape_2dp_3cffa0 = 0x7f08036b;

  public static int shape_3cffa0_d7ffeb_r18 = 0x7f08036c;

  public static int shape_3cffa0_d7ffeb_r18_v = 0x7f08036d;

  public static int shape_3cffa0_d7ffeb_r24 = 0x7f08036e;

  public static int shape_3cffa0_oval = 0x7f08036f;

  public static int shape_3cffa0_r24 = 0x7f080370;

  public static int shape_3cffa0_r24_stroke = 0x7f080371;

  public static int shape_3cffa0_r5_stroke = 0x7f080372;

  public static int shape_3cffa0_r6_stroke = 0x7f080373;

  public static int shape_40ffa269_00f4f4f4_r16_ff5959_stroke = 0x7f080374;

  public static int shape_4d3cffa0_r4 = 0x7f080375;

  public static int shape_4d73c6ff_r4 = 0x7f080376;

  public static int shape_4dff5b9f_r4 = 0x7f080377;

  public static int shape_999999_05 = 0x7f080378;

  public static int shape_999999_3 = 0x7f080379;

  public static int shape_999999_r26_stroke = 0x7f08037a;

  public static int shape_black70_transparent_top_r18 = 0x7f08037b;

  public static int shape_black_70_r10 = 0x7f08037c;

  public static int shape_black_70_r6 = 0x7f08037d;

  public static int shape_black_70_r8 = 0x7f08037e;

  public static int shape_black_80_r24 = 0x7f08037f;

  public static int shape_bottom_dialog_bg_white = 0x7f080380;

  public static int shape_bottom_white_r16 = 0x7f080381;

  /**
   * shape_bottom_white_r16 is 0x7f080381 and this field is 0x7f080384, a step of 3 between
   * neighbouring fields.
   */
  public static int shape_cccccc_r4_stroke = 0x7f080384;

  public static int shape_cccccc_r6_stroke = 0x7f080385;

  public static int shape_d7ffeb_ffffff = 0x7f080386;

  public static int shape_d7ffeb_ffffff_r18 = 0x7f080387;

  public static int shape_d9000000_r18 = 0x7f080388;

  public static int shape_dcfff0_r4 = 0x7f080389;

  /**
   * shape_dcfff0_r4 is 0x7f080389 and this field is 0x7f08038b, skipping one value.
   */
  public static int shape_e2e4e6_oval = 0x7f08038b;

  public static int shape_e2e4e6_r24 = 0x7f08038c;

  public static int shape_e5fff1_r14_3cffa0_stroke = 0x7f08038d;

  public static int shape_e5fff1_r8 = 0x7f08038e;

  public static int shape_e68c5a_white_top_r22 = 0x7f08038f;

  public static int shape_f5f5f5_80_r8 = 0x7f080390;

  public static int shape_f5f5f5_r20 = 0x7f080391;

  public static int shape_f5f5f5_r4 = 0x7f080392;

  public static int shape_f5f5f5_r4_e2e4e6_storke = 0x7f080393;

  public static int shape_f5f5f5_r6 = 0x7f080394;

  public static int shape_f5f5f5_r8 = 0x7f080395;

  public static int shape_fbfbfb_r16_ededed_stroke = 0x7f080396;

  public static int shape_ff000000_00000000 = 0x7f080397;

  public static int shape_ff000000_b3000000 = 0x7f080398;

  public static int shape_ff527d_ffb656_r16 = 0x7f080399;

  public static int shape_ff527d_ffb656_r24 = 0x7f08039a;

  public static int shape_ff5959_f3f3f3_oval_stroke = 0x7f08039b;

  public static int shape_ff5959_oval = 0x7f08039c;

  public static int shape_ff5959_r10 = 0x7f08039d;

  public static int shape_ff5959_r24 = 0x7f08039e;

  public static int shape_ff5959_top_rr16_bot_lr16 = 0x7f08039f;

  public static int shape_ffc900_r4 = 0x7f0803a0;

  /**
   * shape_ffc900_r4 is 0x7f0803a0 and this field is 0x7f0803a2, again skipping one value.
   */
  public static int shape_login_phone_bg = 0x7f0803a2;

  public static int shape_of3cffa0_r4 = 0x7f0803a3;

  public static int shape_of3cffa0_r6 = 0x7f0803a4;

  public static int shape_transparent = 0x7f0803a5;

  public static int shape_transparent_black70_bottom_r6 = 0x7f0803a6;

  public static int shape_transparent_black80_bottom_r18 = 0x7f0803a7;

  public static int shape_white_20_r20 = 0x7f0803a8;

  public static int shape_white_30_r20 = 0x7f0803a9;

  public static int shape_white_60_r10 = 0x7f0803aa;

  public static int shape_white_oval_stroke = 0x7f0803ab;

  public static int shape_white_r10 = 0x7f0803ac;

  public static int shape_white_r20 = 0x7f0803ad;

  public static int shape_white_r22 = 0x7f0803ae;

  /**
   * splash is 0x7f0803af, and the next field jumps to 0x7f0803b3.
   */
  public static int splash = 0x7f0803af;

  public static int top_back_selector_black = 0x7f0803b3;

  /**
   * At 0x7f080460 this is the highest value in the class, well past top_back_selector_black at
   * 0x7f0803b3.
   */
  public static int verify_checkbox_selector = 0x7f080460;

  /**
   * With no instances possible, code reaches every identifier through the class name.
   */
  private R$drawable() {}
}
