/*
 * Describes one ad placement by logical name, format and per-network ad unit IDs, and resolves
 * which network and ID a caller should use. getMediation picks the network: a remote boolean flag
 * forces SdkInitializer's current network, otherwise the unit's own fixed network is used, falling
 * back to the current one when it is null. getAdUnitId then maps that network to the stored ID.
 * Equality and hashing cover all five fields, so two units with the same name but different IDs
 * are distinct.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilaren.ad.config.OxAdConfig;

import java.util.Objects;

import adsdk.AdFormat;
import adsdk.AdMediation;
import kotlin.NoWhenBranchMatchedException;

/**
 * 单个广告单元描述，持有不同平台的广告位 ID。
 *
 * <p>通过 {@link #getAdUnitId(AdMediation)} 获取当前广告平台对应的 ID，
 * 并支持远程配置强制覆盖平台选择（{@code adsdk_force_switch_md}）。
 *
 * @param name           逻辑名称
 * @param format         广告格式（开屏/插屏等）
 * @param mediation      固定平台（null 表示跟随 SDK 全局配置）
 * @param maxAdUnitId    MAX 平台广告 ID（可选）
 * @param admobAdUnitId  Admob 平台广告 ID（可选）
 * @see SdkInitializer#getCurrentMediation()
 */
public final class AdUnit {
    @NonNull
    public final String name;
    @NonNull
    public final AdFormat format;
    @Nullable
    public final AdMediation mediation;
    @Nullable
    public final String maxAdUnitId;
    @Nullable
    public final String admobAdUnitId;

    public AdUnit(@NonNull String name,
                  @NonNull AdFormat format,
                  @Nullable AdMediation mediation,
                  @Nullable String maxId,
                  @Nullable String admobId) {
        this.name = name;
        this.format = format;
        this.mediation = mediation;
        this.maxAdUnitId = maxId;
        this.admobAdUnitId = admobId;
    }

    /**
     * 根据广告平台返回对应的广告位 ID。
     *
     * @param med 广告平台
     * @return 对应平台的广告位 ID（可能为 null）
     */
    @Nullable
    public String getAdUnitId(final AdMediation med) {
        // Only MAX and ADMOB map to an ID; any other constant throws, and a null argument makes
        // the switch throw NullPointerException before any case is reached.
        switch (med) {
            case MAX:
                return this.maxAdUnitId;
            case ADMOB:
                return this.admobAdUnitId;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Nullable
    public AdMediation getMediation() {
        // The returned instance is not used; the call only has to happen before the config read
        // below.
        InitializationConfig.getInstance();
        boolean res = false;
        // Any Throwable from the config lookup leaves res false, so a failing lookup behaves
        // exactly like the flag being off.
        try {
            res = OxAdConfig.INSTANCE.getBool("adsdk_force_switch_md", false);
        } catch (Throwable e) {
            e.toString();
        }
        // With the flag on, a fixed mediation set on this unit is ignored.
        if (res) {
            return SdkInitializer.getCurrentMediation();
        }
        if (mediation == null) {
            return SdkInitializer.getCurrentMediation();
        }
        return mediation;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof AdUnit)) return false;
        AdUnit adUnit = (AdUnit) o;
        if (!name.equals(adUnit.name)) return false;
        if (format != adUnit.format) return false;
        if (mediation != adUnit.mediation) return false;
        if (!Objects.equals(maxAdUnitId, adUnit.maxAdUnitId))
            return false;
        return Objects.equals(admobAdUnitId, adUnit.admobAdUnitId);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + format.hashCode();
        // Null fields contribute 0, matching the Objects.equals checks in equals so equal units
        // always produce equal hashes.
        result = 31 * result + (mediation != null ? mediation.hashCode() : 0);
        result = 31 * result + (maxAdUnitId != null ? maxAdUnitId.hashCode() : 0);
        result = 31 * result + (admobAdUnitId != null ? admobAdUnitId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdUnit(" +
                "name=" + name +
                ", format=" + format +
                ", mediation=" + mediation +
                ", maxAdUnitId=" + maxAdUnitId +
                ", admobAdUnitId=" + admobAdUnitId +
                ')';
    }
}
