/*
 * Maps this module's data-binding layouts to their binding classes and back. A layout resource id
 * is first turned into a local number from 1 to 84 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then switches on that number, checks the root view's tag against the string recorded for that
 * layout, and constructs the matching binding; a layout it does not know yields null.
 * InnerLayoutIdLookup answers the reverse question for getLayoutId, turning a tag string into a
 * layout id, and InnerBrLookup names the one bindable id known here. collectDependencies returns
 * two further mappers, and all lookup tables are filled in static initializers before any method
 * reads them.
 */
package com.ixsabex.sames;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.databinding.ActivityAboutBindingImpl;
import com.ixsabex.sames.databinding.ActivityArticlePublishBindingImpl;
import com.ixsabex.sames.databinding.ActivityBlackListBindingImpl;
import com.ixsabex.sames.databinding.ActivityCompilationCreateBindingImpl;
import com.ixsabex.sames.databinding.ActivityCompilationDetailBindingImpl;
import com.ixsabex.sames.databinding.ActivityConversationBindingImpl;
import com.ixsabex.sames.databinding.ActivityDynamicDetailBindingImpl;
import com.ixsabex.sames.databinding.ActivityEditMainBodyBindingImpl;
import com.ixsabex.sames.databinding.ActivityFeedBackBindingImpl;
import com.ixsabex.sames.databinding.ActivityFriendsListBindingImpl;
import com.ixsabex.sames.databinding.ActivityLikeMeBindingImpl;
import com.ixsabex.sames.databinding.ActivityLoginBindingImpl;
import com.ixsabex.sames.databinding.ActivityLookMeBindingImpl;
import com.ixsabex.sames.databinding.ActivityMainBindingImpl;
import com.ixsabex.sames.databinding.ActivityMediaPreviewBindingImpl;
import com.ixsabex.sames.databinding.ActivityModifyInfoBindingImpl;
import com.ixsabex.sames.databinding.ActivityMyArticlesBindingImpl;
import com.ixsabex.sames.databinding.ActivityMyLikeBindingImpl;
import com.ixsabex.sames.databinding.ActivityMyVipBindingImpl;
import com.ixsabex.sames.databinding.ActivityMyVoiceBindingImpl;
import com.ixsabex.sames.databinding.ActivityPermissionSettingsBindingImpl;
import com.ixsabex.sames.databinding.ActivityProfileBindingImpl;
import com.ixsabex.sames.databinding.ActivityPublishDynamicsBindingImpl;
import com.ixsabex.sames.databinding.ActivityReadDetailBindingImpl;
import com.ixsabex.sames.databinding.ActivityRegistrationBindingImpl;
import com.ixsabex.sames.databinding.ActivityReportBindingImpl;
import com.ixsabex.sames.databinding.ActivitySettingBindingImpl;
import com.ixsabex.sames.databinding.ActivitySplashBindingImpl;
import com.ixsabex.sames.databinding.ActivityTagBindingImpl;
import com.ixsabex.sames.databinding.ActivityTopicBindingImpl;
import com.ixsabex.sames.databinding.ActivityTopicCreateBindingImpl;
import com.ixsabex.sames.databinding.ActivityWxPayResultBindingImpl;
import com.ixsabex.sames.databinding.DialogCompilationDetailBindingImpl;
import com.ixsabex.sames.databinding.DialogCompilationListBindingImpl;
import com.ixsabex.sames.databinding.DialogConversationMoreBindingImpl;
import com.ixsabex.sames.databinding.DialogMatchFilterBindingImpl;
import com.ixsabex.sames.databinding.DialogPictureSelectBindingImpl;
import com.ixsabex.sames.databinding.DialogProfileMoreBindingImpl;
import com.ixsabex.sames.databinding.DialogProgressbarBindingImpl;
import com.ixsabex.sames.databinding.DialogReportTypeBindingImpl;
import com.ixsabex.sames.databinding.DialogSelectAgeBindingImpl;
import com.ixsabex.sames.databinding.DialogTopicListBindingImpl;
import com.ixsabex.sames.databinding.DialogVipLayoutBindingImpl;
import com.ixsabex.sames.databinding.FragmentArticleDataBindingImpl;
import com.ixsabex.sames.databinding.FragmentChatBindingImpl;
import com.ixsabex.sames.databinding.FragmentChatListBindingImpl;
import com.ixsabex.sames.databinding.FragmentDynamicBindingImpl;
import com.ixsabex.sames.databinding.FragmentDynamicDataBindingImpl;
import com.ixsabex.sames.databinding.FragmentHomeBindingImpl;
import com.ixsabex.sames.databinding.FragmentListShowBindingImpl;
import com.ixsabex.sames.databinding.FragmentMatchBindingImpl;
import com.ixsabex.sames.databinding.FragmentMeBindingImpl;
import com.ixsabex.sames.databinding.FragmentMyArticleCreationsBindingImpl;
import com.ixsabex.sames.databinding.FragmentMyCenterListShowBindingImpl;
import com.ixsabex.sames.databinding.FragmentMyReadingBindingImpl;
import com.ixsabex.sames.databinding.FragmentMyTagBindingImpl;
import com.ixsabex.sames.databinding.FragmentNotifyMsgBindingImpl;
import com.ixsabex.sames.databinding.FragmentReadBindingImpl;
import com.ixsabex.sames.databinding.FragmentSameCityBindingImpl;
import com.ixsabex.sames.databinding.FragmentTagBindingImpl;
import com.ixsabex.sames.databinding.FragmentTopicListBindingImpl;
import com.ixsabex.sames.databinding.FragmentUserDynamicDataBindingImpl;
import com.ixsabex.sames.databinding.FragmentWebBindingImpl;
import com.ixsabex.sames.databinding.ItemArticleDataLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemBlackListLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemCompilationArticleLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemCompilationListDialogLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemDynamicDataLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemFriendsLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemLikeMeLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemLookMeLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemMyConterArticleLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemMyConterCompilationLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemMyLikeLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemMyRecentlyReadLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemNotifyListLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemTopicDataLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemTopicListDialogLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemVipPrivilegeLineBindingImpl;
import com.ixsabex.sames.databinding.ItemVipProductDialogLayoutBindingImpl;
import com.ixsabex.sames.databinding.ItemVipProductLayoutBindingImpl;
import com.ixsabex.sames.databinding.SimplePagerTitleLayoutBindingImpl;
import com.ixsabex.sames.databinding.SimpleTagTitleLayoutBindingImpl;
import com.ixsabex.sames.databinding.SimpleTitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for bindings and layout ids. All
 * its state is static and filled when the class loads, so instances hold no fields and any two of
 * them behave the same. Every override is final, so a subclass cannot change how ids are resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 through 84 with no gaps, and none of them is 0.
   * SparseIntArray.get answers 0 for an absent key, and getDataBinder reads 0 as "not one of these
   * layouts", so a constant of 0 would make its layout unreachable. Each number must be unique,
   * because two layouts sharing one would give duplicate switch case labels, which do not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYARTICLEPUBLISH = 2;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 3;

  private static final int LAYOUT_ACTIVITYCOMPILATIONCREATE = 4;

  private static final int LAYOUT_ACTIVITYCOMPILATIONDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 6;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEDITMAINBODY = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFRIENDSLIST = 10;

  private static final int LAYOUT_ACTIVITYLIKEME = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOOKME = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 15;

  private static final int LAYOUT_ACTIVITYMODIFYINFO = 16;

  private static final int LAYOUT_ACTIVITYMYARTICLES = 17;

  private static final int LAYOUT_ACTIVITYMYLIKE = 18;

  private static final int LAYOUT_ACTIVITYMYVIP = 19;

  private static final int LAYOUT_ACTIVITYMYVOICE = 20;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNAMICS = 23;

  private static final int LAYOUT_ACTIVITYREADDETAIL = 24;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 25;

  private static final int LAYOUT_ACTIVITYREPORT = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYTAG = 29;

  private static final int LAYOUT_ACTIVITYTOPIC = 30;

  private static final int LAYOUT_ACTIVITYTOPICCREATE = 31;

  /**
   * Numbers 1 to 32 cover the activity_ layouts in alphabetical order of layout name. The order
   * has no effect on lookup, but it keeps each constant, its put and its switch case in the same
   * relative position, which makes gaps easy to spot.
   */
  private static final int LAYOUT_ACTIVITYWXPAYRESULT = 32;

  /**
   * Dialog layouts take 33 to 43, so all of them are handled by the first switch in getDataBinder,
   * which holds the numbers 1 to 50.
   */
  private static final int LAYOUT_DIALOGCOMPILATIONDETAIL = 33;

  private static final int LAYOUT_DIALOGCOMPILATIONLIST = 34;

  private static final int LAYOUT_DIALOGCONVERSATIONMORE = 35;

  private static final int LAYOUT_DIALOGMATCHFILTER = 36;

  private static final int LAYOUT_DIALOGPICTURESELECT = 37;

  private static final int LAYOUT_DIALOGPROFILEMORE = 38;

  private static final int LAYOUT_DIALOGPROGRESSBAR = 39;

  private static final int LAYOUT_DIALOGREPORTTYPE = 40;

  private static final int LAYOUT_DIALOGSELECTAGE = 41;

  private static final int LAYOUT_DIALOGTOPICLIST = 42;

  private static final int LAYOUT_DIALOGVIPLAYOUT = 43;

  /**
   * Fragment layouts span 44 to 63, which straddles the split at 50. fragment_article_data through
   * fragment_list_show are dispatched by the first switch, and fragment_match onward by the
   * second.
   */
  private static final int LAYOUT_FRAGMENTARTICLEDATA = 44;

  private static final int LAYOUT_FRAGMENTCHAT = 45;

  private static final int LAYOUT_FRAGMENTCHATLIST = 46;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 47;

  private static final int LAYOUT_FRAGMENTDYNAMICDATA = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * 50 is the last number the first switch in getDataBinder handles. The localizedLayoutId > 50
   * guard before the second switch depends on this exact value, so renumbering around it means
   * moving cases between the two switches to match.
   */
  private static final int LAYOUT_FRAGMENTLISTSHOW = 50;

  /**
   * 51 is the first number reached only through the second switch. The first switch has no case
   * 51, so it ends without returning, and the > 50 test then admits it.
   */
  private static final int LAYOUT_FRAGMENTMATCH = 51;

  private static final int LAYOUT_FRAGMENTME = 52;

  private static final int LAYOUT_FRAGMENTMYARTICLECREATIONS = 53;

  private static final int LAYOUT_FRAGMENTMYCENTERLISTSHOW = 54;

  private static final int LAYOUT_FRAGMENTMYREADING = 55;

  private static final int LAYOUT_FRAGMENTMYTAG = 56;

  private static final int LAYOUT_FRAGMENTNOTIFYMSG = 57;

  private static final int LAYOUT_FRAGMENTREAD = 58;

  private static final int LAYOUT_FRAGMENTSAMECITY = 59;

  private static final int LAYOUT_FRAGMENTTAG = 60;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 61;

  private static final int LAYOUT_FRAGMENTUSERDYNAMICDATA = 62;

  private static final int LAYOUT_FRAGMENTWEB = 63;

  /**
   * Item layouts take 64 to 81, and all of them are dispatched by the second switch.
   */
  private static final int LAYOUT_ITEMARTICLEDATALAYOUT = 64;

  private static final int LAYOUT_ITEMBLACKLISTLAYOUT = 65;

  private static final int LAYOUT_ITEMCOMPILATIONARTICLELAYOUT = 66;

  private static final int LAYOUT_ITEMCOMPILATIONLISTDIALOGLAYOUT = 67;

  private static final int LAYOUT_ITEMDYNAMICDATALAYOUT = 68;

  private static final int LAYOUT_ITEMFRIENDSLAYOUT = 69;

  private static final int LAYOUT_ITEMLIKEMELAYOUT = 70;

  private static final int LAYOUT_ITEMLOOKMELAYOUT = 71;

  private static final int LAYOUT_ITEMMYCONTERARTICLELAYOUT = 72;

  private static final int LAYOUT_ITEMMYCONTERCOMPILATIONLAYOUT = 73;

  private static final int LAYOUT_ITEMMYLIKELAYOUT = 74;

  private static final int LAYOUT_ITEMMYRECENTLYREADLAYOUT = 75;

  private static final int LAYOUT_ITEMNOTIFYLISTLAYOUT = 76;

  private static final int LAYOUT_ITEMTOPICDATALAYOUT = 77;

  private static final int LAYOUT_ITEMTOPICLISTDIALOGLAYOUT = 78;

  private static final int LAYOUT_ITEMVIPPRIVILEGELINE = 79;

  private static final int LAYOUT_ITEMVIPPRODUCTDIALOGLAYOUT = 80;

  private static final int LAYOUT_ITEMVIPPRODUCTLAYOUT = 81;

  /**
   * The three simple_ layouts close the range at 82, 83 and 84.
   */
  private static final int LAYOUT_SIMPLEPAGERTITLELAYOUT = 82;

  private static final int LAYOUT_SIMPLETAGTITLELAYOUT = 83;

  /**
   * 84 is the highest number and equals the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, one slot per layout. Adding a layout
   * should raise those figures too, though both collections still grow on their own if they are
   * not raised.
   */
  private static final int LAYOUT_SIMPLETITLELAYOUT = 84;

  /**
   * Translates an Android layout resource id into the local number above. Keys are R.layout values
   * and values are 1 to 84. A key never put here reads back as 0, and getDataBinder uses that to
   * return null without looking at the view. The capacity of 84 is sized for exactly the puts in
   * the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Runs once when the class is initialized, before getDataBinder can read the table. Each put
    // pairs a layout with its constant; for example, R.layout.activity_about maps to 1, so
    // getDataBinder called with that id goes to case LAYOUT_ACTIVITYABOUT. Every constant needs a
    // put here, since a layout left out reads as 0 and its switch case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_publish, LAYOUT_ACTIVITYARTICLEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compilation_create, LAYOUT_ACTIVITYCOMPILATIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compilation_detail, LAYOUT_ACTIVITYCOMPILATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_main_body, LAYOUT_ACTIVITYEDITMAINBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_list, LAYOUT_ACTIVITYFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_me, LAYOUT_ACTIVITYLIKEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_me, LAYOUT_ACTIVITYLOOKME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_preview, LAYOUT_ACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_info, LAYOUT_ACTIVITYMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_articles, LAYOUT_ACTIVITYMYARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_like, LAYOUT_ACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_vip, LAYOUT_ACTIVITYMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voice, LAYOUT_ACTIVITYMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_settings, LAYOUT_ACTIVITYPERMISSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamics, LAYOUT_ACTIVITYPUBLISHDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_detail, LAYOUT_ACTIVITYREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag, LAYOUT_ACTIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_create, LAYOUT_ACTIVITYTOPICCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_result, LAYOUT_ACTIVITYWXPAYRESULT);
    // The dialog entries, 33 to 43, start here. The second argument of each put is what the switch
    // in getDataBinder dispatches on, so the pairing here and the case labels there must name the
    // same constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compilation_detail, LAYOUT_DIALOGCOMPILATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compilation_list, LAYOUT_DIALOGCOMPILATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conversation_more, LAYOUT_DIALOGCONVERSATIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_filter, LAYOUT_DIALOGMATCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_select, LAYOUT_DIALOGPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_more, LAYOUT_DIALOGPROFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progressbar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_type, LAYOUT_DIALOGREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_age, LAYOUT_DIALOGSELECTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_topic_list, LAYOUT_DIALOGTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_layout, LAYOUT_DIALOGVIPLAYOUT);
    // The fragment entries cover 44 to 63. Their values decide which switch handles them, and the
    // boundary falls between fragment_list_show and fragment_match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_data, LAYOUT_FRAGMENTARTICLEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_data, LAYOUT_FRAGMENTDYNAMICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_show, LAYOUT_FRAGMENTLISTSHOW);
    // fragment_match is the first entry whose number, 51, lies beyond the first switch. Its
    // binding is built in the nested switch under the > 50 test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_article_creations, LAYOUT_FRAGMENTMYARTICLECREATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_center_list_show, LAYOUT_FRAGMENTMYCENTERLISTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reading, LAYOUT_FRAGMENTMYREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tag, LAYOUT_FRAGMENTMYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify_msg, LAYOUT_FRAGMENTNOTIFYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_same_city, LAYOUT_FRAGMENTSAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_dynamic_data, LAYOUT_FRAGMENTUSERDYNAMICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // The item entries, 64 to 81, are all handled by the second switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_data_layout, LAYOUT_ITEMARTICLEDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_list_layout, LAYOUT_ITEMBLACKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compilation_article_layout, LAYOUT_ITEMCOMPILATIONARTICLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compilation_list_dialog_layout, LAYOUT_ITEMCOMPILATIONLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_data_layout, LAYOUT_ITEMDYNAMICDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_layout, LAYOUT_ITEMFRIENDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_me_layout, LAYOUT_ITEMLIKEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_me_layout, LAYOUT_ITEMLOOKMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_conter_article_layout, LAYOUT_ITEMMYCONTERARTICLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_conter_compilation_layout, LAYOUT_ITEMMYCONTERCOMPILATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_like_layout, LAYOUT_ITEMMYLIKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_recently_read_layout, LAYOUT_ITEMMYRECENTLYREADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_list_layout, LAYOUT_ITEMNOTIFYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_data_layout, LAYOUT_ITEMTOPICDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list_dialog_layout, LAYOUT_ITEMTOPICLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_privilege_line, LAYOUT_ITEMVIPPRIVILEGELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_product_dialog_layout, LAYOUT_ITEMVIPPRODUCTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_product_layout, LAYOUT_ITEMVIPPRODUCTLAYOUT);
    // The simple_ layouts take the last three numbers, 82 to 84.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_pager_title_layout, LAYOUT_SIMPLEPAGERTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_tag_title_layout, LAYOUT_SIMPLETAGTITLELAYOUT);
    // This is the last of the 84 puts. If two puts used the same layout key, the later one would
    // replace the earlier without warning. If two layouts were given the same constant, both would
    // reach one case, and the tag check there would reject one of them with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_title_layout, LAYOUT_SIMPLETITLELAYOUT);
  }

  /**
   * Builds the binding object for a single inflated root view. The layout id is first reduced to a
   * local number, and a layout unknown to this mapper gives null. A known layout requires the
   * view's tag to be exactly the string that layout is recorded under; otherwise an exception is
   * thrown. The component argument is not inspected here and is passed unchanged to the binding
   * constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys read as 0, so any layout id that is not among the 84 put in the static block
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. For an unknown layout the view is never touched,
    // and the method falls to the final return null even if the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches. It is an Object compared with
      // String.equals, so a tag that is not a String can never match and always ends in
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is reported before dispatch, and as a RuntimeException. Callers therefore
      // see a different exception type here than in the wrong-tag case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case either returns a new binding or throws, so
      // control leaves this switch normally only when no case matched, which means the number is
      // above 50.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the tag with the layout's recorded string; on a
        // match, construct the binding with the same view and component; otherwise throw with the
        // received tag in the message. For example, a call for activity_about whose view tag is
        // "layout/activity_about_0" gets an ActivityAboutBindingImpl, while the same call with the
        // tag "layout/activity_main_0" throws.
        case  LAYOUT_ACTIVITYABOUT: {
          // Putting the literal on the left means the comparison cannot fail with
          // NullPointerException, though the null case has already thrown above. This same string
          // is the key for activity_about in InnerLayoutIdLookup, so the two must change together.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // The message includes the tag actually found, which shows when a view from one layout
          // was passed in with another layout's id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEPUBLISH: {
          if ("layout/activity_article_publish_0".equals(tag)) {
            return new ActivityArticlePublishBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_article_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPILATIONCREATE: {
          if ("layout/activity_compilation_create_0".equals(tag)) {
            return new ActivityCompilationCreateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_compilation_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPILATIONDETAIL: {
          if ("layout/activity_compilation_detail_0".equals(tag)) {
            return new ActivityCompilationDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_compilation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMAINBODY: {
          if ("layout/activity_edit_main_body_0".equals(tag)) {
            return new ActivityEditMainBodyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_edit_main_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSLIST: {
          if ("layout/activity_friends_list_0".equals(tag)) {
            return new ActivityFriendsListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_friends_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKEME: {
          if ("layout/activity_like_me_0".equals(tag)) {
            return new ActivityLikeMeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_like_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKME: {
          if ("layout/activity_look_me_0".equals(tag)) {
            return new ActivityLookMeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_look_me is invalid. Received: " + tag);
        }
        // Case 14. A binding for activity_main is returned only for the tag
        // "layout/activity_main_0". A mismatched tag here, as in every case, throws instead of
        // falling through to the next case, because each case ends in a return or a throw.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAPREVIEW: {
          if ("layout/activity_media_preview_0".equals(tag)) {
            return new ActivityMediaPreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYINFO: {
          if ("layout/activity_modify_info_0".equals(tag)) {
            return new ActivityModifyInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYARTICLES: {
          if ("layout/activity_my_articles_0".equals(tag)) {
            return new ActivityMyArticlesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIKE: {
          if ("layout/activity_my_like_0".equals(tag)) {
            return new ActivityMyLikeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIP: {
          if ("layout/activity_my_vip_0".equals(tag)) {
            return new ActivityMyVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVOICE: {
          if ("layout/activity_my_voice_0".equals(tag)) {
            return new ActivityMyVoiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTINGS: {
          if ("layout/activity_permission_settings_0".equals(tag)) {
            return new ActivityPermissionSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_permission_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHDYNAMICS: {
          if ("layout/activity_publish_dynamics_0".equals(tag)) {
            return new ActivityPublishDynamicsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_publish_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADDETAIL: {
          if ("layout/activity_read_detail_0".equals(tag)) {
            return new ActivityReadDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_read_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAG: {
          if ("layout/activity_tag_0".equals(tag)) {
            return new ActivityTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICCREATE: {
          if ("layout/activity_topic_create_0".equals(tag)) {
            return new ActivityTopicCreateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_topic_create is invalid. Received: " + tag);
        }
        // Case 32 is the last activity layout. As elsewhere, the tag comparison is exact and
        // case-sensitive, so "layout/activity_wx_pay_result_0" must match character for character,
        // with no trimming or normalizing.
        case  LAYOUT_ACTIVITYWXPAYRESULT: {
          if ("layout/activity_wx_pay_result_0".equals(tag)) {
            return new ActivityWxPayResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_result is invalid. Received: " + tag);
        }
        // The dialog layouts, 33 to 43, use the same check-then-construct pattern as the
        // activities.
        case  LAYOUT_DIALOGCOMPILATIONDETAIL: {
          if ("layout/dialog_compilation_detail_0".equals(tag)) {
            return new DialogCompilationDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_compilation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPILATIONLIST: {
          if ("layout/dialog_compilation_list_0".equals(tag)) {
            return new DialogCompilationListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_compilation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERSATIONMORE: {
          if ("layout/dialog_conversation_more_0".equals(tag)) {
            return new DialogConversationMoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_conversation_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHFILTER: {
          if ("layout/dialog_match_filter_0".equals(tag)) {
            return new DialogMatchFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_match_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURESELECT: {
          if ("layout/dialog_picture_select_0".equals(tag)) {
            return new DialogPictureSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEMORE: {
          if ("layout/dialog_profile_more_0".equals(tag)) {
            return new DialogProfileMoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSBAR: {
          if ("layout/dialog_progressbar_0".equals(tag)) {
            // Each successful case builds a new binding object on every call, and nothing is
            // cached. Calling twice with the same view therefore constructs two separate bindings.
            return new DialogProgressbarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTTYPE: {
          if ("layout/dialog_report_type_0".equals(tag)) {
            return new DialogReportTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_report_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTAGE: {
          if ("layout/dialog_select_age_0".equals(tag)) {
            return new DialogSelectAgeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_select_age is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOPICLIST: {
          if ("layout/dialog_topic_list_0".equals(tag)) {
            return new DialogTopicListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPLAYOUT: {
          if ("layout/dialog_vip_layout_0".equals(tag)) {
            return new DialogVipLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_layout is invalid. Received: " + tag);
        }
        // Case 44 starts the fragment layouts. Only seven of them, up to fragment_list_show at 50,
        // are handled in this first switch.
        case  LAYOUT_FRAGMENTARTICLEDATA: {
          if ("layout/fragment_article_data_0".equals(tag)) {
            return new FragmentArticleDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_article_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            // The component is forwarded exactly as the caller passed it, including null if that
            // is what arrived; this method never reads it itself.
            return new FragmentChatListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICDATA: {
          if ("layout/fragment_dynamic_data_0".equals(tag)) {
            return new FragmentDynamicDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Case 50 is the last in the first switch. A number from 51 to 84 matches none of these
        // cases and drops out to the test below.
        case  LAYOUT_FRAGMENTLISTSHOW: {
          if ("layout/fragment_list_show_0".equals(tag)) {
            return new FragmentListShowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_list_show is invalid. Received: " + tag);
        }
      }
      // Reached only when no case above matched. The first switch has a case for every number from
      // 1 to 50, so arriving here means the number lies between 51 and 84. For example,
      // LAYOUT_FRAGMENTMATCH is 51: it misses every case above, passes 51 > 50, and is dispatched
      // in the switch below.
      if(localizedLayoutId > 50) {
        // Covers 51 to 84 with the same pattern per case. A layout given a number above 84 but no
        // case in either switch would pass the null-tag check, match nothing, and end at return
        // null.
        switch(localizedLayoutId) {
          // fragment_match, case 51, is the first layout resolved here rather than in the switch
          // above.
          case  LAYOUT_FRAGMENTMATCH: {
            if ("layout/fragment_match_0".equals(tag)) {
              return new FragmentMatchBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTME: {
            if ("layout/fragment_me_0".equals(tag)) {
              return new FragmentMeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYARTICLECREATIONS: {
            if ("layout/fragment_my_article_creations_0".equals(tag)) {
              return new FragmentMyArticleCreationsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_article_creations is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYCENTERLISTSHOW: {
            if ("layout/fragment_my_center_list_show_0".equals(tag)) {
              return new FragmentMyCenterListShowBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_center_list_show is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYREADING: {
            if ("layout/fragment_my_reading_0".equals(tag)) {
              return new FragmentMyReadingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_reading is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYTAG: {
            if ("layout/fragment_my_tag_0".equals(tag)) {
              return new FragmentMyTagBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_tag is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFYMSG: {
            if ("layout/fragment_notify_msg_0".equals(tag)) {
              return new FragmentNotifyMsgBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_notify_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREAD: {
            if ("layout/fragment_read_0".equals(tag)) {
              return new FragmentReadBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSAMECITY: {
            if ("layout/fragment_same_city_0".equals(tag)) {
              return new FragmentSameCityBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_same_city is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTAG: {
            if ("layout/fragment_tag_0".equals(tag)) {
              return new FragmentTagBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPICLIST: {
            if ("layout/fragment_topic_list_0".equals(tag)) {
              return new FragmentTopicListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERDYNAMICDATA: {
            if ("layout/fragment_user_dynamic_data_0".equals(tag)) {
              return new FragmentUserDynamicDataBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_user_dynamic_data is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEB: {
            // Case 63 is the last fragment layout; the item layouts that follow continue from 64
            // in this same switch.
            if ("layout/fragment_web_0".equals(tag)) {
              return new FragmentWebBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
          }
          // The item layouts, 64 to 81, begin here. Their constructors receive the same view and
          // component as every other case, so an item view needs a matching tag just as a screen
          // does.
          case  LAYOUT_ITEMARTICLEDATALAYOUT: {
            if ("layout/item_article_data_layout_0".equals(tag)) {
              return new ItemArticleDataLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_article_data_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBLACKLISTLAYOUT: {
            if ("layout/item_black_list_layout_0".equals(tag)) {
              return new ItemBlackListLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_black_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMPILATIONARTICLELAYOUT: {
            if ("layout/item_compilation_article_layout_0".equals(tag)) {
              return new ItemCompilationArticleLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_compilation_article_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMPILATIONLISTDIALOGLAYOUT: {
            if ("layout/item_compilation_list_dialog_layout_0".equals(tag)) {
              return new ItemCompilationListDialogLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_compilation_list_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDYNAMICDATALAYOUT: {
            if ("layout/item_dynamic_data_layout_0".equals(tag)) {
              return new ItemDynamicDataLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_dynamic_data_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFRIENDSLAYOUT: {
            if ("layout/item_friends_layout_0".equals(tag)) {
              return new ItemFriendsLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_friends_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIKEMELAYOUT: {
            if ("layout/item_like_me_layout_0".equals(tag)) {
              return new ItemLikeMeLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_like_me_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLOOKMELAYOUT: {
            if ("layout/item_look_me_layout_0".equals(tag)) {
              return new ItemLookMeLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_look_me_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYCONTERARTICLELAYOUT: {
            // The two item_my_conter layouts, 72 and 73, have tag strings that differ only after
            // conter. A view tagged for one but passed with the other's layout id fails the equals
            // check and throws.
            if ("layout/item_my_conter_article_layout_0".equals(tag)) {
              return new ItemMyConterArticleLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_my_conter_article_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYCONTERCOMPILATIONLAYOUT: {
            if ("layout/item_my_conter_compilation_layout_0".equals(tag)) {
              return new ItemMyConterCompilationLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_my_conter_compilation_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYLIKELAYOUT: {
            if ("layout/item_my_like_layout_0".equals(tag)) {
              return new ItemMyLikeLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_my_like_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYRECENTLYREADLAYOUT: {
            if ("layout/item_my_recently_read_layout_0".equals(tag)) {
              return new ItemMyRecentlyReadLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_my_recently_read_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTIFYLISTLAYOUT: {
            if ("layout/item_notify_list_layout_0".equals(tag)) {
              return new ItemNotifyListLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_notify_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOPICDATALAYOUT: {
            if ("layout/item_topic_data_layout_0".equals(tag)) {
              return new ItemTopicDataLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_topic_data_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOPICLISTDIALOGLAYOUT: {
            if ("layout/item_topic_list_dialog_layout_0".equals(tag)) {
              return new ItemTopicListDialogLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_topic_list_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPPRIVILEGELINE: {
            if ("layout/item_vip_privilege_line_0".equals(tag)) {
              return new ItemVipPrivilegeLineBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_vip_privilege_line is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPPRODUCTDIALOGLAYOUT: {
            if ("layout/item_vip_product_dialog_layout_0".equals(tag)) {
              return new ItemVipProductDialogLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_vip_product_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPPRODUCTLAYOUT: {
            if ("layout/item_vip_product_layout_0".equals(tag)) {
              return new ItemVipProductLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_vip_product_layout is invalid. Received: " + tag);
          }
          // Case 82 starts the three simple_ layouts, which close the numbering.
          case  LAYOUT_SIMPLEPAGERTITLELAYOUT: {
            if ("layout/simple_pager_title_layout_0".equals(tag)) {
              return new SimplePagerTitleLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for simple_pager_title_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SIMPLETAGTITLELAYOUT: {
            if ("layout/simple_tag_title_layout_0".equals(tag)) {
              return new SimpleTagTitleLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for simple_tag_title_layout is invalid. Received: " + tag);
          }
          // Case 84 is the highest number. Its tag "layout/simple_title_layout_0" must agree with
          // the last key put into InnerLayoutIdLookup, so that getLayoutId and this case resolve
          // the same layout.
          case  LAYOUT_SIMPLETITLELAYOUT: {
            if ("layout/simple_title_layout_0".equals(tag)) {
              return new SimpleTitleLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for simple_title_layout is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached when the layout id mapped to 0, or to a number that no case handles. Null says this
    // mapper has no binding for the layout, unlike the exceptions thrown for a known layout with a
    // bad or missing tag.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, using
   * InnerLayoutIdLookup. For example, "layout/fragment_home_0" returns R.layout.fragment_home,
   * while any string not put into that map returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null returns 0 directly, the same value an unknown tag gets, so callers only need to test
    // for 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a key that is missing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is turned into 0 before unboxing. Returning tmpVal directly would throw
    // NullPointerException during auto-unboxing for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property id. Only 0 is known here, mapped to "_all".
   * SparseArray.get returns null for any other id, and this method passes that null straight back
   * without a default.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds and returns a new list on each call, holding two freshly created mappers. Callers can
   * therefore keep or change the list without affecting later calls. The capacity of 2 matches the
   * two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base-adapters mapper. It is written with its fully qualified name because its
    // simple name, DataBinderMapperImpl, is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency, also fully qualified because of the same name clash. Layouts it knows
    // are resolved by that mapper, not by the switch in this class.
    result.add(new common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. It is abstract, so it cannot be
   * instantiated directly, and only its static field is used. As a separate nested class, it is
   * initialized on first access to sKeys.
   */
  public abstract static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id named here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The table behind getLayoutId, mapping each tag string to its layout resource id. Being a
   * separate nested class, it is initialized on first access to sKeys, for example from
   * getLayoutId, rather than when the outer class loads. From then on the 84 entries are in place
   * before any read.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap(84) rounds its table up to 128 buckets, with a resize threshold of 96 at the default
     * load factor of 0.75. The 84 puts below therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key is the string that getDataBinder compares the view tag against, and each value is
      // the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP translates. For activity_about,
      // "layout/activity_about_0" maps to R.layout.activity_about, which in turn maps to 1.
      // com.ixsabex.sames.R is the same class the outer code names as R, since both are in this
      // package.
      sKeys.put("layout/activity_about_0", com.ixsabex.sames.R.layout.activity_about);
      sKeys.put("layout/activity_article_publish_0", com.ixsabex.sames.R.layout.activity_article_publish);
      sKeys.put("layout/activity_black_list_0", com.ixsabex.sames.R.layout.activity_black_list);
      sKeys.put("layout/activity_compilation_create_0", com.ixsabex.sames.R.layout.activity_compilation_create);
      sKeys.put("layout/activity_compilation_detail_0", com.ixsabex.sames.R.layout.activity_compilation_detail);
      sKeys.put("layout/activity_conversation_0", com.ixsabex.sames.R.layout.activity_conversation);
      sKeys.put("layout/activity_dynamic_detail_0", com.ixsabex.sames.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_edit_main_body_0", com.ixsabex.sames.R.layout.activity_edit_main_body);
      sKeys.put("layout/activity_feed_back_0", com.ixsabex.sames.R.layout.activity_feed_back);
      sKeys.put("layout/activity_friends_list_0", com.ixsabex.sames.R.layout.activity_friends_list);
      sKeys.put("layout/activity_like_me_0", com.ixsabex.sames.R.layout.activity_like_me);
      sKeys.put("layout/activity_login_0", com.ixsabex.sames.R.layout.activity_login);
      sKeys.put("layout/activity_look_me_0", com.ixsabex.sames.R.layout.activity_look_me);
      sKeys.put("layout/activity_main_0", com.ixsabex.sames.R.layout.activity_main);
      sKeys.put("layout/activity_media_preview_0", com.ixsabex.sames.R.layout.activity_media_preview);
      sKeys.put("layout/activity_modify_info_0", com.ixsabex.sames.R.layout.activity_modify_info);
      sKeys.put("layout/activity_my_articles_0", com.ixsabex.sames.R.layout.activity_my_articles);
      sKeys.put("layout/activity_my_like_0", com.ixsabex.sames.R.layout.activity_my_like);
      sKeys.put("layout/activity_my_vip_0", com.ixsabex.sames.R.layout.activity_my_vip);
      sKeys.put("layout/activity_my_voice_0", com.ixsabex.sames.R.layout.activity_my_voice);
      sKeys.put("layout/activity_permission_settings_0", com.ixsabex.sames.R.layout.activity_permission_settings);
      sKeys.put("layout/activity_profile_0", com.ixsabex.sames.R.layout.activity_profile);
      sKeys.put("layout/activity_publish_dynamics_0", com.ixsabex.sames.R.layout.activity_publish_dynamics);
      sKeys.put("layout/activity_read_detail_0", com.ixsabex.sames.R.layout.activity_read_detail);
      sKeys.put("layout/activity_registration_0", com.ixsabex.sames.R.layout.activity_registration);
      sKeys.put("layout/activity_report_0", com.ixsabex.sames.R.layout.activity_report);
      sKeys.put("layout/activity_setting_0", com.ixsabex.sames.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.ixsabex.sames.R.layout.activity_splash);
      sKeys.put("layout/activity_tag_0", com.ixsabex.sames.R.layout.activity_tag);
      sKeys.put("layout/activity_topic_0", com.ixsabex.sames.R.layout.activity_topic);
      sKeys.put("layout/activity_topic_create_0", com.ixsabex.sames.R.layout.activity_topic_create);
      sKeys.put("layout/activity_wx_pay_result_0", com.ixsabex.sames.R.layout.activity_wx_pay_result);
      // The dialog keys start here. Each ends in _0, exactly like the literal in its switch case,
      // and a mismatch between the two would make getLayoutId and getDataBinder disagree.
      sKeys.put("layout/dialog_compilation_detail_0", com.ixsabex.sames.R.layout.dialog_compilation_detail);
      sKeys.put("layout/dialog_compilation_list_0", com.ixsabex.sames.R.layout.dialog_compilation_list);
      sKeys.put("layout/dialog_conversation_more_0", com.ixsabex.sames.R.layout.dialog_conversation_more);
      sKeys.put("layout/dialog_match_filter_0", com.ixsabex.sames.R.layout.dialog_match_filter);
      sKeys.put("layout/dialog_picture_select_0", com.ixsabex.sames.R.layout.dialog_picture_select);
      sKeys.put("layout/dialog_profile_more_0", com.ixsabex.sames.R.layout.dialog_profile_more);
      sKeys.put("layout/dialog_progressbar_0", com.ixsabex.sames.R.layout.dialog_progressbar);
      sKeys.put("layout/dialog_report_type_0", com.ixsabex.sames.R.layout.dialog_report_type);
      sKeys.put("layout/dialog_select_age_0", com.ixsabex.sames.R.layout.dialog_select_age);
      sKeys.put("layout/dialog_topic_list_0", com.ixsabex.sames.R.layout.dialog_topic_list);
      sKeys.put("layout/dialog_vip_layout_0", com.ixsabex.sames.R.layout.dialog_vip_layout);
      sKeys.put("layout/fragment_article_data_0", com.ixsabex.sames.R.layout.fragment_article_data);
      sKeys.put("layout/fragment_chat_0", com.ixsabex.sames.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_list_0", com.ixsabex.sames.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_dynamic_0", com.ixsabex.sames.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_data_0", com.ixsabex.sames.R.layout.fragment_dynamic_data);
      sKeys.put("layout/fragment_home_0", com.ixsabex.sames.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_show_0", com.ixsabex.sames.R.layout.fragment_list_show);
      // fragment_match's key sits next to fragment_list_show's. This map is a flat hash lookup, so
      // the 50/51 split in getDataBinder has no counterpart here.
      sKeys.put("layout/fragment_match_0", com.ixsabex.sames.R.layout.fragment_match);
      sKeys.put("layout/fragment_me_0", com.ixsabex.sames.R.layout.fragment_me);
      sKeys.put("layout/fragment_my_article_creations_0", com.ixsabex.sames.R.layout.fragment_my_article_creations);
      sKeys.put("layout/fragment_my_center_list_show_0", com.ixsabex.sames.R.layout.fragment_my_center_list_show);
      sKeys.put("layout/fragment_my_reading_0", com.ixsabex.sames.R.layout.fragment_my_reading);
      sKeys.put("layout/fragment_my_tag_0", com.ixsabex.sames.R.layout.fragment_my_tag);
      sKeys.put("layout/fragment_notify_msg_0", com.ixsabex.sames.R.layout.fragment_notify_msg);
      sKeys.put("layout/fragment_read_0", com.ixsabex.sames.R.layout.fragment_read);
      sKeys.put("layout/fragment_same_city_0", com.ixsabex.sames.R.layout.fragment_same_city);
      sKeys.put("layout/fragment_tag_0", com.ixsabex.sames.R.layout.fragment_tag);
      sKeys.put("layout/fragment_topic_list_0", com.ixsabex.sames.R.layout.fragment_topic_list);
      sKeys.put("layout/fragment_user_dynamic_data_0", com.ixsabex.sames.R.layout.fragment_user_dynamic_data);
      sKeys.put("layout/fragment_web_0", com.ixsabex.sames.R.layout.fragment_web);
      // The item layout keys. Names are used unchanged, including the conter spelling, because
      // lookup matches the tag string exactly.
      sKeys.put("layout/item_article_data_layout_0", com.ixsabex.sames.R.layout.item_article_data_layout);
      sKeys.put("layout/item_black_list_layout_0", com.ixsabex.sames.R.layout.item_black_list_layout);
      sKeys.put("layout/item_compilation_article_layout_0", com.ixsabex.sames.R.layout.item_compilation_article_layout);
      sKeys.put("layout/item_compilation_list_dialog_layout_0", com.ixsabex.sames.R.layout.item_compilation_list_dialog_layout);
      sKeys.put("layout/item_dynamic_data_layout_0", com.ixsabex.sames.R.layout.item_dynamic_data_layout);
      sKeys.put("layout/item_friends_layout_0", com.ixsabex.sames.R.layout.item_friends_layout);
      sKeys.put("layout/item_like_me_layout_0", com.ixsabex.sames.R.layout.item_like_me_layout);
      sKeys.put("layout/item_look_me_layout_0", com.ixsabex.sames.R.layout.item_look_me_layout);
      sKeys.put("layout/item_my_conter_article_layout_0", com.ixsabex.sames.R.layout.item_my_conter_article_layout);
      sKeys.put("layout/item_my_conter_compilation_layout_0", com.ixsabex.sames.R.layout.item_my_conter_compilation_layout);
      sKeys.put("layout/item_my_like_layout_0", com.ixsabex.sames.R.layout.item_my_like_layout);
      sKeys.put("layout/item_my_recently_read_layout_0", com.ixsabex.sames.R.layout.item_my_recently_read_layout);
      sKeys.put("layout/item_notify_list_layout_0", com.ixsabex.sames.R.layout.item_notify_list_layout);
      sKeys.put("layout/item_topic_data_layout_0", com.ixsabex.sames.R.layout.item_topic_data_layout);
      sKeys.put("layout/item_topic_list_dialog_layout_0", com.ixsabex.sames.R.layout.item_topic_list_dialog_layout);
      sKeys.put("layout/item_vip_privilege_line_0", com.ixsabex.sames.R.layout.item_vip_privilege_line);
      sKeys.put("layout/item_vip_product_dialog_layout_0", com.ixsabex.sames.R.layout.item_vip_product_dialog_layout);
      sKeys.put("layout/item_vip_product_layout_0", com.ixsabex.sames.R.layout.item_vip_product_layout);
      sKeys.put("layout/simple_pager_title_layout_0", com.ixsabex.sames.R.layout.simple_pager_title_layout);
      sKeys.put("layout/simple_tag_title_layout_0", com.ixsabex.sames.R.layout.simple_tag_title_layout);
      // The last of the 84 entries. A duplicate key would replace the earlier value rather than
      // add a new one, leaving the map with fewer than 84 entries.
      sKeys.put("layout/simple_title_layout_0", com.ixsabex.sames.R.layout.simple_title_layout);
    }
  }
}
