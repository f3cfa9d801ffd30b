/*
 * Immutable holder for an app id, banner, rec, interstitial and rewarded ids, and an interType
 * number, with value-based equality. equals, hashCode and toString all cover the same six fields.
 */
package ads;

public final class ApsIds {
    public final String appId;
    public final String bannerId;
    public final int interType;
    public final String interId;
    public final String recId;
    public final String rewardedId;

    /**
     * The parameter order (appId, interType, bannerId, recId, interId, rewardedId) differs from
     * the field order, so callers must follow this signature.
     */
    public ApsIds(String appId, int interType, String bannerId, String recId, String interId, String rewardedId) {
        this.appId = appId;
        this.bannerId = bannerId;
        this.recId = recId;
        this.interId = interId;
        this.interType = interType;
        this.rewardedId = rewardedId;
    }

    @Override
    public String toString() {
        // In the output, recId appears under the label mRecId.
        StringBuilder builder = new StringBuilder("ApsIds(appId=").append(this.appId).append(", bannerId=").append(this.bannerId).append(", mRecId=");
        builder.append(this.recId).append(", interId=").append(this.interId).append(", interType=");
        return builder.append(this.interType).append(", rewardedId=").append(this.rewardedId).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApsIds)) {
            return false;
        } else {
            ApsIds ids = (ApsIds) other;
            // Fields are checked in turn and the first mismatch returns false; string fields go
            // through kotlin.jvm.internal.Intrinsics.areEqual, and interType is compared with !=.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appId, ids.appId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bannerId, ids.bannerId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recId, ids.recId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.interId, ids.interId)) {
                return false;
            } else if (this.interType != ids.interType) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.rewardedId, ids.rewardedId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses a base-31 polynomial over all six fields, so equal objects hash alike. A null
        // bannerId, recId, interId or rewardedId contributes 0.
        int result = this.appId.hashCode();
        result = result * 31 + (this.bannerId == null ? 0 : this.bannerId.hashCode());
        result = result * 31 + (this.recId == null ? 0 : this.recId.hashCode());
        result = result * 31 + (this.interId == null ? 0 : this.interId.hashCode());
        result = result * 31 + this.interType;
        return result * 31 + (this.rewardedId == null ? 0 : this.rewardedId.hashCode());
    }
}
