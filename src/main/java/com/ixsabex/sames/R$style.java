/*
 * Keeps style and theme identifiers as public static int fields in a class that cannot be
 * instantiated; callers read them directly by name.
 */
package com.ixsabex.sames;

public final class R$style {

    public static int AppTheme = 2131951627;

    public static int Base_Theme_Sames = 2131951738;

    public static int DialogSlideBottomAnimation = 2131951912;

    public static int DialogSlideRightInAnimation = 2131951913;

    public static int DialogSlideRightInOutAnimation = 2131951914;

    public static int DialogStyle_Dark_Background = 2131951915;

    public static int RoundStyleR6 = 2131951993;

    public static int RoundStyleR8 = 2131951994;

    public static int SplashTheme = 2131952075;

    public static int Theme_Sames = 2131952304;

    public static int TransparentTheme = 2131952419;

    public static int UserMiniDataSheetAnimation_Two = 2131952420;

    public static int UserMiniDialog = 2131952421;

    public static int UserMiniDialog_land = 2131952422;

    /**
     * Lower-case names begin here. Values keep rising in name order because upper-case letters
     * sort before lower-case ones, so AppTheme (2131951627) comes first and transparentActivity
     * (2131952812) comes last.
     */
    public static int activity_dialog_style = 2131952803;

    public static int common_switch = 2131952804;

    public static int district_rank_dialog = 2131952806;

    public static int h5InnerActivity = 2131952807;

    public static int no_dim_dialog = 2131952808;

    public static int transparentActivity = 2131952812;

    private R$style() {
    }
}
