/*
 * Holds the arguments for a DownloadProBanner call (modifier, text, enabled flag and caller flags)
 * and replays that call with a given composer, forcing bit 0 of the flags on first.
 */
package app.dorratra;


public final class LogoContentWrapper implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final int flags;

    public LogoContentWrapper(androidx.compose.ui.Modifier modifier, String str, boolean z, int i) {
        this.modifier = modifier;
        this.text = str;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they pass through u2_2.d, so flags 4 become
        // u2_2.d(5).
        DownloadProBannerKt.DownloadProBanner(modifier, text, enabled, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
