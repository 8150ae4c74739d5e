/*
 * Maps each layout name to an integer resource identifier held in a public static int field, so
 * code can refer to a layout by a Java name instead of a raw number. The class has no behaviour of
 * its own. Reads are plain static field accesses, nothing here is computed, and the private
 * constructor means the class is only ever used through its statics.
 */
package com.ixsabex.sames;

/**
 * Declared final, so it cannot be subclassed. Its fields, though, are neither final nor constant:
 * they cannot serve as case labels in a switch, they are read at run time rather than inlined, and
 * any code can reassign one, which changes it for every later reader.
 */
public final class R$layout {

    /**
     * Fields appear in name order and their values rise in the same order, from 2131558428 here to
     * 2131558804 for the last one. The rise is not steady: 2131558436 falls between
     * activity_edit_main_body and activity_feed_back yet belongs to no field, so never derive one
     * identifier from another by adding an offset.
     */
    public static int activity_about = 2131558428;

    public static int activity_article_publish = 2131558429;

    public static int activity_black_list = 2131558430;

    public static int activity_compilation_create = 2131558431;

    public static int activity_compilation_detail = 2131558432;

    public static int activity_conversation = 2131558433;

    public static int activity_dynamic_detail = 2131558434;

    public static int activity_edit_main_body = 2131558435;

    public static int activity_feed_back = 2131558437;

    public static int activity_friends_list = 2131558438;

    public static int activity_h5_inner = 2131558439;

    public static int activity_like_me = 2131558440;

    public static int activity_login = 2131558441;

    public static int activity_look_me = 2131558442;

    public static int activity_main = 2131558443;

    public static int activity_media_preview = 2131558444;

    public static int activity_modify_info = 2131558445;

    public static int activity_my_articles = 2131558446;

    public static int activity_my_like = 2131558447;

    public static int activity_my_vip = 2131558448;

    public static int activity_my_voice = 2131558449;

    public static int activity_permission_settings = 2131558450;

    public static int activity_profile = 2131558451;

    public static int activity_publish_dynamics = 2131558452;

    public static int activity_read_detail = 2131558454;

    public static int activity_registration = 2131558455;

    public static int activity_report = 2131558456;

    public static int activity_setting = 2131558457;

    public static int activity_splash = 2131558458;

    public static int activity_subscript_h5_inner = 2131558459;

    public static int activity_tag = 2131558460;

    public static int activity_topic = 2131558461;

    public static int activity_topic_create = 2131558462;

    public static int activity_wx_pay_result = 2131558463;

    public static int article_filter_pop_layout = 2131558464;

    public static int child_commend_layout = 2131558466;

    public static int comment_input_layout = 2131558467;

    public static int common_loading_view = 2131558468;

    public static int common_toast_layout = 2131558469;

    /**
     * The jump from common_toast_layout (2131558469) to this field (2131558487) leaves seventeen
     * values unused, so a loop over a numeric range of identifiers would hit numbers that no field
     * here names.
     */
    public static int dialog_compilation_detail = 2131558487;

    public static int dialog_compilation_list = 2131558488;

    public static int dialog_conversation_more = 2131558489;

    public static int dialog_match_filter = 2131558490;

    public static int dialog_picture_select = 2131558491;

    public static int dialog_profile_more = 2131558492;

    public static int dialog_progressbar = 2131558493;

    public static int dialog_report_type = 2131558494;

    public static int dialog_select_age = 2131558495;

    public static int dialog_set_charge_layout = 2131558496;

    public static int dialog_topic_list = 2131558497;

    public static int dialog_vip_layout = 2131558498;

    public static int dialog_vip_pager_item = 2131558499;

    /**
     * The fragment_ entries start at 2131558510, eleven past dialog_vip_pager_item; look each
     * layout up by its field, never by its position in this list.
     */
    public static int fragment_article_data = 2131558510;

    public static int fragment_chat = 2131558511;

    public static int fragment_chat_list = 2131558512;

    public static int fragment_dynamic = 2131558513;

    public static int fragment_dynamic_data = 2131558514;

    public static int fragment_home = 2131558515;

    public static int fragment_list_show = 2131558516;

    public static int fragment_match = 2131558517;

    public static int fragment_me = 2131558518;

    public static int fragment_my_article_creations = 2131558519;

    public static int fragment_my_center_list_show = 2131558520;

    public static int fragment_my_reading = 2131558521;

    public static int fragment_my_tag = 2131558522;

    public static int fragment_notify_msg = 2131558523;

    public static int fragment_read = 2131558524;

    public static int fragment_same_city = 2131558525;

    public static int fragment_tag = 2131558526;

    public static int fragment_topic_list = 2131558527;

    public static int fragment_user_dynamic_data = 2131558528;

    public static int fragment_web = 2131558529;

    public static int im_operate_pop_layout = 2131558538;

    public static int item_article_data_layout = 2131558541;

    public static int item_black_list_layout = 2131558542;

    public static int item_btn_f_img_dy = 2131558543;

    public static int item_btn_img_dy = 2131558544;

    public static int item_compilation_article_layout = 2131558545;

    public static int item_compilation_list_dialog_layout = 2131558546;

    public static int item_dynamic_data_layout = 2131558547;

    public static int item_f_img_dy = 2131558548;

    public static int item_friends_layout = 2131558549;

    public static int item_img_dy = 2131558550;

    public static int item_input_code_view = 2131558551;

    public static int item_like_me_layout = 2131558552;

    public static int item_look_me_layout = 2131558553;

    public static int item_match_info_layout = 2131558554;

    public static int item_match_layout = 2131558555;

    public static int item_me_tag_list_layout = 2131558556;

    public static int item_my_conter_article_layout = 2131558557;

    public static int item_my_conter_compilation_layout = 2131558558;

    public static int item_my_like_layout = 2131558559;

    public static int item_my_recently_read_layout = 2131558560;

    public static int item_notify_list_layout = 2131558561;

    public static int item_pic_page = 2131558562;

    public static int item_profile_pic = 2131558563;

    public static int item_same_city_layout = 2131558564;

    public static int item_set_charge_recycler_layout = 2131558565;

    public static int item_tag_layout = 2131558566;

    public static int item_tag_list_layout = 2131558567;

    public static int item_topic_data_layout = 2131558568;

    public static int item_topic_list_dialog_layout = 2131558569;

    public static int item_user_dynamic_layout = 2131558570;

    public static int item_vip_privilege_line = 2131558571;

    public static int item_vip_product_dialog_layout = 2131558572;

    public static int item_vip_product_layout = 2131558573;

    public static int layout_article_tab_item = 2131558574;

    public static int layout_data_empty = 2131558575;

    public static int layout_error = 2131558576;

    public static int layout_home_tab = 2131558577;

    public static int layout_match_status = 2131558578;

    public static int layout_picker_time = 2131558579;

    public static int layout_picker_view_base = 2131558580;

    public static int layout_security_code = 2131558581;

    public static int layout_top_bar = 2131558582;

    public static int li_video_preview_4profile_vp = 2131558583;

    public static int main_commend_layout = 2131558589;

    public static int mood_record_view = 2131558604;

    public static int more_commend_layout = 2131558605;

    /**
     * The rc_ fields are spaced far apart (2131558670, 2131558705, 2131558706, 2131558773). Only
     * the spacing of their values sets them apart; they are read the same way as every other field
     * here.
     */
    public static int rc_conversationlist_item = 2131558670;

    public static int rc_extension_board = 2131558705;

    public static int rc_extension_input_panel = 2131558706;

    public static int rc_translate_text_message_item = 2131558773;

    public static int simple_pager_title_layout = 2131558787;

    public static int simple_tag_title_layout = 2131558788;

    public static int simple_title_layout = 2131558789;

    public static int ui_home_swip_widget = 2131558800;

    public static int view_mian_bottom_bar = 2131558802;

    public static int view_modify_voice_play_item = 2131558803;

    public static int view_voice_play_item = 2131558804;

    /**
     * Private and empty, so no instance can be made from outside. The class exists only for its
     * static fields, which get their values from their initializers when the class is first
     * initialized.
     */
    private R$layout() {
    }
}
