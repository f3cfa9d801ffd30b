/*
 * Routes ad callbacks for one AdSession back to its AdHolder in NativeAdLoader.adHolders. On
 * full-screen close or destroy, it clears the holder's ad, closes the session and removes the map
 * entry.
 */
package actions

import db.AdSession
import db.AdSessionListener

class AdLifecycleListener(private val host: AdSession) : AdSessionListener() {
    override fun onAdClicked() {
        NativeAdLoader.adHolders[host]?.let { holder ->
        }
    }

    override fun onAdImpression() {
        NativeAdLoader.adHolders[host]?.let { holder ->
        }
    }

    override fun onAdFullScreenContentClosed() {
        NativeAdLoader.adHolders[host]?.let { holder ->
            holder.ad?.clear()
        }
        // Lookup comes before removal, since the holder is reachable only through the entry.
        host.close()
        NativeAdLoader.adHolders.remove(host)
    }

    override fun onAdDestroy() {
        NativeAdLoader.adHolders[host]?.let {
            it.ad?.clear()
        }

        host.close()
        NativeAdLoader.adHolders.remove(host)
    }

    override fun onAdFullScreenContentShow() {
        NativeAdLoader.adHolders[host]?.let {
        }
    }
}
