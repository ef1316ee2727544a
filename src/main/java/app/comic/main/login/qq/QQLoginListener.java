package app.comic.main.login.qq;

import android.app.Activity;

import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.activity.QQEntryActivity;
import com.evranix.comic.mvvm.view.util.LoginHelper;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.event.Event;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;

import app.ads.ToastUtils;
import app.api.UserRepository;
import app.bootstrap.base.ReceiverSubscriber;
import app.bootstrap.base.ResultCallback;
import app.bootstrap.core.navigation.Navigator;
import app.client.core.feature.bridge.JsBridgeCallback;
import app.config.AppState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * App.manager: the answer to a QQ login. A guest is logged in with the QQ openid (login_sso); for a
 * signed-in user the openid goes to the account-safety screen to be bound (event 105). An error is
 * shown and closes the QQ entry screen, which waits for no other answer.
 */
public class QQLoginListener extends JsBridgeCallback {

    @Override
    public void handleJsonObject(JSONObject json) {
        String openId = json.optString("openid");
        if (AppState.userInfo != null) {
            EventBus.getDefault().post(new Event<>(105, openId));
            return;
        }
        new UserRepository().register(null, openId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReceiverSubscriber<>(new ResultCallback<Bean<UserInfo>>() {
                    @Override
                    public void onNext(Bean<UserInfo> bean) {
                        if (bean.code == 200) {
                            LoginHelper.onLogin(bean);
                        } else {
                            ToastUtils.show(bean.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                }));
    }

    @Override
    public void onError(UiError uiError) {
        super.onError(uiError);
        ToastUtils.show(uiError.errorMessage);
        for (Activity activity : new ArrayList<>(Navigator.activities)) {
            if (activity instanceof QQEntryActivity) {
                activity.finish();
            }
        }
    }
}
