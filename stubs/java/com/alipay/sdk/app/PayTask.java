// Stand-in for the Alipay app-payment SDK (com.alipay.sdk.app.PayTask), which no registry serves.
// No Alipay app or cashier runs here, so every payment ends the way the SDK reports a payment the
// user backed out of (resultStatus 6001): nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string; blocks, so it runs off the main thread. Returns the SDK's
     * result map, whose "resultStatus" is "9000" only for a paid order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
