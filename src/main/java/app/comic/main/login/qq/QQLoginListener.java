/*
 * handleJsonObject reads only the openid from the SDK's answer, and AppState.userInfo decides
 * where it goes: either posted on the EventBus or sent to LoginHelper.loginWith as
 * UserRepository's register request. onError runs the base handler first, then shows the SDK's
 * message.
 */
package app.comic.main.login.qq;

import android.app.Activity;


import com.evranix.comic.mvvm.view.activity.QQEntryActivity;
import com.evranix.comic.mvvm.view.util.LoginHelper;

import com.melvitix.tools.event.Event;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;

import app.ads.ToastUtils;
import app.api.UserRepository;


import app.bootstrap.core.navigation.Navigator;
import app.client.core.feature.bridge.JsonUiListener;
import app.config.AppState;



/**
 * App.manager: the answer to a QQ login. A guest is logged in with the QQ openid (login_sso); for a
 * signed-in user the openid goes to the account-safety screen to be bound (event 105). An error is
 * shown and closes the QQ entry screen, which waits for no other answer.
 */
public class QQLoginListener extends JsonUiListener {

    @Override
    public void handleJsonObject(JSONObject json) {
        String openId = json.optString("openid");
        if (AppState.userInfo != null) {
            // The return keeps a signed-in user from also going through a fresh login.
            EventBus.getDefault().post(new Event<>(105, openId));
            return;
        }
        LoginHelper.loginWith(new UserRepository().register(null, openId));
    }

    @Override
    public void onError(UiError uiError) {
        super.onError(uiError);
        ToastUtils.show(uiError.errorMessage);
        // A copy is iterated so the loop is not disturbed if finishing an activity changes
        // Navigator.activities.
        for (Activity activity : new ArrayList<>(Navigator.activities)) {
            if (activity instanceof QQEntryActivity) {
                activity.finish();
            }
        }
    }
}
