// Stand-in for SecVerify's LandUiSettings (com.mob.secverify.datatype): the look of the landscape
// one-click sign-in page, only kept (no page is shown here).
package com.mob.secverify.datatype;

import java.util.Map;

public class LandUiSettings extends UiSettings {
    LandUiSettings(Map<String, Object> values) {
        super(values);
    }

    public static class Builder extends UiSettings.AbstractBuilder<Builder> {
        public Builder setNumberOffsetX(int value) {
            return set("NumberOffsetX", value);
        }

        public LandUiSettings build() {
            return new LandUiSettings(values);
        }
    }
}
