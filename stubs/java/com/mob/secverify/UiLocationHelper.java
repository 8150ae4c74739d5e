// Stand-in for SecVerify's UiLocationHelper (com.mob.secverify): where the sign-in page laid out its
// views. The page never opens here (no SIM), so it holds none.
package com.mob.secverify;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UiLocationHelper {
    private static final UiLocationHelper INSTANCE = new UiLocationHelper();

    public static UiLocationHelper getInstance() {
        return INSTANCE;
    }

    public Map<String, List<Object>> getViewLocations() {
        return Collections.emptyMap();
    }
}
