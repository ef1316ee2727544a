package com.evranix.comic.mvvm.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.api.PayRepository;
import app.api.UserRepository;
import app.bootstrap.base.BaseLiveData;
import app.bootstrap.core.navigation.Navigator;
import app.config.AppState;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the pay and info screens and signs users in as the login screens leave AppState. */
public abstract class PayScreenTest extends ServerTest {
    private final List<ActivityController<?>> open = new ArrayList<>();

    protected <A extends Activity> ActivityController<A> start(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        open.add(controller);
        return controller;
    }

    @After
    public void closeAll() {
        for (ActivityController<?> controller : open) {
            controller.pause().stop().destroy();
        }
        Navigator.activities.clear();
        AppState.token = "";
        AppState.userInfo = null;
        AppState.userInfoLiveData = new BaseLiveData<>();
    }

    /** A new user (SMS login with a number of its own) signed in; with vip it has bought a VIP month. */
    protected static UserInfo signIn(boolean vip) {
        String mobile = String.format("139%08d", System.nanoTime() / 1000 % 100_000_000);
        UserRepository users = new UserRepository();
        users.sendSmsCode(mobile, 4).blockingFirst();
        Bean<UserInfo> bean = users.login(mobile, SERVER.lastSmsCode(mobile)).blockingFirst();
        AppState.token = bean.getData().getToken();
        if (vip) {
            new PayRepository().createOrder("", 2, "VIP_30").blockingFirst();
            SERVER.markPaid(SERVER.lastOrderId());
            bean = users.getUserInfo().blockingFirst();
        }
        AppState.userInfo = bean.getData();
        AppState.userInfoLiveData.setValue(bean);
        return bean.getData();
    }

    /** Pay types other than the mini program need WeChat on the phone. */
    protected static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    protected static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The last screen started since the previous call, or null. */
    protected static Intent opened() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }
}
