/*
 * Runs one of several deferred calls chosen by the integer kind `b`, passing along the three
 * untyped arguments `c`, `d` and `f`. `run()` casts those arguments to the types its branch
 * expects and hands them to one method. Callers must pair each kind with arguments of matching
 * types, or the cast throws `ClassCastException` before any work is done. Kind 8 is the app's own
 * branch: it prepares a chat input field for the current scene.
 */
package com.amazon.aps.ads.util.adview

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsSession

import com.applovin.impl.c5_2
import com.applovin.impl.e9_2
import com.applovin.impl.fc_2
import com.applovin.impl.fi
import com.applovin.impl.i4_2
import com.applovin.impl.m4_2
import com.applovin.impl.p5_2
import com.applovin.impl.q1_2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout
import com.ogury.ad.internal.h1_2
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`

import concurrent.FutureResult

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.drm.DrmSession
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper
import io.bidmachine.media3.exoplayer.source.MediaLoadData

import java.io.File
import java.util.concurrent.Executor

import callback.Callback

class h(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val f: Any?,
    @JvmField val b: Int
) :
    Runnable {
    /**
     * The casts to `ValueCallback<String>` and `Map<String, String>` cannot check their type
     * arguments at runtime, so a wrong element type is not caught here and fails only later, where
     * the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 12 have their own branches, and every other value, negative ones included,
        // falls through to the offline license branch at the end.
        when (b) {
            0 -> i.d(
                c as i,
                d as String,
                f as ValueCallback<String>
            )

            1 -> c5_2.a(
                c as c5_2, d as b_2, f as CustomTabsSession
            )

            2 -> fc_2.u(
                c as AppLovinAdRewardListener, d as AppLovinAd,
                f as Map<String, String>
            )

            3 -> fi.d(
                c as fi, d as Executor, f as fi.b_2
            )

            4 -> m4_2.b(
                c as m4_2, d as i4_2, f as Activity
            )

            5 -> com.applovin.impl.mediation.g_2.c(
                c as com.applovin.impl.mediation.g_2, d as MaxAdapterResponseParameters, f as Activity
            )

            6 -> q1_2.a_2.e(
                c as q1_2.a_2,
                d as e9_2,
                f as p5_2
            )

            7 -> com.applovin.impl.sdk.c_2.b(
                c as com.applovin.impl.sdk.c_2, d as b_2, f as com.applovin.impl.sdk.c_2.b_2
            )

            8 -> {
                val context: Context = c as Context
                val chatSceneInputLayout: ChatSceneInputLayout = d as ChatSceneInputLayout
                val editText: EditText = f as EditText
                // With a plain `Context` that is not an `AppCompatActivity`, such as an
                // application context, `activity` is null, so the window mode is left alone while
                // the refresh and cursor steps still run.
                val activity = if (context !is AppCompatActivity) null else context
                // `SOFT_INPUT_ADJUST_RESIZE` makes the window shrink to fit above the keyboard
                // instead of being covered by it.
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                chatSceneInputLayout.refreshForScene()
                // Putting the selection at the text length moves the cursor to the end: for "abc"
                // the length is 3, so the cursor sits after the 'c'.
                editText.setSelection(editText.length())
                return
            }

            // `f` is passed without a cast, so any value, null included, reaches `h1_2.a`
            // unchecked.
            9 -> h1_2.a(
                c as h1_2,
                d as Callback, f
            )

            10 -> `MraidJsLoader$downloadJs$1$2`.b(
                c as File, d as File, f as File
            )

            11 -> InternalGAMFullscreenAd.h(
                c as InternalGAMFullscreenAd,
                d as Activity,
                f as InternalGAMFullscreenAdPresentListener
            )

            12 -> MediaSourceList.a_2.c(
                c as MediaSourceList.a_2,
                d as Pair<*, *>,
                f as MediaLoadData
            )

            else -> {
                val helper = c as OfflineLicenseHelper
                val session = d as DrmSession
                // The arguments go in a different order here: the future from `f` comes first,
                // then the session from `d`, then the helper from `c`.
                OfflineLicenseHelper.c(f as FutureResult, session, helper)
            }
        }
    }
}
