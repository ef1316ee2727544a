/*
 * Holds process-wide app state in public static fields: user details, token, ad objects and
 * counters, chapter navigation, a chapter-detail cache and a default config. The instance and
 * INSTANCE fields point to one object whose setters write those same static fields. Any code can
 * read or reassign these values directly, and a change is seen everywhere at once.
 */
package app.config;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.evranix.comic.mvvm.model.bean.AD;
import com.evranix.comic.mvvm.model.bean.ChapterDetails;
import com.evranix.comic.mvvm.model.bean.ChapterList;
import com.evranix.comic.mvvm.model.bean.Config;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import java.util.HashMap;
import java.util.List;

import app.bootstrap.base.BaseLiveData;

public final class AppState {

    /**
     * Both constants refer to this one object, created when the class is loaded.
     */
    public static final AppState instance = new AppState();

    public static final AppState INSTANCE = instance;

    /**
     * Observers of this live data receive each user-info Bean that is posted to it.
     */
    public static BaseLiveData<Bean<UserInfo>> userInfoLiveData = new BaseLiveData<>();

    public static UserInfo userInfo;

    /**
     * Starts as an empty string rather than null until setToken or a direct assignment replaces
     * it.
     */
    public static String token = "";

    public static String avatarUrl = "";

    public static String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static String sdkAppId = "YOUR_SDK_APP_ID";

    public static String deviceId = "";

    public static String openId = "";

    /**
     * The ad fields in this class start out null and stay null until something assigns them.
     */
    public static AD splashAd;

    public static String ossEndpoint = "http://oss-cn-shanghai.aliyuncs.com";

    public static String appCode = "qhmh";

    public static String userAgreementUrl = "https://api.comic.example/user_agreement.html";

    public static String privacyAgreementUrl = "https://api.comic.example/privacy_agreement.html";

    public static String rechargeAgreementUrl = "https://api.comic.example/recharge_agreement.html";

    public static String feedbackUrl = "https://at.umtrack.com/K9f0za";

    public static String customerServiceUrl = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=&language=ZHCN&otherParams={%22peerId%22:%22YOUR_PEER_ID%22}";

    /**
     * Holds the text of a key, not a flag value.
     */
    public static String firstInstallKey = "firstInstall";

    /**
     * Built eagerly, so getConfig returns a non-null value unless some code assigns null to
     * config.
     */
    public static Config config = new Config(1, "100000000", "support_account");

    public static Config getConfig() {
        return config;
    }

    /**
     * Starts null, and chapterIndex starts at 0.
     */
    public static List<ChapterList> chapterList;

    public static int chapterIndex;

    public static KsNativeAd nativeAd;

    public static KsRewardVideoAd rewardVideoAd;

    /**
     * These counters start at zero and change only when other code assigns them.
     */
    public static int rewardCount = 0;

    public static long lastAdTime = 0L;

    public static int adShowCount = 0;

    /**
     * A put with a key already present replaces the earlier cached Bean.
     */
    public static HashMap<String, Bean<ChapterDetails>> chapterDetailsCache = new HashMap<>();

    public static String nickname = "";

    public static KsRewardVideoAd unlockVideoAd;

    /**
     * Although these are instance methods, each one writes a static field, so calling it on any
     * AppState object changes the value seen everywhere.
     */
    public final void setToken(String s) {
        token = s;
    }

    public final void setNickname(String s) {
        nickname = s;
    }

    public final void setAvatarUrl(String s) {
        avatarUrl = s;
    }

    public final void setOpenId(String s) {
        openId = s;
    }
}
