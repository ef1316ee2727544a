/*
 * Implements the user contract by forwarding each call to one method of a Retrofit UserApi proxy
 * built in the constructor. Each method's body, not its name, shows which endpoint it reaches:
 * postComment posts to forget_password, and getAvatar posts to refresh_token. Arguments that are
 * checked get a null check first. Results are the proxy's Observables, returned unchanged, so
 * nothing is sent until a caller subscribes.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.SafeInfo;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class UserRepository extends BaseService implements app.comic.contract.UserApi {
    public final UserApi userApi;

    public UserRepository() {
        Object create = BaseApplication.getRetrofit().create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "BaseApplication.getRetro…(ApiUrl.User::class.java)");
        this.userApi = (UserApi) create;
    }

    @Override
    public final Observable<Bean<Object>> postComment(String mobile, String password, String verify) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verify, "verify");
        // Goes to forget_password with all three values as form fields.
        return this.userApi.forgetPassword(mobile, password, verify);
    }

    @Override
    public final Observable<Bean<String>> getAvatar(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Goes to refresh_token; the String payload is whatever that endpoint returns.
        return this.userApi.refreshToken(token);
    }

    @Override
    public final Observable<Bean<UserInfo>> getUserById(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Goes to login_fast, sending the token and yielding UserInfo.
        return this.userApi.loginFast(token);
    }

    @Override
    public final Observable<Bean<UserInfo>> getUserInfo() {
        // Goes to my/ref_user and needs no argument.
        return this.userApi.getReferrer();
    }

    @Override
    public final Observable<Bean<Object>> signUp(String contact, String content) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(content, "content");
        // Goes to member/refund with contact and content.
        return this.userApi.submitRefund(contact, content);
    }

    @Override
    public final Observable<Bean<Object>> verifyCode(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Goes to my/upload_headpic; the url is sent as a form field, not uploaded as a file.
        return this.userApi.uploadHeadPic(url);
    }

    @Override
    public final Observable<Bean<UserInfo>> updateUser(String mobile, String password) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(password, "password");
        // Goes to the password login endpoint.
        return this.userApi.login(mobile, password);
    }

    @Override
    public final Observable<Bean<Object>> removeItem(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Goes to my/logout with the reason field.
        return this.userApi.logout(reason);
    }

    @Override
    public final Observable<Bean<VipUseBean>> getVipInfo() {
        // Goes to member/used.
        return this.userApi.getVipUsage();
    }

    @Override
    public final Observable<Bean<SafeInfo>> getSafeInfo() {
        return this.userApi.getSafeInfo();
    }

    @Override
    public final Observable<Bean<Object>> bindAccount(String password, String verify) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verify, "verify");
        // Goes to my/edit_password, keeping password and verify in that order.
        return this.userApi.changePassword(password, verify);
    }

    @Override
    public final Observable<Bean<Object>> changePassword(String verify1, String verify2) {
        // Goes to my/bind_third_login: verify1 is sent as weixin_id and verify2 as qq_id, and
        // neither is null-checked.
        return this.userApi.bindThirdLogin(verify1, verify2);
    }

    @Override
    public final Observable<Bean<Object>> logout(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Goes to my/unbind with type.
        return this.userApi.unbind(type);
    }

    @Override
    public final Observable<Bean<Object>> resetPassword(String mobile, String verify2, String verify) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(verify, "verify");
        // Goes to my/replay_mobile: verify2 fills the password field and is the one argument not
        // null-checked.
        return this.userApi.changeMobile(mobile, verify2, verify);
    }

    @Override
    public final Observable<Bean<UserInfo>> login(String mobile, String verify) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(verify, "verify");
        // Goes to login_sms with mobile and code.
        return this.userApi.loginSms(mobile, verify);
    }

    @Override
    public final Observable<Bean<Object>> sendReport(String nickname, int sex, String sign) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(sign, "sign");
        // Goes to my/edit_info.
        return this.userApi.editInfo(nickname, sex, sign);
    }

    @Override
    public final Observable<Bean<UserInfo>> register(String verify1, String verify2) {
        // Goes to login_sso, mapping verify1 to weixin_id and verify2 to qq_id. Either may be
        // null, and Retrofit then omits that field.
        return this.userApi.loginSso(verify1, verify2);
    }

    @Override
    public final Observable<Bean<Object>> follow(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // Goes to my/set_password.
        return this.userApi.setPassword(password);
    }

    @Override
    public final Observable<Bean<Object>> sendSmsCode(String mobile, int type) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        // Goes to sms_code, passing type through as an int.
        return this.userApi.sendSmsCode(mobile, type);
    }
}
