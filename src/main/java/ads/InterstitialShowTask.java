/*
 * Shows the owner's MAX interstitial with a fixed placement string when run, and does nothing if
 * the owner has no interstitial object.
 */
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialShowTask implements Runnable {

    public final MaxInterstitial owner;

    public InterstitialShowTask(MaxInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MaxInterstitialAd interstitialAd = owner.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.showAd("AI Chat_MDM_I_Open");
        }
    }
}
