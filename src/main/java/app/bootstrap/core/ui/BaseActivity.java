/*
 * Ties each screen's lifetime to two registries. onCreate pushes the activity onto
 * Navigator.activities and registers it with EventBus when any public method carries @Subscribe,
 * and onDestroy undoes both. Subclasses add behaviour through initData, which runs inside onCreate
 * before the EventBus registration.
 */
package app.bootstrap.core.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import app.bootstrap.core.navigation.Navigator;

/**
 * Base of every screen. While alive it stays in Navigator's activity stack and, when the subclass
 * has {@code @Subscribe} methods, on the EventBus. Its one hook is initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private boolean statusBarLight;

    /**
     * Remembers whether register was called, so onDestroy unregisters only an activity that was
     * registered.
     */
    private boolean subscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before initContent so that a Navigator.open call made from initData starts from
        // this activity.
        Navigator.activities.add(this);
        initContent();
        // getMethods lists public methods only, inherited ones included, so a non-public
        // @Subscribe method is not seen here.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                subscriber = true;
                EventBus.getDefault().register(this);
                break;
            }
        }
    }

    /**
     * Runs the hooks once the activity is created; BaseBindingActivity sets its content first.
     */
    protected void initContent() {
        initData();
    }

    public void initData() {
    }

    /**
     * Lays the content out under a transparent status bar; light = dark status bar icons (API 23+).
     */
    public void setStatusBarLight(boolean light) {
        statusBarLight = light;
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces every flag, so any flag set earlier on the decor view is
        // cleared by this call.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (light && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public boolean isStatusBarLight() {
        return statusBarLight;
    }

    /**
     * The name this screen is reported under: its class name.
     */
    public String pageName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriber) {
            EventBus.getDefault().unregister(this);
        }
        Navigator.activities.remove(this);
    }
}
