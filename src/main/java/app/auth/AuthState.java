/*
 * Static state shared by the whole login flow, read and written from several threads by
 * AuthManager and its tasks. All the time fields are captured once, when the class is first
 * initialized, so they mark that moment and not any later call.
 */
package app.auth;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 一键登录SDK状态管理类
 */
public class AuthState {

    /**
     * 账号初始化接口地址 v4
     */
    public static String accountInitV4Url = "https://auth.example//flash/accountInit/v4";

    /**
     * 账号初始化接口地址 v3
     */
    public static String accountInitV3Url = "https://auth.example//flash/accountInit/v3";

    public static int retryCount = 0;

    public static int maxRetries = 4;

    //SDK 初始时间
    public static long startTimeMillis = System.currentTimeMillis();
    public static long lastCheckMillis = System.currentTimeMillis();
    //启动时 系统开机时间
    public static volatile long uptimeStartMillis = SystemClock.uptimeMillis();
    //启动时 系统开机时间
    public static long uptimeCheckpoint1 = SystemClock.uptimeMillis();
    //启动时 系统时间
    public static long timeCheckpoint = System.currentTimeMillis();
    //启动时 系统开机时间
    public static long uptimeCheckpoint2 = SystemClock.uptimeMillis();
    //初始化时 系统开机时间
    public static long uptimeCheckpoint4 = SystemClock.uptimeMillis();


    // 原子变量，记录当前状态
    public static AtomicInteger stage = new AtomicInteger(0);
    public static int phase = 0;
    public static boolean inProgress = false;
    public static AtomicBoolean firstAttempt = new AtomicBoolean(true);
    /**
     * Set by a mode-3 getPhoneInfo call made while a request is already running; finishAuth clears
     * it.
     */
    public static AtomicBoolean timedOut = new AtomicBoolean(false);
    public static AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Gate for getPhoneInfo: set atomically when a request starts, and cleared only by finishAuth.
     */
    public static AtomicBoolean requestRunning = new AtomicBoolean(false);
    /**
     * Cleared by notifyPreResult when a set-up result arrives.
     */
    public static AtomicBoolean pendingResult = new AtomicBoolean(false);

    public static AtomicBoolean resultReported = new AtomicBoolean(false);
    /**
     * 通用控制开关
     */
    public static boolean reportEnabled = true;
}
