/*
 * Runs app startup in a fixed order. It forces AdRegistry setup and runs ConfigLoader on the IO
 * dispatcher. When a MAX app id exists, it posts ad initialization to the main thread. It seeds
 * RemoteConfig once from saved keywords, then sets the WebView suffix and starts AdMob unless
 * SdkInitializer already reports INITIALIZED. The caller's coroutine suspends only for the two
 * withContext switches; posted work runs later on the main looper.
 */
package ads


import app.ads.InitStatus
import adsdk.AdMediation
import adsdk.AdRegistry
import adsdk.ConfigLoader
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.chat.floatwindow.InitAdsTask
import app.ads.UserProperties
import com.prilaren.amazon.adapter.OxApsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * 用于在协程中同步执行，并且在里面可以执行到同步逻辑
 */
object AppInitCoroutine {

    suspend fun run() {
        // 1 初始化广告配置
        AdRegistry.appContext

        // 2 初始化广告入口类
        // ConfigLoader is the coroutine body that reads and parses the bundled ad config.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, ConfigLoader(2, null) as suspend CoroutineScope.() -> Unit)

        // The consent manager (Google UMP) that the screens ask for consent and privacy options,
        // set once the config has named the mediation.
        if (Ads.consentManager == null) {
            Ads.consentManager = ConsentManager2().also { it.setMediation(SdkInitializer.getCurrentMediation()) }
        }


        // 初始化状态
        val initState = SdkInitializer.initState
        // context
        val appContext = AdRegistry.appContext
        // 初始化上下文
        val context = AdRegistry.getContext()
        // ext
        val ext: ApsIds? = AdRegistry.apsIds[AdMediation.MAX]
        // TextUtils.isEmpty treats null as empty, so a missing MAX entry or a null appId skips
        // both calls.
        if (!TextUtils.isEmpty(ext?.appId)) {
            OxApsManager.INSTANCE
            Handler(Looper.getMainLooper()).post(InitAdsTask(context))
        }


        val firebase: UserProperties = UserProperties.getInstance()
        val context1 = AdRegistry.getContext()
        if (!firebase.initialized) {
            val sp =
                context1.getSharedPreferences("PrilaRen_keywords_and_user_properties", Context.MODE_PRIVATE)
            try {
                firebase.adjustEnabled = true
            } catch (e: ClassNotFoundException) {
                firebase.adjustEnabled = false
            }
            val keywords = sp.getString("keywords_json", null as String?)
            if (!TextUtils.isEmpty(keywords)) {
                try {
                    // A key read that throws stops the rest: {"channel":"a","daily_level":"x"}
                    // sets the channel, then getInt fails and deep_user is never read.
                    val obj: JSONObject = JSONObject(keywords)
                    if (obj.has("channel")) {
                        firebase.channel = obj.getString("channel")
                    }
                    if (obj.has("campaign")) {
                        firebase.campaign = obj.getString("campaign")
                    }
                    if (obj.has("daily_level")) {
                        firebase.dailyLevel = obj.getInt("daily_level")
                    }
                    if (obj.has("deep_user")) {
                        firebase.deepUser = obj.getBoolean("deep_user")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // This is set even when parsing fails, so later runs skip this block.
            firebase.initialized = true
        }

        // 这个是在默认调度器中进行操作的
        withContext(Dispatchers.Default) {
            DelayedInitCoroutine.run()
        }

        // 渐渐进行初始化
        SdkInitializer.setWebViewDataSuffix()
        // Reads initState again after the steps above; the suffix is set either way.
        if (SdkInitializer.initState === InitStatus.INITIALIZED) {
            return
        }
        SdkInitializer.initAdMob()
    }


    /**
     * 让出一次协程执行
     */
    object DelayedInitCoroutine {
        suspend fun run() {
            delay(0)
        }
    }

}
