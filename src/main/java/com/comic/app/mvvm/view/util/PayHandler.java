/*
 * Holds the activity and offers one method per payment route: Alipay, WeChat app pay, a web pay
 * page and a WeChat mini program. None of them returns a result. The WeChat calls build a fresh
 * API object from AppState's app id each time.
 */
package com.comic.app.mvvm.view.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.evranix.comic.mvvm.view.activity.WebViewActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.bootstrap.core.navigation.Navigator;
import app.config.AppState;

/**
 * Hands an order to the app that takes the payment. Each call returns at once; the screen asks
 * for the order status (pay/orderStatus) when it is resumed.
 */
public final class PayHandler {
    public final Activity activity;

    public PayHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays the order string through Alipay. The SDK blocks until its cashier closes, so it runs on
     * a worker thread.
     */
    public void payAli(String orderInfo) {
        // The value payV2 returns is not kept; the outcome comes from the later status request.
        new Thread(() -> new PayTask(activity).payV2(orderInfo, true)).start();
    }

    /**
     * Pays through WeChat: the order is a query string with WeChat's pay fields.
     */
    public void payWechat(String orderInfo) {
        // The leading ? makes Uri read the string as a query. For example, "partnerid=1&sign=ab"
        // lets getQueryParameter("partnerid") return "1", and any absent key leaves its field
        // null.
        Uri order = Uri.parse("?" + orderInfo);
        PayReq req = new PayReq();
        req.appId = AppState.wechatAppId;
        req.partnerId = order.getQueryParameter("partnerid");
        req.prepayId = order.getQueryParameter("prepayid");
        req.nonceStr = order.getQueryParameter("noncestr");
        req.timeStamp = order.getQueryParameter("timestamp");
        req.packageValue = order.getQueryParameter("package");
        req.sign = order.getQueryParameter("sign");
        WXAPIFactory.createWXAPI(activity, AppState.wechatAppId).sendReq(req);
    }

    /**
     * Opens a pay page in WebViewActivity, which hands an app link on to its app.
     */
    public void pay(String url) {
        Bundle bundle = new Bundle();
        // The page address travels in the bundle under the key url.
        bundle.putString("url", url);
        Navigator.start(WebViewActivity.class, bundle);
    }

    /**
     * Opens the WeChat mini program that takes the payment, with the pack and pay type in its
     * path.
     */
    public void openMiniProgram(String itemId, String payType, String miniAppId, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniAppId;
        // Appends id and pay_type as a query; for example, path pages/pay, item 7 and type 5 give
        // pages/pay?id=7&pay_type=5. The path must therefore not already carry a query.
        req.path = path + "?id=" + itemId + "&pay_type=" + payType;
        // Always targets the released mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WXAPIFactory.createWXAPI(activity, AppState.wechatAppId).sendReq(req);
    }
}
