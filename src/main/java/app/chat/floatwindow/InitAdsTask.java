/*
 * Runnable with two jobs, chosen by which constructor built it. The FloatingWindowView constructor
 * sets classId 0, which records the view's current width as hiddenWidth. The Context constructor
 * sets 1, which initialises the ads SDK for the MAX mediation using that mediation's registered
 * app id.
 */
package app.chat.floatwindow;

import android.content.Context;

import adsdk.AdMediation;
import adsdk.AdRegistry;
import ads.ApsIds;
import com.prilaren.amazon.adapter.OxApsManager;

public final class InitAdsTask implements Runnable {

    public final int classId;
    public final Object target;

    public InitAdsTask(Context context) {
        this.classId = 1;
        AdMediation.Companion companion = AdMediation.Companion;
        this.target = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                FloatingWindowView floatingWindowView = (FloatingWindowView) obj;
                // The width is read when the task runs, so a view not yet laid out at that moment
                // stores 0.
                floatingWindowView.hiddenWidth = floatingWindowView.getWidth();
                break;
            default:
                AdMediation adMediation = AdMediation.MAX;
                Context context = (Context) obj;
                try {
                    Context registryContext = AdRegistry.appContext;
                    ApsIds apsIds = AdRegistry.apsIds.get(adMediation);
                    // A missing registry entry passes a null app id. Any failure during
                    // initialisation is caught and discarded, so it never propagates to the thread
                    // running the task.
                    OxApsManager.INSTANCE.initApsSdk(context, apsIds != null ? apsIds.appId : null, 2);
                } catch (Throwable th) {
                    th.toString();
                }
                break;
        }
    }

    public InitAdsTask(FloatingWindowView floatingWindowView) {
        this.classId = 0;
        this.target = floatingWindowView;
    }
}
