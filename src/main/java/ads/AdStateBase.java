/*
 * Base state for one ad unit: a fixed unit id plus status, timing and creative fields that
 * subclasses fill in, with load and readiness left abstract. lastFailureAt links successive
 * failures so each can report the gap since the previous one.
 */
package ads;

import java.util.HashMap;

public abstract class AdStateBase {
    public final String adUnitId;
    public String networkName;
    public String statusMessage = "Ad is idle";
    public long loadStartedAt;
    public long loadFinishedAt;
    public long lastFailureAt = 0;
    public String creativeId;
    public final HashMap extras = new HashMap(2);
    public String placement;

    public AdStateBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Returns null for null; otherwise it appends statusMessage and, if an earlier failure was
     * recorded, the milliseconds since it, e.g. failures at 1000 and 4000 give ", Failed interval:
     * 3000".
     */
    public final String appendFailureReason(String reason) {
        if (reason == null) return null;

        String result = reason + ", Reason: " + this.statusMessage;

        long now = System.currentTimeMillis();
        if (this.lastFailureAt != 0) {
            long interval = now - this.lastFailureAt;
            result = result + ", Failed interval: " + interval;
        }
        this.lastFailureAt = now;

        return result;
    }

    public void onAdEvent(String eventType, String message) {
    }

    public abstract void load();

    public abstract boolean isReady();
}
