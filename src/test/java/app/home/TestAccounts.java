/*
 * Creates and installs test users. signIn registers a fresh name through UserRepository and makes
 * it current with use. For each pay item it creates an order and has SERVER mark the last order
 * paid, then reloads the user so the purchases are included. use writes the token, the user and
 * the live-data value into AppState, so later repository calls carry the new token. settle and row
 * advance the main looper so that posted layout work lands before a test reads views.
 */
package app.home;

import static com.evranix.comic.ServerTestRunner.SERVER;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.api.PayRepository;
import app.api.UserRepository;
import app.config.AppState;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;
import java.time.Duration;

/** Users of the tests: each test signs a new one in, stored the way the app's login stores it. */
public final class TestAccounts {
    /**
     * Joined to the nanosecond time in the name, so names stay apart even if two calls read the
     * same time.
     */
    private static int count;

    private TestAccounts() {
    }

    /** A new user (a QQ sign-in the server has not seen), signed in, who has paid for the given pay items. */
    public static Bean<UserInfo> signIn(String... paidItems) {
        Bean<UserInfo> bean = new UserRepository().register(null, "home2-" + System.nanoTime() + "-" + ++count).blockingFirst();
        use(bean);
        for (String item : paidItems) {
            // SERVER.lastOrderId is the order this call has just made, so each order is created
            // and paid before the next one.
            new PayRepository().createOrder("", 2, item).blockingFirst();
            SERVER.markPaid(SERVER.lastOrderId());
        }
        // The bean from registration predates the payments, so it is refetched only when something
        // was paid.
        if (paidItems.length > 0) {
            use(bean = fromServer());
        }
        return bean;
    }

    /** Makes the user the signed-in one: token and user in AppState, and the user on userInfoLiveData. */
    public static void use(Bean<UserInfo> bean) {
        AppState.INSTANCE.setToken(bean.getData().getToken());
        AppState.userInfo = bean.getData();
        AppState.userInfoLiveData.setValue(bean);
    }

    /** The signed-in user as the server has it now. */
    public static Bean<UserInfo> fromServer() {
        return new UserRepository().getUserInfo().blockingFirst();
    }

    /** Lets layout passes and posted work run (the looper clock moves on by the given time). */
    public static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The laid-out row of an adapter position. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // 50 ms of looper time lets a pending layout pass place the rows; before that,
        // findViewHolderForAdapterPosition can return null for a row the adapter already holds.
        settle(50);
        return list.findViewHolderForAdapterPosition(position);
    }
}
