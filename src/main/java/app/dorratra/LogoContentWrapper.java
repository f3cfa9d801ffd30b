/*
 * Holds the arguments for a DownloadProBanner call (modifier, text, enabled flag and caller flags)
 * and replays that call with a given composer, forcing bit 0 of the flags on first.
 */
package app.dorratra;

import c2.u2_2;

public final class LogoContentWrapper implements tt.p_2 {

    public final androidx.compose.ui.d_2 modifier;
    public final String text;
    public final boolean enabled;
    public final int flags;

    public LogoContentWrapper(androidx.compose.ui.d_2 modifier, String str, boolean z, int i) {
        this.modifier = modifier;
        this.text = str;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they pass through u2_2.d, so flags 4 become
        // u2_2.d(5).
        DownloadProBannerKt.DownloadProBanner(modifier, text, enabled, composer,
                u2_2.d(flags | 1));
        return et.i0_2.a;
    }
}
