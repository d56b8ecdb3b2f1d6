/*
 * Wraps a WeChat Open SDK handle created from the application and the app id constant, and
 * registers that id at construction when it is non-empty. launchPay fills a PayReq from its seven
 * arguments and returns the result of sendReq.
 */
package app.pelreria.payment;

import android.app.Application;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatPayBridge {

    public static final int $stable = 8;
    private final IWXAPI api;

    public WeChatPayBridge(Application application) {
        IWXAPI x = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true);
        this.api = x;
        // Uses the same non-empty test as isConfigured, so registration and the configured flag
        // always agree.
        if ("YOUR_WECHAT_APP_ID".length() > 0) {
            this.api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    public final boolean isConfigured() {
        return "YOUR_WECHAT_APP_ID".length() > 0;
    }

    /**
     * Copies the arguments into the request unchanged; a false return means sendReq did not accept
     * it.
     */
    public final boolean launchPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        return this.api.sendReq(req);
    }
}
