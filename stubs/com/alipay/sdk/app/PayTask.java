// Stand-in for the Alipay SDK's payment call (com.alipay.sdk.app.PayTask), which no registry serves.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string through Alipay. There is no Alipay here, so every order stays unpaid: the answer
 * carries resultStatus "4000" (payment failed), never "9000" (paid).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Like the SDK, blocks the calling (background) thread until the cashier closes.
     *
     * @return resultStatus, result and memo
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Returns at once here, with no cashier shown, whereas the Alipay SDK opens its cashier
        // and waits for the user.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
