/*
 * Reads typed settings from OxAdConfig.INSTANCE and uses them for two checks: a bitmask of banned
 * ad formats and a per-format free-memory floor. Each read returns the caller's default if the
 * lookup throws.
 */
package adsdk;

import com.prilaren.ad.config.OxAdConfig;

import ads.InitializationConfig;
import ads.SystemInfo;

public final class AdSettings {
    /**
     * InitializationConfig's singleton is fetched before every read, and readInt and readString
     * follow the same pattern.
     */
    public static double readDouble(String str, double d) {
        InitializationConfig.getInstance();
        try {
            return OxAdConfig.INSTANCE.getDouble(str, d);
        } catch (Throwable th) {
            // Fall back to the default when the remote config can't be read
            th.toString();
            return d;
        }
    }

    public static int readInt(String str, int i) {
        InitializationConfig.getInstance();
        try {
            return OxAdConfig.INSTANCE.getInt(str, i);
        } catch (Throwable th) {
            th.toString();
            return i;
        }
    }

    public static String readString(String str, String str2) {
        InitializationConfig.getInstance();
        try {
            return OxAdConfig.INSTANCE.getString(str, str2);
        } catch (Throwable th) {
            th.toString();
            return str2;
        }
    }

    /**
     * The setting is a bitmask, and a format is banned only when all of i's bits are set in a
     * positive mask; e.g. mask 6 bans i=2 or i=4 but not i=1.
     */
    public static boolean isFormatBanned(int i) {
        int readInt = readInt("adsdk_events_banned_ad_formats", 0);
        if (readInt <= 0 || (readInt & i) != i) {
            return false;
        }
        return true;
    }

    public static boolean isMemoryLimited(AdFormat adFormat) {
        String str = "meaningless_place_holder";
        switch (adFormat) {
            case BANNER:
                str = "adsdk_memory_limit_banner";
                break;
            case MREC:
                str = "adsdk_memory_limit_mrec";
                break;
            case NATIVE:
                str = "adsdk_memory_limit_native";
                break;
            case INTERSTITIAL:
                str = "adsdk_memory_limit_inter";
                break;
            case REWARDED:
                str = "adsdk_memory_limit_rewarded";
                break;
        }
        // Default -1 means no floor; otherwise the format is limited when the smaller of heap and
        // system free memory is below it, e.g. floor 200, heap 150, system 800 gives 150 < 200, so
        // true.
        int readInt = readInt(str, -1);
        if (readInt < 0 || Math.min(SystemInfo.getHeapAvailableMb(), SystemInfo.getAvailableMemoryMb()) >= readInt) {
            return false;
        }
        return true;
    }
}
