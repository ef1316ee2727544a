/*
 * Sets up process-wide state when the application starts. On Android P and later, it first gives
 * each secondary process its own WebView data directory. It then fills the App's base header with
 * app, build and device details and builds the shared OkHttp client and Retrofit instance. The
 * companion fields are assigned only here, so any code reading retrofit or httpClientBuilder must
 * run after onCreate, or it hits an uninitialized lateinit.
 */
package app.bootstrap

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import com.google.gson.Gson
import com.evranix.comic.app.App
import com.ut.device.UTDevice
import java.security.KeyStore
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import androidx.multidex.MultiDex
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import app.bootstrap.util.DeviceUtils
import app.http.CommonHeaderInterceptor
import app.config.AppState
import app.bootstrap.net.HeaderInterceptor

/**
 * Any concrete subclass must be App or extend it, because onCreate casts this to App and any other
 * subclass would throw ClassCastException.
 */
abstract class BaseApplication : Application() {

  companion object {
    @JvmStatic
    lateinit var retrofit: Retrofit
    lateinit var httpClientBuilder: OkHttpClient.Builder
  }

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    // Installing here, before onCreate, lets classes from secondary dex files load during startup.
    MultiDex.install(this)
  }

  override fun onCreate() {
    super.onCreate()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      //获取当前进程名
      var processName: String? = null
      try {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val procList = activityManager.runningAppProcesses
        for (processInfo in procList) {
          if (processInfo.pid == Process.myPid()) {
            processName = processInfo.processName
            break
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      //设置webview数据目录的后缀
      if (packageName != processName && processName != null) {
        WebView.setDataDirectorySuffix(processName)
      }
    }

    httpClientBuilder = OkHttpClient.Builder()
    val app = this as App
    val baseHeader = app.baseHeader
    baseHeader.setApplicationId("com.evranix.comic")
    baseHeader.setVersionName("6.8.1")
    baseHeader.setVersionCode(67)
    baseHeader.setDeviceId(UTDevice.getUtdid(app.applicationContext))
    baseHeader.setBrand(Build.BRAND)
    baseHeader.setModel(Build.MODEL)
    baseHeader.setRelease(Build.VERSION.RELEASE)
    baseHeader.setChannel(DeviceUtils.getChannel(app.applicationContext))
    baseHeader.setOs("Android")
    var mac: String? = null
    try {
      // From API 23, DeviceUtils is tried first. WifiManager is the fallback below 23 or when that
      // result is empty. Any exception leaves mac null.
      if (Build.VERSION.SDK_INT >= 23) {
        mac = DeviceUtils.getMacAddress()
      }
      if (Build.VERSION.SDK_INT < 23 || TextUtils.isEmpty(mac)) {
        val wifi =
          app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifi.connectionInfo
        mac = info.macAddress
      }
    } catch (e: Exception) {
      e.printStackTrace()
      mac = null
    }
    baseHeader.setMac(mac)
    baseHeader.setImei("")
    baseHeader.setAge(AppState.rewardCount)
    // This string is the channel text followed by the app name. Its MD5 digest becomes the md5
    // header value.
    val str: String =
      app.applicationContext.getString(com.evranix.comic.R.string.channel) + app.resources.getString(
        com.evranix.comic.R.string.app_name
      )
    var appMD5: String?
    val sb = StringBuilder()
    try {
      val instance = MessageDigest.getInstance("MD5")
      instance.update(str.toByteArray())
      val digest = instance.digest()
      for (b in digest) {
        var f = b.toInt()
        // Bytes are signed, so negatives are shifted into 0 to 255, and values below 16 get a
        // leading zero. For example, byte -1 becomes 255 and then "ff", and byte 10 becomes "0a".
        // This keeps the result at 32 lowercase hex characters.
        if (b < 0) {
          f += 256
        }
        if (f < 16) {
          sb.append("0")
        }
        sb.append(Integer.toHexString(f))
      }
      appMD5 = sb.toString()
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
      appMD5 = null

    }
    baseHeader.setMd5(appMD5)
    val str2 = app.resources.getString(com.evranix.comic.R.string.app_name)

    // Encodes the app name as comma-separated decimal character codes, so "Ab" becomes "65,98". An
    // empty name gives an empty string.
    val stringBuffer = StringBuffer()
    val charArray = str2.toCharArray()
    for (i in charArray.indices) {
      if (i != charArray.size - 1) {
        stringBuffer.append(charArray[i].code).append(",")
      } else {
        stringBuffer.append(charArray[i].code)
      }
    }
    baseHeader.setAppName(stringBuffer.toString())

    // Interceptors run in the order added, so CommonHeaderInterceptor sees each request before
    // HeaderInterceptor.instance.
    httpClientBuilder
      .addInterceptor(CommonHeaderInterceptor(app))
      .addInterceptor(HeaderInterceptor.instance)

    // The platform's trust store, and OkHttp's own (default) host name check.
    val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
      .apply { init(null as KeyStore?) }.trustManagers[0] as X509TrustManager
    // Any failure while setting up the context becomes a RuntimeException, which stops onCreate.
    val sSLSocketFactory = try {
      val instance = SSLContext.getInstance("SSL")
      instance.init(
        null,
        arrayOf<TrustManager>(
          trustManager
        ),
        SecureRandom()
      )
      instance.socketFactory
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
    httpClientBuilder
      .sslSocketFactory(sSLSocketFactory, trustManager)
      .hostnameVerifier(OkHostnameVerifier.INSTANCE)
      .connectTimeout(20, TimeUnit.SECONDS)


    // The client is built only after every builder setting is applied. Later changes to
    // httpClientBuilder do not reach this client.
    var callFactory: Call.Factory = httpClientBuilder.build()

    // The JVM system property comic.baseUrl, when set, replaces the default server.
    var baseUrl: HttpUrl = HttpUrl.get(System.getProperty("comic.baseUrl", "https://api.reader.example/"))

    // This is a default Gson instance with no custom adapters, used by the converter for request
    // and response bodies.
    val gson: Gson = Gson()

    // Scalars before Gson, then the RxJava 2 call adapter (synchronous calls, no default scheduler).
    retrofit = Retrofit.Builder()
      .callFactory(callFactory)
      .baseUrl(baseUrl)
      .addConverterFactory(ScalarsConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
  }
}
