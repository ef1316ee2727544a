/*
 * Retrofit declarations for account endpoints: several login routes, password and mobile changes,
 * third-party binding, profile edits, SMS codes, refunds and account status. Each method is a POST
 * to a path relative to the Retrofit base URL. Methods with fields are form-encoded, and the rest
 * send no body. UserRepository maps its contract onto these methods.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.SafeInfo;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface UserApi {
    @POST("member/used")
    Observable<Bean<VipUseBean>> getVipUsage();

    /**
     * This logout takes a reason field and posts to my/logout, unlike the field-less TaskApi
     * logout, which posts to logout.
     */
    @FormUrlEncoded
    @POST("my/logout")
    Observable<Bean<Object>> logout(@Field("reason") String reason);

    @POST("my/ref_user")
    Observable<Bean<UserInfo>> getReferrer();

    @FormUrlEncoded
    @POST("login")
    Observable<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("my/edit_password")
    Observable<Bean<Object>> changePassword(@Field("password") String password, @Field("verify") String verify);

    @FormUrlEncoded
    @POST("my/upload_headpic")
    Observable<Bean<Object>> uploadHeadPic(@Field("url") String url);

    @FormUrlEncoded
    @POST("my/bind_third_login")
    Observable<Bean<Object>> bindThirdLogin(@Field("weixin_id") String weixinId, @Field("qq_id") String qqId);

    @FormUrlEncoded
    @POST("member/refund")
    Observable<Bean<Object>> submitRefund(@Field("contact") String contact, @Field("content") String content);

    /**
     * sex is an int code, sent as decimal text.
     */
    @FormUrlEncoded
    @POST("my/edit_info")
    Observable<Bean<Object>> editInfo(@Field("nickname") String nickname, @Field("sex") int sex, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("login_fast")
    Observable<Bean<UserInfo>> loginFast(@Field("token") String token);

    @FormUrlEncoded
    @POST("login_sms")
    Observable<Bean<UserInfo>> loginSms(@Field("mobile") String mobile, @Field("verify") String verify);

    @FormUrlEncoded
    @POST("login_sso")
    Observable<Bean<UserInfo>> loginSso(@Field("weixin_id") String weixinId, @Field("qq_id") String qqId);

    /**
     * Takes mobile, password and verify together in one form.
     */
    @FormUrlEncoded
    @POST("my/replay_mobile")
    Observable<Bean<Object>> changeMobile(@Field("mobile") String mobile, @Field("password") String password,
            @Field("verify") String verify);

    @FormUrlEncoded
    @POST("my/unbind")
    Observable<Bean<Object>> unbind(@Field("type") String type);

    /**
     * Sends a token and gets a String payload back.
     */
    @FormUrlEncoded
    @POST("refresh_token")
    Observable<Bean<String>> refreshToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("my/set_password")
    Observable<Bean<Object>> setPassword(@Field("password") String password);

    @FormUrlEncoded
    @POST("forget_password")
    Observable<Bean<Object>> forgetPassword(@Field("mobile") String mobile, @Field("password") String password,
            @Field("verify") String verify);

    /**
     * type is an int, sent as decimal text.
     */
    @FormUrlEncoded
    @POST("sms_code")
    Observable<Bean<Object>> sendSmsCode(@Field("mobile") String mobile, @Field("type") int type);

    @POST("my/safe")
    Observable<Bean<SafeInfo>> getSafeInfo();
}
