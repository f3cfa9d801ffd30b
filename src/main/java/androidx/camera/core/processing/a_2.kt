/*
 * Wraps one of many unrelated deferred calls in a single Runnable. The constructor takes a case
 * number and two operands, and run() casts the operands to the types that case expects and makes
 * the call. The operands are cast only when run() executes, so each case number must be paired
 * with operands of matching types; a mismatch throws ClassCastException there, not at
 * construction. Case 0 builds a SurfaceTexture-backed Surface for a camera SurfaceRequest from the
 * processor's renderer. Cases 9, 23 and 24 carry their own logic inline, and any case number not
 * listed, including a negative one, falls to the last branch.
 */
package androidx.camera.core.processing

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.view.MotionEvent
import android.view.Surface

import androidx.camera.core.SurfaceRequest

import actions.CachedAd as AdRequest2
import actions.NativeAdViewHolder as AdViewHolder
import adview.EventAction
import billing.BillingClientWrapper
import com.adsdk.base.RetryAdBase
import com.android.inputmethod.latin.KeyboardPromptContainerView
import com.applovin.impl.fc_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.yp
import com.applovin.impl.z6_2
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.common.collect.ImmutableMap
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.B6
import com.inmobi.media.H1
import com.inmobi.media.Kb
import com.inmobi.media.S9
import com.inmobi.media.X0
import com.inmobi.media.p5_2
import com.inmobi.media.qb_2
import com.inmobi.media.w0_2
import com.lansalix.ai.chat.ui.adapter.StyleItem
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer

import app.chat.ui2.StyleSheetDialog
import errors.ErrorReporter
import tasks.PendingAction

/**
 * Runnable that performs one of several deferred calls, chosen by [b],
 * on the captured values [c] and [d].
 */
class a_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {

    override fun run() {
        when (b) {
            0 -> {
                val processor = c as DefaultSurfaceProcessor
                val request = d as SurfaceRequest
                processor.k++
                val renderer = processor.b
                renderer.d(true)
                renderer.c()
                // The texture is built from renderer.i as it stands after renderer.d(true) and
                // renderer.c() have run, so moving this line above those calls would read the
                // value before them.
                val texture = SurfaceTexture(renderer.i)
                // The buffer takes its size from request.b; for example, a 1920x1080 request gives
                // a 1920x1080 buffer, so frames arrive at the requested resolution.
                texture.setDefaultBufferSize(request.b.width, request.b.height)
                val surface = Surface(texture)
                // The e_2 object captures the processor, texture and surface, so whatever it runs
                // later can reach all three.
                request.a(surface, processor.d, e_2(processor, texture, surface))
                // The listener is registered only after the surface has been handed to the
                // request, and processor.f is the Handler whose thread receives each
                // frame-available callback.
                texture.setOnFrameAvailableListener(processor, processor.f)
            }
            // Cases 1 through 8 pass both cast operands straight to a static helper of the named
            // class.
            1 -> (c as RetryAdBase).handle(d as String)
            2 -> KeyboardPromptContainerView.updatePrompt(c as KeyboardPromptContainerView, d as Context)
            3 -> com.applovin.impl.adview.a_2.e(c as com.applovin.impl.adview.a_2, d as MotionEvent)
            4 -> fc_2.l(c as AppLovinBidTokenCollectionListener, d as String)
            5 -> fc_2.w(c as AppLovinAdDisplayListener, d as String)
            6 -> MaxFullscreenAdImpl.k(c as MaxFullscreenAdImpl, d as String)
            7 -> yp.c(c as Context, d as String)
            8 -> z6_2.a_2.c(c as z6_2.a_2, d as z6_2)
            9 -> {
                val client = c as BillingClientWrapper
                val runnable = d as Runnable
                // When ErrorReporter reports the wrapper class as disabled, the query is skipped
                // entirely. Otherwise any Throwable from the query, Errors included, is reported
                // against that class and not rethrown.
                if (!ErrorReporter.isDisabled(BillingClientWrapper::class.java)) {
                    try {
                        // The ArrayList constructor copies pendingItems, so the query works on a
                        // snapshot and later changes to the list do not reach it.
                        client.queryItems(ArrayList(client.pendingItems), runnable)
                    } catch (e: Throwable) {
                        ErrorReporter.report(BillingClientWrapper::class.java, e)
                    }
                }
            }
            10 -> DefaultAudioSink.a(c as AudioTrack, d as ConditionVariable)
            11 -> DrmSessionEventListener.EventDispatcher.d(
                c as DrmSessionEventListener.EventDispatcher,
                d as DrmSessionEventListener
            )
            12 -> ServerSideAdInsertionMediaSource.a(c as ServerSideAdInsertionMediaSource, d as ImmutableMap<*, *>)
            13 -> VideoRendererEventListener.EventDispatcher.b(
                c as VideoRendererEventListener.EventDispatcher,
                d as String
            )
            14 -> SphericalGLSurfaceView.a(c as SphericalGLSurfaceView, d as SurfaceTexture)
            15 -> InMobiBanner.a(c as InMobiBanner, d as PendingAction)
            16 -> B6.a(c as H1, d as B6)
            17 -> Kb.a(c as Kb, d as AdMetaInfo)
            18 -> Kb.a(c as Kb, d as ByteArray)
            19 -> S9.a(c as S9, d as String)
            20 -> X0.b(c as com.inmobi.media.k, d as String)
            21 -> p5_2.a(c as p5_2, d as String)
            22 -> w0_2.a(c as w0_2, d as qb_2)
            23 -> {
                val adRequest = c as AdRequest2?
                val holder = d as AdViewHolder
                // The shimmer starts when there is no cached ad or when its action is anything but
                // CONSUME. A null request or a non-CONSUME action starts it; a CONSUME action
                // leaves the holder as it is.
                if (adRequest == null || adRequest.action != EventAction.CONSUME) {
                    holder.startShimmerAnimation()
                }
            }
            24 -> {
                val listOfItems = c as ArrayList<StyleItem>?
                val styleDialog = d as StyleSheetDialog
                // The last selected item wins.
                var selectedIndex: Int? = null
                // A null list leaves selectedIndex null, so nothing scrolls.
                if (listOfItems != null) {
                    // Every item is checked with no early exit; with items 1 and 3 selected,
                    // selectedIndex ends at 3.
                    for (i in 0 until listOfItems.size) {
                        if (listOfItems[i].isSelected) {
                            selectedIndex = i
                        }
                    }
                }

                // Scroll the RecyclerView if there is a selected index
                if (selectedIndex != null) {
                    // Only null is excluded, so a selection at index 0 still scrolls;
                    // smoothScrollToPosition animates the move instead of jumping.
                    styleDialog.binding.recyclerView.smoothScrollToPosition(selectedIndex)
                }
            }

            25 -> BiddingBaseManager.b(c as BiddingBaseManager, d as String)

            26 -> BaseAd.a(c as BaseAd, d as VungleError)
            27 -> VungleInitializer.a(c as VungleInitializer, d as VungleError)
            // Case 28 and the final branch call classes from two versioned packages; any b above
            // 28 reaches the v22 call.
            28 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.c_2.a(
                c as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.c_2,
                d as AdValue
            )
            else -> io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.b_2.b(
                c as io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.b_2,
                d as AdManagerInterstitialAd
            )
        }
    }
}
