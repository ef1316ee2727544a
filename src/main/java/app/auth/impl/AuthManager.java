/*
 * Runs the login flow through one process-wide manager, and init must be called first. init stores
 * the context, creates the executor and points each helper singleton at a callback that routes its
 * result back here. getPhoneInfo admits one request at a time through AuthState.requestRunning,
 * arms a shared timeout and acts on AuthState.stage; finishAuth cancels that timeout and reopens
 * the gate. Results reach the caller's callbacks through MainThreadPoster, and all but
 * initCallback are cleared after one use.
 */
package app.auth.impl;

import android.app.Application;
import android.content.Context;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.widget.Button;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.text.core.builder.LogText;
import app.auth.AuthState;
import app.auth.callback.AuthCallback;
import app.auth.callback.FetchCallback;
import app.auth.callback.InitCallback;
import app.auth.callback.LoginCallback;
import app.auth.callback.PreCallback;
import app.auth.util.ActivityResumeWatcher;
import app.auth.util.MainThreadPoster;
import app.auth.util.StringUtils;
import app.auth.util.TimeoutTask;
import auth.ui.theme.AccountHelper;
import auth.ui.theme.AuthReporter;
import auth.ui.theme.ChangeBindMobileBinding;
import auth.ui.theme.CommentView;
import auth.ui.theme.LoginPageConfig;
import auth.ui.theme.MessageAdapter;
import auth.ui.theme.SdkLauncher;
import auth.ui.theme.SignalStrengthHandler;
import auth.ui.theme.SignalStrengthMonitor;
import auth.ui.theme.ThemeManager;

/**
 * 一键登录SDK管理类
 */
public class AuthManager {

    /**
     * Volatile so the double-checked locking in getInstance hands a fully built manager to other
     * threads.
     */
    public static volatile AuthManager instance;

    /**
     * 上下文
     */
    public Context context;
    /**
     * One AuthnHelper from init, shared with MessageAdapter, CommentView and AccountHelper;
     * applyThemeConfig sets its theme.
     */
    public AuthnHelper authnHelper;

    /**
     * Single-threaded, so getPhoneInfo's tasks run one after another; while it is null,
     * getPhoneInfo answers 1014 instead.
     */
    public ExecutorService executor;
    /**
     * EnableButtonTask makes this clickable after delivering the init result, so it must be set
     * before notifyInitResult runs with an initCallback present.
     */
    public Button button;

    public boolean initialized;

    /**
     * Id of the current request, passed along with the SDK's reports.
     */
    public String requestId = "";

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * Binds each singleton helper to a callback tied to this manager. Also hands every helper the
     * same ctx, appId and one AuthnHelper, and gives the manager the context and the executor
     * getPhoneInfo runs on.
     */
    public final void init(Context ctx, String appId) {
        context = ctx;
        executor = Executors.newSingleThreadExecutor();
        SdkLauncher launcher = SdkLauncher.getInstance();
        // Each helper gets a callback that routes its result back here: SdkLauncher to
        // preCallback, MessageAdapter to finishAuth and reportFailure, CommentView to
        // authCallback.
        launcher.listener = new ManagerCallbackImpl(this);
        MessageAdapter messageAdapter = MessageAdapter.getInstance();
        messageAdapter.listener = new FetchCallbackImpl(this);
        CommentView commentView = CommentView.getInstance();
        commentView.listener = new AuthCallbackImpl(this);
        AccountHelper accountHelper = AccountHelper.getInstance();
        accountHelper.callback = new AccountCallbackImpl(this);
        authnHelper = AuthnHelper.getInstance(ctx);

        launcher.appId = appId;
        launcher.context = ctx;
        messageAdapter.context = ctx;
        messageAdapter.authnHelper = authnHelper;
        messageAdapter.mode = 0;

        commentView.context = ctx;
        commentView.authnHelper = authnHelper;
        commentView.appId = appId;
        accountHelper.context = ctx;
        accountHelper.authnHelper = authnHelper;
        accountHelper.appId = appId;
        ChangeBindMobileBinding.getInstance().context = ctx;
        ChangeBindMobileBinding.getInstance().appId = appId;
        AuthReporter.getInstance().context = ctx;
        AuthReporter.getInstance().appId = appId;
        try {
            // Runs only if the stored reportFlag is neither -1 nor 0 and backrp is "1"; with
            // nothing stored, the defaults 600 and "1" pass, while a stored 0 skips it.
            if (AuthState.reportEnabled) {
                long reportFlag = StringUtils.getLong(ctx, "reportFlag", 600L);
                String backrp = StringUtils.getString(ctx, "backrp", "1");
                if (reportFlag != -1 && reportFlag != 0 && "1".equals(backrp)) {
                    // A context that is not an Application throws ClassCastException here; the
                    // catch below swallows it, so no watcher or listener step happens.
                    Application app = (Application) ctx;
                    // Lifecycle callbacks are registered only when the watcher is first created,
                    // so only once per process.
                    if (ActivityResumeWatcher.instance == null) {
                        ActivityResumeWatcher watcher = ActivityResumeWatcher.instance = new ActivityResumeWatcher(null);
                        if (app != null) {
                            app.registerActivityLifecycleCallbacks(watcher);
                        }
                    }
                    // 先移除再添加，避免重复注册
                    ActivityResumeWatcher current = ActivityResumeWatcher.instance;
                    if (current == null) {
                        throw new RuntimeException(" has not been initialized.");
                    }
                    // The shared listener list is changed only while holding its lock, so
                    // concurrent callers change it one at a time.
                    synchronized (current.listeners) {
                        ActivityResumeWatcher.instance.listeners.remove(AuthReporter.getInstance().entry);
                    }
                    current = ActivityResumeWatcher.instance;
                    if (current == null) {
                        throw new RuntimeException(" has not been initialized.");
                    }
                    synchronized (current.listeners) {
                        ActivityResumeWatcher.instance.listeners.add(AuthReporter.getInstance().entry);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                SignalStrengthMonitor monitor = SignalStrengthMonitor.getInstance();
                if (ctx != null) {
                    try {
                        monitor.context = ctx;
                        if (monitor.telephonyManager == null) {
                            monitor.telephonyManager = (TelephonyManager) ctx.getSystemService("phone");
                        }
                        HandlerThread thread = monitor.handlerThread;
                        if (thread != null) {
                            if (!thread.isAlive()) {
                                monitor.handlerThread.start();
                            }
                        } else {
                            thread = new HandlerThread("handlerThread");
                            monitor.handlerThread = thread;
                            thread.start();
                        }
                        // getLooper waits until the started thread has its looper, so the handler
                        // can be built at once; each pass replaces the monitor's handler.
                        monitor.handler = new SignalStrengthHandler(monitor, monitor.handlerThread.getLooper());
                        // 256: 监听信号强度变化
                        monitor.telephonyManager.listen(monitor.phoneStateListener, 256);
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        });
    }


    /**
     * Hands a fetch result to fetchCallback and then reports it. With no fetchCallback it does
     * nothing, not even cancel the timer; the callback receives vendorKey, not logMsg.
     */
    public final void reportFailure(final int token, final String logMsg, final int carrier, final String appHash, final String desKey, final String vendorKey, final String timeInfo, final long startTime, final long endTime, final String tag, final String action, final boolean success, final boolean immediate) {
        if (fetchCallback != null) {
            // Stops the timeout armed in getPhoneInfo before the result is posted.
            StringUtils.cancelTimer();
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again when the task runs: an earlier posted task may already have
                    // taken and cleared the callback, so only one delivery and one report happen.
                    if (fetchCallback != null) {
                        fetchCallback.onResult(token, vendorKey);
                        fetchCallback = null;
                        AuthReporter.getInstance().report(token, logMsg, carrier, appHash, desKey, vendorKey, timeInfo, startTime, endTime, tag, action, success, immediate);
                    }
                }
            });
        }
    }

    /**
     * Ends the current request. The timer, timedOut and requestRunning are reset even with no
     * callback; the report is sent at once, on the caller's thread, whenever loginCallback was set
     * at call time.
     */
    public void finishAuth(final int token, final String message, final int carrier, final String appHash, final String desKey, final String vendorKey, final String timeInfo, final long startTime, final long endTime, final String tag, final String action, final boolean success, final boolean immediate) {
        StringUtils.cancelTimer();
        AuthState.timedOut.set(false);
        // Clearing this reopens the gate in getPhoneInfo, so the next call starts a new request
        // instead of being dropped.
        AuthState.requestRunning.set(false);
        if (loginCallback != null) {
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    if (loginCallback != null) {
                        loginCallback.onResult(token, vendorKey);
                        loginCallback = null;
                    }
                }
            });
            AuthReporter.getInstance().report(token, message, carrier, appHash, desKey, vendorKey, timeInfo, startTime, endTime, tag, action, success, immediate);
        }
    }

    /**
     * Picks which stored LoginPageConfig goes to ThemeManager, then sets the AuthnHelper theme;
     * authnHelper comes from init, so init must have run.
     */
    public void applyThemeConfig() {
        LogText.newBuilder("setAuthThemeConfig--shanYanUIConfig==").append(shanUiConfig).append("_shanPortraitYanUIConfig==").append(shanPortraitUiConfig).append("_shanLandYanUIConfig=").append(shanLandUiConfig).toString();
        // Order: both orientation configs, then landscape alone, then portrait alone, then
        // shanUiConfig; for example, only shanUiConfig set gives setConfig(null, null,
        // shanUiConfig), and none set stores a default.
        if (shanLandUiConfig != null && shanPortraitUiConfig != null) {
            ThemeManager.getInstance().setConfig(shanPortraitUiConfig, shanLandUiConfig, null);
        } else if (shanLandUiConfig != null && shanPortraitUiConfig == null) {
            ThemeManager.getInstance().setConfig(null, shanLandUiConfig, null);
        } else if (shanLandUiConfig == null && shanPortraitUiConfig != null) {
            ThemeManager.getInstance().setConfig(shanPortraitUiConfig, null, null);
        } else if (shanUiConfig != null) {
            ThemeManager.getInstance().setConfig(null, null, shanUiConfig);
        } else {
            LoginPageConfig loginPageConfig = new LoginPageConfig.Builder().build();
            ThemeManager.getInstance().defaultConfig = loginPageConfig;
        }
        // The theme given to AuthnHelper comes from a new default builder, whichever branch ran
        // above.
        this.authnHelper.setAuthThemeConfig(new LoginPageConfig.Builder().build().themeBuilder.build());
    }

    /**
     * 获取电话卡（运营商）信息
     */
    public void getPhoneInfo(final int mode, final String configId, final long beginTime, final long endTime) {

        // Runs on the executor thread: arms the timeout, then acts on AuthState.stage; any
        // exception cancels the timer and reports 1014.
        Runnable fetchInvocation = new Runnable() {

            @Override
            public void run() {
                try {
                    // Timeout in seconds from stored settings, default 4; it is scheduled below as
                    // timeout * 1000, so 4 gives 4000 ms.
                    int timeout = StringUtils.getInt(context, "getPhoneInfoTimeOut", 4);
                    String appId = MainThreadPoster.getAppId(context);
                    int mode1 = mode;
                    long uptime = SystemClock.uptimeMillis();
                    long end = endTime;
                    if (StringUtils.timer == null) {
                        StringUtils.timer = new Timer();
                    }
                    TimeoutTask timeoutTask = new TimeoutTask(appId, mode1, uptime, beginTime, end);
                    StringUtils.timer.schedule(timeoutTask, timeout * 1000);

                    // Stage 0 starts SDK set-up unless accOff forbids it, stage 2 reports the
                    // fallback with configId, and stage 1 or any other value does nothing here.
                    switch (AuthState.stage.get()) {
                        case 0:
                            int property = StringUtils.getInt(context, "accOff", 0);
                            // A stored accOff of 1 reports error 1032 instead of starting; any
                            // other value, including the default 0, calls SdkLauncher.start.
                            if (1 != property) {
                                SdkLauncher.getInstance().start(mode, beginTime, endTime);
                            } else {
                                MessageAdapter.getInstance().reportError(1032, MainThreadPoster.getAppId(context), StringUtils.getErrorMessage(1032, "用户被禁用", "用户被禁用"), mode, "1032", "check_error", 0L, beginTime, endTime, true);
                            }
                            break;
                        case 1:
                            break;
                        case 2:
                            MessageAdapter.getInstance().reportFallback(mode, configId, beginTime, endTime);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // The timer is cancelled first so the armed TimeoutTask does not also run; the
                    // 1014 report carries the exception's class name.
                    StringUtils.cancelTimer();
                    e.printStackTrace();
                    e.toString();
                    MessageAdapter messageAdapter = MessageAdapter.getInstance();
                    String appId = MainThreadPoster.getAppId(context);
                    String simpleName = e.getClass().getSimpleName();
                    String s2 = LogText.formatException(e, LogText.newBuilder("getPhoneInfoMethod--Exception_e="), 1014, simpleName);
                    messageAdapter.reportError(1014, appId, s2, mode, "1014", e.getClass().getSimpleName(), 0L, beginTime, endTime, false);
                }
            }
        };
        // Without init there is nothing to run on, so 1014 goes through reportFailure, which
        // delivers only if fetchCallback is set, and requestRunning stays untouched.
        if (context == null || executor == null) {
            reportFailure(1014, "Unknown_Operator", mode, "1", "0", StringUtils.getErrorMessage(1014, "未初始化", "未初始化"), LogText.formatTime(endTime, ""), 0L, 0L, "1014", "getPhoneInfoMethod()未初始化", true, true);
            return;
        }
        // getAndSet returns the old value: false means this call claims the slot and runs; true
        // means a request is running, so this call is dropped, except that mode 3 sets timedOut.
        boolean getAndSet = AuthState.requestRunning.getAndSet(true);
        if (!getAndSet) {
            executor.execute(fetchInvocation);
        } else if (mode == 3) {
            AuthState.timedOut.set(true);
        }
    }

    //======== listener ========
    /**
     * 回调监听器
     */
    public InitCallback initCallback;
    public PreCallback preCallback;
    public LoginCallback loginCallback;
    public AuthCallback authCallback;
    public FetchCallback fetchCallback;

    public LoginPageConfig shanUiConfig = null;
    public LoginPageConfig shanPortraitUiConfig = null;
    public LoginPageConfig shanLandUiConfig = null;

    public String operator = "0";

    /**
     * pendingResult is cleared even when no preCallback is set; the result itself is then dropped.
     */
    public static void notifyPreResult(AuthManager m, int c, String msg) {
        AuthState.pendingResult.set(false);
        if (m.preCallback != null) {
            MainThreadPoster.post(new PreResultTask(m, c, msg));
        }
    }

    /**
     * Posts only if authCallback is set; LoginResultTask clears it, so a second result is dropped.
     */
    public static void notifyLoginResult(AuthManager m, int c, String msg) {
        if (m.authCallback != null) {
            MainThreadPoster.post(new LoginResultTask(m, c, msg));
        }
    }

    public static void notifyInitResult(AuthManager m, int c, String msg) {
        if (m.initCallback != null) {
            MainThreadPoster.post(new EnableButtonTask(m, c, msg));
        }
    }
}
