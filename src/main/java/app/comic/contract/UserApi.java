package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.SafeInfo;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

/**
 * Every method returns an Observable of a Bean. Calls that only report an outcome use Bean of Object.
 * getUserInfo, updateUser, getUserById, login and register return UserInfo instead.
 */
public interface UserApi {
    Observable<Bean<VipUseBean>> getVipInfo();

    Observable<Bean<Object>> removeItem(String itemId);

    Observable<Bean<UserInfo>> getUserInfo();

    Observable<Bean<UserInfo>> updateUser(String nickname, String description);

    Observable<Bean<Object>> bindAccount(String emailOrPhone, String code);

    Observable<Bean<Object>> verifyCode(String phone);

    Observable<Bean<Object>> changePassword(String oldPassword, String newPassword);

    Observable<Bean<Object>> signUp(String key, String value);

    Observable<Bean<Object>> sendReport(String type, int page, String token);

    Observable<Bean<UserInfo>> getUserById(String token);

    Observable<Bean<UserInfo>> login(String account, String value);

    Observable<Bean<UserInfo>> register(String account, String value);

    Observable<Bean<Object>> resetPassword(String account, String code, String password);

    Observable<Bean<Object>> logout(String key);

    Observable<Bean<String>> getAvatar(String token);

    Observable<Bean<Object>> follow(String token);

    Observable<Bean<Object>> postComment(String page, String token, String key);

    Observable<Bean<SafeInfo>> getSafeInfo();

    /**
     * Asks the server to send an SMS code; type is a plain int, and this interface sets no range for it.
     */
    Observable<Bean<Object>> sendSmsCode(String mobile, int type);
}
