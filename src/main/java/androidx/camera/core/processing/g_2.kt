/*
 * Runs one of twenty-seven actions picked by kind, each on target cast to the type that action
 * needs; kinds 0 to 25 have their own branches and every other value falls to the last. Both
 * fields are fixed at construction and branches share nothing, so each run depends only on kind
 * and on target's current state, and a target of the wrong type or null fails at the cast.
 */
package androidx.camera.core.processing

import android.app.Activity
import android.util.Log

import androidx.core.app.ActivityCompat

import com.inmobi.media.C9
import com.inmobi.media.W9
import com.inmobi.media.k1_2
import com.inmobi.media.t6_2
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView

import dialog.OptionsDialog

class g_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            val c = target as SettableSurface
            // t is set to null after d() is called, so running this again finds nothing and skips
            // the call.
            c.t?.let { it.d(); c.t = null }
        } else if (kind == 1) {
            ActivityCompat.a(target as Activity)
        } else if (kind == 2) {
            val c = target as androidx.room.InvalidationTracker
            // Holding c.m makes resetting h, calling j.d() and closing i one step against other
            // code locking the same object; when i is null only the first two happen.
            synchronized(c.m) { c.h = false; c.j.d(); c.i?.close() }
        } else if (kind == 3) {
            val c = target as androidx.room.QueryInterceptorDatabase
            c.d.a()
        } else if (kind == 4) {
            androidx.work.CoroutineWorker.a(target as androidx.work.CoroutineWorker)
        } else if (kind == 5) {
            com.amazon.device.ads.DTBAdRequest.c(target as com.amazon.device.ads.DTBAdRequest)
        } else if (kind == 6) {
            com.amazon.device.ads.DtbOmSdkSessionManager.b(target as com.amazon.device.ads.DtbOmSdkSessionManager)
        } else if (kind == 7) {
            com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
        } else if (kind == 8) {
            com.applovin.impl.adview.a_2.r(target as com.applovin.impl.adview.a_2)
        } else if (kind == 9) {
            com.applovin.impl.sdk.k.a(target as com.applovin.impl.sdk.k)
        } else if (kind == 10) {
            val c = target as com.facebook.internal.FetchedAppGateKeepersManager.Callback
            c.onCompleted()
        } else if (kind == 11) {
            val c = target as com.google.firebase.messaging.c_2.a_2
            // getAction() is concatenated as is, so an intent without an action logs "null".
            Log.w("FirebaseMessaging", "Service took too long to process intent: " + c.a.getAction() + " finishing.")
            // trySetResult does not throw when the task has already completed, so this timeout
            // path can race a normal finish without failing.
            c.b.trySetResult(null)
        } else if (kind == 12) {
            C9.b(target as C9)
        } else if (kind == 13) {
            W9.a(target as W9)
        } else if (kind == 14) {
            k1_2.a(target as k1_2)
        } else if (kind == 15) {
            t6_2.a(target as t6_2)
        } else if (kind == 16) {
            val c = target as ChatFragment
            // Both the loading and the responding state are switched off in this order.
            c.toggleLoading(false)
            c.toggleResponding(false)
        } else if (kind == 17) {
            // Only the cast happens here: a mismatched target throws, any other target leaves
            // nothing changed.
            target as OptionsDialog
        } else if (kind == 18) {
            val c = target as AagInputLayout
            val r = c.layoutManager
            // isFirstScroll is cleared before the scroll starts, so anything reading it while this
            // scroll runs sees false.
            r.isFirstScroll = false
            // Scrolls the recycler view to selectedStyleIndex, passing no state.
            r.smoothScrollToPosition(c.binding.recyclerView, null, c.selectedStyleIndex)
        } else if (kind == 19) {
            AagLogoStyleLayout.onPosted(target as AagLogoStyleLayout)
        } else if (kind == 20) {
            ScarBannerContainer.a(target as ScarBannerContainer)
        } else if (kind == 21) {
            `BannerAd$adPlayCallback$1`.d(target as BannerAd)
        } else if (kind == 22) {
            `BaseFullscreenAd$play$2`.a(target as BaseFullscreenAd)
        } else if (kind == 23) {
            `NativeAd$adPlayCallback$1`.c(target as NativeAd)
        } else if (kind == 24) {
            io.bidmachine.media3.ui.i.j(target as io.bidmachine.media3.ui.i)
        } else if (kind == 25) {
            FullScreenAd.j(target as FullScreenAd)
        } else {
            // Reached for every kind not matched above, negative values and values over 25
            // included.
            AdView.n(target as AdView)
        }
    }
}
