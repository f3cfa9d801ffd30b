/*
 * Builds the About screen. createBinding inflates activity_about and checks every required view,
 * and BaseActivity then calls initViews. initViews wires click listeners for back, terms, privacy
 * and the GDPR entry, shows the version label, and attaches long-press handlers to the app name,
 * title and logo. Whether the GDPR entry is shown depends on the consent manager held in Ads at the
 * moment initViews runs.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.AboutBinding
import app.ui.callbacks2.AboutCloseClickListener
import app.ui.callbacks2.AboutUserAgreementClickListener
import com.lansalix.ai.chat.assistant.robot.R
import app.flow.ActivityCallback
import app.chat.floatwindow.PreviewClickListener
import app.chat.floatwindow.PreviewImageAboutClickListener
import app.ui.LongPressUtil
import ads.Ads

class AboutActivity : BaseActivity<AboutBinding>() {

    override fun createBinding(): AboutBinding {
        val view = layoutInflater.inflate(R.layout.activity_about, null, false)
        // id always holds the last ID looked up, so when a lookup returns null the code after the
        // chain reports exactly that view. Views are checked in this fixed order, and the first
        // missing one ends the chain.
        var id = R.id.app_name_tv
        val appNameTv: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
        if (appNameTv != null) {
            id = R.id.back_iv
            val backIv: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
            if (backIv != null) {
                id = R.id.divider
                val divider: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                if (divider != null) {
                    id = R.id.gdpr_entry_tv
                    val gdprEntryTv: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                    if (gdprEntryTv != null) {
                        id = R.id.guideline
                        val guideline: Guideline? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                        // The guideline must be present for the chain to continue, although
                        // AboutBinding is built without it.
                        if (guideline != null) {
                            id = R.id.logo_iv
                            val logoIv: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                            if (logoIv != null) {
                                id = R.id.privacy_tv
                                val privacyTv: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                if (privacyTv != null) {
                                    id = R.id.terms_tv
                                    val termsTv: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                    if (termsTv != null) {
                                        id = R.id.title_tv
                                        val titleTv: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                        if (titleTv != null) {
                                            id = R.id.version_tv
                                            val versionTv: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                                            if (versionTv != null) {
                                                return AboutBinding(
                                                    view as ConstraintLayout, appNameTv, backIv, divider, gdprEntryTv,
                                                    logoIv, privacyTv, termsTv, titleTv, versionTv
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Example: if divider is absent, id is still R.id.divider, so getResourceName gives its
        // full "package:id/divider" name and the exception reports it. A missing view is always
        // fatal here.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() = with(binding) {
        // 返回按钮
        backIv.setOnClickListener(AboutCloseClickListener(this@AboutActivity))
        // 用户协议
        termsTv.setOnClickListener(AboutUserAgreementClickListener(this@AboutActivity))
        privacyTv.setOnClickListener(PreviewClickListener(this@AboutActivity, 1))

        val string = getString(R.string.version)
        // Produces "<localized version label> : 2.3.4"; the number is written into the code rather
        // than read from the package.
        versionTv.text = "$string : 2.3.4"

        // 长按应用名称、标题、图标
        LongPressUtil.attachLongPress(appNameTv, 20000L, null)
        // The title's merged callback class (no captures) turns on the error toasts.
        LongPressUtil.attachLongPress(titleTv, 30000L, app.flow.ErrorToastSwitchCallback())
        LongPressUtil.attachLongPress(logoIv, 15000L, ActivityCallback(this@AboutActivity))

        // GDPR 入口仅在需要隐私选项时显示
        val gdprEntry = gdprEntryTv
        val consentManager = Ads.consentManager
        // Shown only when the consent manager is set and its form is available. A null holder or a false
        // result hides the entry with GONE, so it takes no layout space. The check runs only once,
        // inside initViews.
        gdprEntry.visibility = if (consentManager?.isFormAvailable() == true) View.VISIBLE else View.GONE
        gdprEntry.setOnClickListener(PreviewImageAboutClickListener(this@AboutActivity, 1))
    }
}
