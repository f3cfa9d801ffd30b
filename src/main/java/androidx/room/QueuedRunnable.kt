/*
 * Defers a three-argument call chosen by kind. The constructor captures the values without
 * checking them, and run casts them to the target's types. Kinds 0 through 9 have their own
 * branches, and any other value goes to the BaseCompositeMeasurer call. Kind 5 is the only branch
 * that handles errors itself; in the other branches, exceptions propagate to the thread running
 * the runnable.
 */
package androidx.room

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.sqlite.db.SupportSQLiteQuery

import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.network.d_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.FacebookRequestError
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.common.collect.ImmutableMap
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.inmobi.media.D7
import com.inmobi.media.x7_2
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement

import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer

import app.network.RequestErrorException
import app.network.SdkException

/** Runnable holding three captured values; [kind] selects the call it makes. */
class QueuedRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        // For example, kind 4 calls ImageViewUtils.g with first as a j_2, second as the bitmap and
        // third as the image view.
        when (kind) {
            0 -> {
                val database = first as QueryInterceptorDatabase
                val query = second as SupportSQLiteQuery
                val program = third as QueryInterceptorProgram
                query.a()
                database.d.a()
            }
            1 -> DtbOmSdkSessionManager.c(first as DtbOmSdkSessionManager, second as View, third as FriendlyObstructionPurpose)
            2 -> g_2.s(first as g_2, second as MaxAdapterResponseParameters, third as Activity)
            3 -> com.applovin.impl.sdk.network.b_2.e(first as com.applovin.impl.sdk.network.b_2, second as d_2, third as AppLovinPostbackListener)
            4 -> ImageViewUtils.g(first as j_2, second as Bitmap, third as ImageView)
            5 -> {
                val handler = first as NativeAppLoginMethodHandler
                val request = second as LoginClient.Request
                val bundle = third as Bundle
                // l and then x run on the same bundle and request. If l throws one of the caught
                // exceptions, x is skipped and the matching handler reports through t instead.
                try {
                    handler.l(bundle, request)
                    handler.x(bundle, request)
                } catch (requestException: RequestErrorException) {
                    // A request error supplies three values to t: field f, the result of c(), and
                    // field c passed through String.valueOf, so that last argument is always a
                    // non-null string.
                    val error: FacebookRequestError = requestException.requestError
                    handler.t(request, error.f, error.c(), java.lang.String.valueOf(error.c))
                } catch (sdkException: SdkException) {
                    // Any other SdkException reports only its message, and the remaining two slots
                    // are null.
                    handler.t(request, null, sdkException.message, null)
                }
            }
            6 -> x7_2.a(first as x7_2, second as D7, third as ViewGroup)
            // The loader goes first, the Throwable second and the placement third to the static b.
            7 -> `DefaultAdLoader$fetchAdMetadata$1`.b(first as DefaultAdLoader, second as Throwable, third as Placement)
            8 -> MediaSourceList.a_2.d(first as MediaSourceList.a_2, second as Pair<*, *>, third as Exception)
            // The map and the timeline are forwarded together with the media source to a.
            9 -> ServerSideAdInsertionMediaSource.a(first as ServerSideAdInsertionMediaSource, second as ImmutableMap<*, *>, third as Timeline)
            else -> BaseCompositeMeasurer.a(first as BaseCompositeMeasurer, second as Handler, third as Runnable)
        }
    }
}
