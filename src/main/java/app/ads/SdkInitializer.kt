package app.ads

import ad.config.AdConfigLoader
import ad.config.AdNetwork
import ad.config.AdSdkConfig
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * delayMillis is the pause, in milliseconds, that initialize waits after reading user properties
 * and before the WebView setup; it is widened to Long for delay.
 */
class SdkInitializer(private val delayMillis: Int) {

    suspend fun initialize() {
        // 1. 加载广告配置（异步）
        withContext(Dispatchers.IO) {
            val loader = AdConfigLoader()
        }

        // 2. 初始化 Max SDK
        val context = AdSdkConfig.context()
        val platform = AdNetwork.MAX
        if (!TextUtils.isEmpty(AdSdkConfig.maxApsAppId())) {
            val apsAppId = AdSdkConfig.maxApsAppId()
            if (apsAppId != null && apsAppId.isNotEmpty()) {
                // Posting to the main looper runs the tracker setup on the main thread later, so
                // initialize continues without waiting for it.
                Handler(Looper.getMainLooper()).post {
                    AdTracker.initializeWithSdk(platform, context, apsAppId)
                }
            }
        }

        // 3. 初始化 UserProperties（从 SharedPreferences 读取关键词）
        val userProperties = UserProperties.instance
        val userContext = AdSdkConfig.context()
        // Keywords are read only on the first call; initialized is set even when the stored JSON
        // is absent or unparsable, so later calls do not retry.
        if (!userProperties.initialized) {
            val sharedPreferences = userContext.getSharedPreferences("PrilaRen_keywords_and_user_properties", 0)
            try {
                userProperties.classAvailable = true
            } catch (e: ClassNotFoundException) {
                userProperties.classAvailable = false
            }
            val string = sharedPreferences.getString("keywords_json", null)
            if (!TextUtils.isEmpty(string)) {
                try {
                    val json = JSONObject(string!!)
                    // Each key is optional, and an absent key leaves that property unchanged. A
                    // JSONException stops parsing at the failing key, so with a valid channel and
                    // a non-numeric daily_level, channel is kept while deep_user is never read.
                    if (json.has("channel")) {
                        userProperties.channel = json.getString("channel")
                    }
                    if (json.has("campaign")) {
                        userProperties.campaign = json.getString("campaign")
                    }
                    if (json.has("daily_level")) {
                        userProperties.dailyLevel = json.getInt("daily_level")
                    }
                    if (json.has("deep_user")) {
                        userProperties.deepUser = json.getBoolean("deep_user")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            userProperties.initialized = true
        }

        // 4. 模拟 delay
        withContext(Dispatchers.Default) {
            // delay suspends rather than blocks, so the Default dispatcher only hosts the wait.
            delay(delayMillis.toLong())
        }

        // 5. WebView 数据目录设置
        AdDefaults.state
        try {
            val context = AdSdkConfig.context()
            // setDataDirectorySuffix exists from Android P on; dirSuffixSet makes this branch run
            // once, and the suffix is applied only when the process name differs from the package
            // name, as in a secondary process.
            if (!AdDefaults.dirSuffixSet && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = SystemInfo.getProcessName()
                val appPackageName = AdSdkConfig.context().packageName
                if (!appPackageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName.toString())
                }
                AdDefaults.dirSuffixSet = true
            }
        } catch (e: Throwable) {
            e.message
        }

        // 6. 若尚未初始化则开始初始化
        if (AdDefaults.state == InitState.INITIALIZED) return
        AdDefaults.startInit()
    }
}
