// Stand-in for SecVerify's UiSettings (com.mob.secverify.datatype): the look of the one-click
// sign-in page. No page is shown here (no SIM), so the settings are only kept.
package com.mob.secverify.datatype;

import java.util.HashMap;
import java.util.Map;

/**
 * Each builder setter only puts its value into a map under the setter's name without the "set"
 * prefix, and build hands that map to the new settings; in SecVerify itself these settings lay out
 * the one-click sign-in page.
 */
public class UiSettings {
    final Map<String, Object> values;

    UiSettings(Map<String, Object> values) {
        this.values = values;
    }

    /** The setters both page builders share. */
    @SuppressWarnings("unchecked")
    public abstract static class AbstractBuilder<B extends AbstractBuilder<B>> {
        final Map<String, Object> values = new HashMap<>();

        B set(String name, Object value) {
            values.put(name, value);
            return (B) this;
        }

        public B setNavCloseImgOffsetRightX(int value) { return set("NavCloseImgOffsetRightX", value); }
        public B setNavColorId(int value) { return set("NavColorId", value); }
        public B setLogoImgId(int value) { return set("LogoImgId", value); }
        public B setLogoHeight(int value) { return set("LogoHeight", value); }
        public B setLogoWidth(int value) { return set("LogoWidth", value); }
        public B setLogoOffsetX(int value) { return set("LogoOffsetX", value); }
        public B setLogoOffsetY(int value) { return set("LogoOffsetY", value); }
        public B setNumberOffsetY(int value) { return set("NumberOffsetY", value); }
        public B setSloganOffsetY(int value) { return set("SloganOffsetY", value); }
        public B setLoginBtnOffsetY(int value) { return set("LoginBtnOffsetY", value); }
        public B setLoginBtnWidth(int value) { return set("LoginBtnWidth", value); }
        public B setLoginBtnImgId(int value) { return set("LoginBtnImgId", value); }
        public B setLoginBtnTextId(String value) { return set("LoginBtnTextId", value); }
        public B setLogoHidden(boolean value) { return set("LogoHidden", value); }
        public B setSwitchAccHidden(boolean value) { return set("SwitchAccHidden", value); }
        public B setCheckboxHidden(boolean value) { return set("CheckboxHidden", value); }
        public B setCheckboxDefaultState(boolean value) { return set("CheckboxDefaultState", value); }
        public B setCheckboxImgId(int value) { return set("CheckboxImgId", value); }
        public B setAgreementOffsetY(int value) { return set("AgreementOffsetY", value); }
        public B setAgreementOffsetX(int value) { return set("AgreementOffsetX", value); }
        public B setAgreementOffsetRightX(int value) { return set("AgreementOffsetRightX", value); }
        public B setAgreementColorId(int value) { return set("AgreementColorId", value); }
        public B setAgreementTextStart(String value) { return set("AgreementTextStart", value); }
        public B setAgreementTextEnd(String value) { return set("AgreementTextEnd", value); }
        public B setAgreementCmccText(String value) { return set("AgreementCmccText", value); }
        public B setAgreementCuccText(String value) { return set("AgreementCuccText", value); }
        public B setAgreementCtccText(String value) { return set("AgreementCtccText", value); }
        public B setCusAgreementNameId1(int value) { return set("CusAgreementNameId1", value); }
        public B setCusAgreementUrl1(String value) { return set("CusAgreementUrl1", value); }
        public B setBottomTranslateAnim(boolean value) { return set("BottomTranslateAnim", value); }
        public B setDialogMaskBackgroundClickClose(boolean value) { return set("DialogMaskBackgroundClickClose", value); }
        public B setBackgroundImgId(int value) { return set("BackgroundImgId", value); }
        public B setDialogTheme(boolean value) { return set("DialogTheme", value); }
        public B setDialogAlignBottom(boolean value) { return set("DialogAlignBottom", value); }
        public B setDialogWidth(int value) { return set("DialogWidth", value); }
        public B setDialogHeight(int value) { return set("DialogHeight", value); }
        public B setDialogOffsetX(int value) { return set("DialogOffsetX", value); }
        public B setDialogOffsetY(int value) { return set("DialogOffsetY", value); }
    }

    public static class Builder extends AbstractBuilder<Builder> {
        public UiSettings build() {
            return new UiSettings(values);
        }
    }
}
