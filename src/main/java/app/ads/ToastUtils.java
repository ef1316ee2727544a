/*
 * Shows messages as toasts. Most methods funnel into show(Context, String), which reuses the
 * static toast, so a burst of messages updates one toast instead of queuing several. The forms
 * without a context use the last activity in Navigator.activities. showWithLayout builds a
 * separate Toast on every call, with a centred icon above the text.
 */
package app.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bootstrap.core.navigation.Navigator;

/**
 * Short toasts through one shared Toast, so a new message replaces the one on screen. An empty
 * message shows nothing. Without a context the top activity's application context is used.
 */
public final class ToastUtils {

    /**
     * Created by the first show call, using that call's application context, and then kept for the
     * whole process. The contexts of later calls are not used for it.
     */
    public static Toast toast;

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        if (toast == null) {
            // The application context is used so that the kept toast does not hold a reference to
            // an activity.
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        }
        // Duration and text are set again on every call because the toast may still carry an
        // earlier message.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(message);
        toast.show();
    }

    public static void show(String message) {
        // When no activity is on the stack, topContext returns null and the message is dropped
        // without any error.
        show(topContext(), message);
    }

    /**
     * A toast of an icon above the message.
     */
    public static void showWithLayout(Context context, int iconRes, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(icon);
        layout.addView(text);
        // This toast is never stored in the toast field, so show cannot update or replace it.
        Toast iconToast = new Toast(context.getApplicationContext());
        iconToast.setView(layout);
        iconToast.setGravity(Gravity.CENTER, 0, 0);
        iconToast.setDuration(Toast.LENGTH_SHORT);
        iconToast.show();
    }

    public static void success(Context context, int iconRes, String message) {
        showWithLayout(context, iconRes, message);
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showMessage(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    public static void showError(String message) {
        show(message);
    }

    public static void showSuccess(Context context, String message) {
        show(context, message);
    }

    public static void showInfo(Context context, String message) {
        show(context, message);
    }

    public static void showNormal(Context context, String message) {
        show(context, message);
    }

    public static void showWarning(Context context, String message) {
        show(context, message);
    }

    public static void post(Context context, String message) {
        show(context, message);
    }

    private static Context topContext() {
        if (Navigator.activities.isEmpty()) {
            return null;
        }
        // The last entry counts as the top activity. That activity is returned as the context, and
        // show switches to its application context when it creates the shared toast.
        return Navigator.activities.get(Navigator.activities.size() - 1);
    }
}
