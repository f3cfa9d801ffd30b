/*
 * Base for view-binding screens. onCreate configures the status bar, applies any saved language,
 * builds the binding through the subclass's createBinding and sets it as content. Only after that
 * does it call initViews, so subclasses can use binding there. Three open flags let subclasses opt
 * out of the language step or the light status bar, or request a transparent status bar.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.callbacks2.InsetsListener
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity
import com.tencent.mmkv.MMKV
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.chat.support.LanguageUtils

abstract class BaseActivity<VB : ViewBinding> : BaseAnalyticsActivity() {

    // Java callbacks read it as a field.
    @JvmField
    val selfActivity: BaseActivity<VB> = this

    /** This activity as a Context, under the name the billing screens read. */
    @JvmField
    val context: Context = this

    // 是否在 onCreate 中应用已保存的语言设置
    // 子类重写为 false 禁用，默认 true 启用
    open fun isSystemUiEnabled(): Boolean {
        // Returns false only for BillingTattooActivity, which therefore skips the saved-language
        // step in onCreate.
        val value = this !is BillingTattooActivity
        return value
    }

    // 非深色模式下是否使用浅色状态栏（深色图标）
    // 子类重写为 false 禁用，默认 true 启用
    open fun isNightModeAllowed(): Boolean {
        // Only BillingActivity returns false here, so it never receives
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR from onCreate.
        return this !is BillingActivity
    }

    // 状态栏是否透明
    // 子类重写为 true 透明，默认 false 不透明
    open fun isStatusBarTransparent(): Boolean {
        return false
    }

    /**
     * Assigned in onCreate from createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun createBinding(): VB

    abstract fun initViews()

    /**
     * Final so subclasses cannot replace the saved-locale context that BaseAnalyticsActivity
     * builds.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 根据 isStatusBarTransparent 控制状态栏沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15+: 状态栏不透明时启用 EdgeToEdge
            if (!isStatusBarTransparent()) {
                enableEdgeToEdge()
            }
        } else if (isStatusBarTransparent()) {
            // Android 15 以下: 使用传统系统UI标志
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        if (isNightModeAllowed() && !Constants.isAppNightMode(this)) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        if (isSystemUiEnabled() && LanguageUtils.getSavedLanguage() != null) {
            val savedLanguage = LanguageUtils.getSavedLanguage()
            // Runs before createBinding, so the layout is inflated only after the language step.
            // The !! relies on the non-null check just above.
            LanguageUtils.applyLanguage(this, savedLanguage!!, false)
        }
        binding = createBinding()
        setContentView(binding.root)
        // Android 15+: 设置 WindowInsets 监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val root = binding.root
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(this))
        }
        // 子类重写此方法设置 binding 获取后的初始化逻辑
        initViews()
        MMKV.j().o("key_is_page_show", "true")
    }
}
