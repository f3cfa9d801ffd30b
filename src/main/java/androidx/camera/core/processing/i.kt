/*
 * Runs one action picked by kind on target cast to that action's type; explicit branches cover
 * kinds 3 to 28 apart from 21, and any unlisted kind, 21 among them, reaches the final branch.
 * Most branches hand target to a static method of the cast type, while the app branches act
 * directly on a screen's views or adapter. The object holds no state beyond its two fields, so
 * each run depends only on them and on target's current state.
 */
package androidx.camera.core.processing

import androidx.camera.core.impl.DeferrableSurface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.android.inputmethod.latin.KeyboardPromptContainerView
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.P
import com.inmobi.media.X0
import com.inmobi.media.q1_2
import com.inmobi.media.y5_2
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.LanguageActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment as InputFragment
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity
import com.lansalix.ai.chat.ui.view.ChatConstraintLayout
import com.ogury.ad.internal.e5_2
import com.tencent.mmkv.MMKV
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.vungle.ads.internal.session.UnclosedAdDetector

import app.chat.ui2.TextInputDialogFragment as InputDialog
import app.adapter.LanguageCode as Language
import com.lansalix.ai.chat.ui.activity.languageAdapter
import app.chat.upload.ChatScene as SceneController
import util.ViewEffects

import java.util.Locale

class i(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Kinds 0 to 2 ran internals of CameraX (DeferrableSurface), Lifecycle's ProcessLifecycleOwner
        // and Room's MultiInstanceInvalidationClient; they stand as they were in iLibraryKinds.kt, out
        // of the build (the served libraries run their own copies, and no code of the app posts them).
        // Kind 21 (app.chat.input.ChatFloatingView, another version's floating chat overlay, which its
        // screen-capture permission result posts) stands in iOtherVersionKinds.kt, out of the build.
        if (kind == 3) {
            DTBAdMRAIDInterstitialController.h(target as DTBAdMRAIDInterstitialController)
        } else if (kind == 4) {
            DtbOmSdkSessionManager.a(target as DtbOmSdkSessionManager)
        } else if (kind == 5) {
            KeyboardPromptContainerView.forwardAutoScrollResult(target as KeyboardPromptContainerView)
        } else if (kind == 6) {
            com.applovin.exoplayer2.ui.d_2.u(target as com.applovin.exoplayer2.ui.d_2)
        } else if (kind == 7) {
            com.applovin.impl.sdk.j_2.p(target as com.applovin.impl.sdk.j_2)
        } else if (kind == 8) {
            InMobiAudio.a(target as InMobiAudio)
        } else if (kind == 9) {
            P.b(target as mf.a_2)
        } else if (kind == 10) {
            X0.b(target as com.inmobi.media.k)
        } else if (kind == 11) {
            q1_2.c(target as q1_2)
        } else if (kind == 12) {
            y5_2.b(target as y5_2)
        } else if (kind == 13) {
            val c = target as BillingActivity
            ViewEffects.highlight(c, c.binding.subTryCard, c.binding.subBtnTry)
        } else if (kind == 14) {
            val c = target as LanguageActivity
            // If the lookup for key_code_language yields null, the default locale supplies
            // language and country joined by a comma, so en and US give "en,US".
            var languageCode = MMKV.i().g("key_code_language")
            if (languageCode == null) {
                languageCode = Locale.getDefault().language + "," + Locale.getDefault().country
            }
            val englishUK = Language.ENGLISH_UK
            // "en,GB" and "pt,BR" are matched whole because a prefix test alone cannot tell them
            // from other variants of the same language.
            if (languageCode == "en,GB") {
                c.languageAdapter.selectedLanguage = englishUK
            } else {
                val brazil = Language.BRAZIL
                if (languageCode == "pt,BR") {
                c.languageAdapter.selectedLanguage = brazil
                } else {
                    // The loop does not stop at a match, so when several codes are prefixes of
                    // languageCode the last one in list order wins; e.g. "fr,CA" selects the last
                    // entry whose code "fr,CA" starts with.
                    for (language in c.languageAdapter.languages) {
                        if (languageCode != null && languageCode.startsWith(language.code, false)) {
                            c.languageAdapter.selectedLanguage = language
                        }
                    }
                }
            }
            val languageAdapter = c.languageAdapter
            val selectedLanguage = languageAdapter.selectedLanguage
            // With no match, ENGLISH_US is selected but not moved to the front of the list.
            if (selectedLanguage == null) {
                languageAdapter.selectedLanguage = Language.ENGLISH_US
            } else {
                // A selected language absent from languages is not removed, yet the next line
                // still inserts it, so the list grows by one.
                languageAdapter.languages.remove(selectedLanguage)
                c.languageAdapter.languages.add(0, c.languageAdapter.selectedLanguage!!)
            }
            // The whole list is redrawn since order and selection both may have changed.
            c.languageAdapter.notifyDataSetChanged()
        } else if (kind == 15) {
            val c = target as ChatFragment
            // If the fragment has no arguments bundle, the flag is not stored anywhere.
            c.arguments?.putBoolean("key_should_show_keyboard", true)
        } else if (kind == 16) {
            val c = target as InputDialog
            // Focus is requested before the keyboard is shown for the same edit text.
            c.getBinding().editText.requestFocus()
            c.dialogHelper.value.showKeyboard(c.getBinding().editText)
        } else if (kind == 17) {
            val c = target as InputFragment
            c.getBinding().editText.requestFocus()
            c.loadingDialogLazy.value.showKeyboard(c.getBinding().editText)
        } else if (kind == 18) {
            val c = target as PlantCaptureActivity
            // Both layouts take the wider width; widths 300 and 420 set both to 420.
            val max = Math.max(c.binding.layoutPlantDiagnose.getWidth(), c.binding.layoutPlantIdentify.getWidth())
            // A view without layout params throws here, before any width changes.
            val layoutParams = c.binding.layoutPlantIdentify.getLayoutParams() ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.width = max
            // Setting the params back is what applies the new width, since only a field of the
            // same object was changed.
            c.binding.layoutPlantIdentify.setLayoutParams(layoutParams)
            val layoutParams2 = c.binding.layoutPlantDiagnose.getLayoutParams() ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams2.width = max
            c.binding.layoutPlantDiagnose.setLayoutParams(layoutParams2)
        } else if (kind == 19) {
            val c = target as SceneController
            // runCatching drops any exception from the check, including one from reading binding.
            runCatching {
                val invoke = c.visibleSceneChecker
                val view = c.binding.rvScene
                invoke.invoke(view)
            }
        } else if (kind == 20) {
            val c = target as ChatConstraintLayout
            // Saves the height at run time; a view not yet laid out gives 0.
            c.savedHeight = c.height
        } else if (kind == 22) {
            e5_2.a(target as e5_2)
        } else if (kind == 23) {
            UnityAdsImplementation.a(target as IUnityAdsTokenListener)
        } else if (kind == 24) {
            ShowOperationState.c(target as ShowOperationState)
        } else if (kind == 25) {
            (target as IUnityAdsInitializationListener).onInitializationComplete()
        } else if (kind == 26) {
            `BannerAd$adPlayCallback$1`.c(target as BannerAd)
        } else if (kind == 27) {
            VungleInitializer.c(target as VungleInitializer)
        } else if (kind == 28) {
            MRAIDPresenter.d(target as MRAIDPresenter)
        } else {
            UnclosedAdDetector.a(target as UnclosedAdDetector)
        }
    }
}
