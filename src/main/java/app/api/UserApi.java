package app.api;

import com.evranix.comic.mvvm.model.bean.SafeInfo;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import u2188.u1d6f.u1fc8;

public interface UserApi {
    @POST("member/used")
    u1fc8<Bean<VipUseBean>> getVipUsage();

    @FormUrlEncoded
    @POST("my/logout")
    u1fc8<Bean<Object>> logout(@Field("reason") String reason);

    @POST("my/ref_user")
    u1fc8<Bean<UserInfo>> getReferrer();

    @FormUrlEncoded
    @POST("login")
    u1fc8<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("my/edit_password")
    u1fc8<Bean<Object>> changePassword(@Field("password") String password, @Field("verify") String verify);

    @FormUrlEncoded
    @POST("my/upload_headpic")
    u1fc8<Bean<Object>> uploadHeadPic(@Field("url") String url);

    /**
     * Both third-party ids go in one request. Retrofit leaves out a field whose value is null, and
     * callers pass these ids without a null check.
     */
    @FormUrlEncoded
    @POST("my/bind_third_login")
    u1fc8<Bean<Object>> bindThirdLogin(@Field("weixin_id") String weixinId, @Field("qq_id") String qqId);

    @FormUrlEncoded
    @POST("member/refund")
    u1fc8<Bean<Object>> submitRefund(@Field("contact") String contact, @Field("content") String content);

    @FormUrlEncoded
    @POST("my/edit_info")
    u1fc8<Bean<Object>> editInfo(@Field("nickname") String nickname, @Field("sex") int sex, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("login_fast")
    u1fc8<Bean<UserInfo>> loginFast(@Field("token") String token);

    @FormUrlEncoded
    @POST("login_sms")
    u1fc8<Bean<UserInfo>> loginSms(@Field("mobile") String mobile, @Field("verify") String verify);

    /**
     * The ids behave as in bindThirdLogin: a null id is not sent.
     */
    @FormUrlEncoded
    @POST("login_sso")
    u1fc8<Bean<UserInfo>> loginSso(@Field("weixin_id") String weixinId, @Field("qq_id") String qqId);

    @FormUrlEncoded
    @POST("my/replay_mobile")
    u1fc8<Bean<Object>> changeMobile(@Field("mobile") String mobile, @Field("password") String password,
            @Field("verify") String verify);

    /**
     * The unbind type is a string here, while sendSmsCode takes its type as an int.
     */
    @FormUrlEncoded
    @POST("my/unbind")
    u1fc8<Bean<Object>> unbind(@Field("type") String type);

    /**
     * The reply data is a bare string, not a UserInfo.
     */
    @FormUrlEncoded
    @POST("refresh_token")
    u1fc8<Bean<String>> refreshToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("my/set_password")
    u1fc8<Bean<Object>> setPassword(@Field("password") String password);

    @FormUrlEncoded
    @POST("forget_password")
    u1fc8<Bean<Object>> forgetPassword(@Field("mobile") String mobile, @Field("password") String password,
            @Field("verify") String verify);

    @FormUrlEncoded
    @POST("sms_code")
    u1fc8<Bean<Object>> sendSmsCode(@Field("mobile") String mobile, @Field("type") int type);

    @POST("my/safe")
    u1fc8<Bean<SafeInfo>> getSafeInfo();
}
