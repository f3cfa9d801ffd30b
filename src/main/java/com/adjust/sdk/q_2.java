/*
 * A Runnable whose kind code picks the action. Kind 0 forwards a purchase and its verification
 * listener to ActivityHandler. Kind 1 calls l2_2.B with an ad review listener. Any other kind
 * forwards media data to a media3 component.
 */
package com.adjust.sdk;

import android.util.Pair;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public final class q_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public q_2(Object first, Object second, Object third, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.F((ActivityHandler) this.b, (AdjustPlayStorePurchase) this.c, (OnPurchaseVerificationFinishedListener) this.d);
                return;
            case 1:
                l2_2.B((MaxAdReviewListener) this.b, (String) this.c, (MaxAd) this.d);
                return;
            default:
                androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener listener = (androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener) this.b;
                // The pair carries the Integer and the MediaPeriodId that onUpstreamDiscarded takes ahead of the media
                // data.
                Pair pair = (Pair) this.c;
                MediaLoadData mediaData = (MediaLoadData) this.d;
                listener.this$0.eventListener.onUpstreamDiscarded((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, mediaData);
                return;
        }
    }
}
