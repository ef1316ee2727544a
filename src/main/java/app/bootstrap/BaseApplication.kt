package app.bootstrap

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import com.google.gson.Gson
import com.evranix.comic.app.App
import com.ut.device.UTDevice
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import u18ce.u186d
import u18ce.u1ed2
import u18ce.u1eab.u1fa1.u1cea
import u18ce.u2099.u1d6f.u1b21
import u1dad.u1f0c.u1d6f
import app.bootstrap.util.AllowAllHostnameVerifier
import app.bootstrap.util.CommentListBinding
import app.bootstrap.util.DeviceUtils
import app.http.CommonHeaderInterceptor
import app.config.AppState
import app.bootstrap.net.HeaderInterceptor

abstract class BaseApplication : Application() {

  companion object {
    lateinit var retrofit: u186d
    lateinit var httpClientBuilder: OkHttpClient.Builder
  }

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    Log.i("MultiDex", "Installing application")
    if (u1d6f.ᾡ) {
      Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
    } else {
      try {
        val applicationInfo: ApplicationInfo? = try {
          this.applicationInfo
        } catch (e: RuntimeException) {
          Log.w(
            "MultiDex",
            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
            e
          )
          null
        }
        if (applicationInfo == null) {
          Log.i(
            "MultiDex",
            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
          )
          return
        }
        u1d6f.ᜤ(
          this,
          File(applicationInfo.sourceDir),
          File(applicationInfo.dataDir),
          "secondary-dexes",
          "",
          true
        )
      } catch (e: Exception) {
        Log.e("MultiDex", "MultiDex installation failure", e)
        throw RuntimeException("MultiDex installation failed (" + e.message + ").")
      }
      Log.i("MultiDex", "install done")
    }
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
    val str: String =
      app.applicationContext.getString(com.melvitix.tools.R.string.channel) + app.resources.getString(
        com.kwad.sdk.R.string.app_name
      )
    var appMD5: String?
    val sb = StringBuilder()
    try {
      val instance = MessageDigest.getInstance("MD5")
      instance.update(str.toByteArray())
      val digest = instance.digest()
      for (b in digest) {
        var f = b.toInt()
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
    val str2 = app.resources.getString(com.kwad.sdk.R.string.app_name)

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

    httpClientBuilder
      .addInterceptor(CommonHeaderInterceptor(app))
      .addInterceptor(HeaderInterceptor.instance)

    val sSLSocketFactory = try {
      val instance = SSLContext.getInstance("SSL")
      instance.init(
        null,
        arrayOf<TrustManager>(
          CommentListBinding()
        ),
        SecureRandom()
      )
      instance.socketFactory
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
    httpClientBuilder
      .sslSocketFactory(sSLSocketFactory)
      .hostnameVerifier(AllowAllHostnameVerifier.instance)
      .connectTimeout(20, TimeUnit.SECONDS)


    val platform = u1ed2.ᵯ
    // untyped lists of converter and call adapter factories
    val converterFactories = mutableListOf<Any>()
    val adapterFactories = mutableListOf<Any>()

    var callFactory: Call.Factory = httpClientBuilder.build()

    var baseUrl: HttpUrl = HttpUrl.get("https://api.reader.example/")
    var callbackExecutor: Executor? = platform.ᾡ()

    Objects.requireNonNull(baseUrl, "baseUrl == null")
    val pathSegments = baseUrl.pathSegments()
    if ("" != pathSegments[pathSegments.size - 1]) {
      throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
    }
    Objects.requireNonNull(callFactory, "client == null")

    converterFactories.add(u1cea())
    val gson: Gson = Gson()

    converterFactories.add(u18ce.u1eab.u1d6f.u1d6f(gson))
    adapterFactories.add(u1b21(null, false))

    val callAdapterFactories: MutableList<Any> =
      java.util.ArrayList<Any>(adapterFactories)
    callAdapterFactories.addAll(platform.ᵯ(callbackExecutor))
    val converterFactories1: MutableList<Any> =
      java.util.ArrayList<Any>(
        1 + converterFactories.size + platform.Ὲ()
      )
    // The built-in converters go first.
    converterFactories1.add(u18ce.u1d6f())
    converterFactories1.addAll(converterFactories)
    converterFactories1.addAll(platform.ᜤ())


    retrofit = u186d(
      callFactory,
      baseUrl,
      Collections.unmodifiableList(converterFactories1) as List<Nothing>,
      Collections.unmodifiableList(callAdapterFactories) as List<Nothing>,
      callbackExecutor,
      false

    )
  }
}
