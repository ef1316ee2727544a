package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.SafeInfo;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;
import app.call.ApiCall;

/**
 * Every method returns an ApiCall of a Bean. Calls that only report an outcome use Bean of Object.
 * getUserInfo, updateUser, getUserById, login and register return UserInfo instead.
 */
public interface UserApi {
    ApiCall<Bean<VipUseBean>> getVipInfo();

    ApiCall<Bean<Object>> removeItem(String itemId);

    ApiCall<Bean<UserInfo>> getUserInfo();

    ApiCall<Bean<UserInfo>> updateUser(String nickname, String description);

    ApiCall<Bean<Object>> bindAccount(String emailOrPhone, String code);

    ApiCall<Bean<Object>> verifyCode(String phone);

    ApiCall<Bean<Object>> changePassword(String oldPassword, String newPassword);

    ApiCall<Bean<Object>> signUp(String key, String value);

    ApiCall<Bean<Object>> sendReport(String type, int page, String token);

    ApiCall<Bean<UserInfo>> getUserById(String token);

    ApiCall<Bean<UserInfo>> login(String account, String value);

    ApiCall<Bean<UserInfo>> register(String account, String value);

    ApiCall<Bean<Object>> resetPassword(String account, String code, String password);

    ApiCall<Bean<Object>> logout(String key);

    ApiCall<Bean<String>> getAvatar(String token);

    ApiCall<Bean<Object>> follow(String token);

    ApiCall<Bean<Object>> postComment(String page, String token, String key);

    ApiCall<Bean<SafeInfo>> getSafeInfo();

    /**
     * rating is a plain int, and this interface sets no range for it.
     */
    ApiCall<Bean<Object>> rate(String token, int rating);
}
