/*
 * Replays a CustomizeButton call. It holds the section state, click handler, modifier and the
 * caller's changed and default flags, and calls the button again with them when invoked with a
 * composer.
 */
package aid.resultchat;

public final class ContentItemComposable implements kotlin.jvm.functions.Function2 {
    public final AidDesignBriefState $sectionState;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.ui.d_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public ContentItemComposable(AidDesignBriefState aidDesignBriefState, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, int changed, int defaults) {
        this.$sectionState = aidDesignBriefState;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The stored changed bits are ORed with 1 before conversion; for example 6 becomes 7 and 7
        // stays 7. The incoming integer is not used.
        int changedFlags = c2.u2_2.d(this.$$changed | 1);
        int defaultFlags = this.$$default;
        // The default flags are passed unchanged, so parameters the caller left at default stay at
        // default.
        ChatComposablesKt.CustomizeButton(this.$sectionState, this.$onClick, this.$modifier, composer, changedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
