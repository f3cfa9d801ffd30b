/*
 * Base for view-binding screens: onCreate applies any saved locale, inflates the subclass binding,
 * sets it as content, runs initViews, then writes "key_is_page_show" to the default MMKV store.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.chat.support.LocaleHelper
import com.tencent.mmkv.MMKV

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    val activity: BaseBindingActivity<VB> = this

    abstract fun createBinding(): VB

    abstract fun initViews()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locale is applied before the binding is inflated so its views use the saved language's
        // resources; with none saved, the system locale stays.
        if (LocaleHelper.getSavedLanguage() != null) {
            LocaleHelper.applyLocale(this, LocaleHelper.getSavedLanguage()!!, false)
        }
        binding = createBinding()
        // Content is set before initViews so subclasses work with attached views.
        setContentView(binding.root)
        initViews()
        MMKV.defaultMMKV().m("key_is_page_show", "true")
    }
}
