/*
 * Stores the arguments of one DorraTraScreenKt2.LabeledInputField call and replays it whenever n
 * runs with a composer. Whatever the field names say, each value reaches LabeledInputField only by
 * position. The constructor order must therefore stay aligned with that call.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoOptionCardLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final String description;
    public final boolean selected;
    public final String imagePath;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public LogoOptionCardLambda(String str, androidx.compose.ui.Modifier modifier, String str2, String str3, boolean z, String str4, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.title = str;
        this.modifier = modifier;
        this.subtitle = str2;
        this.description = str3;
        this.selected = z;
        this.imagePath = str4;
        this.onClick = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only changedFlags is adjusted, with its lowest bit forced on, so 2 becomes 3.
        // defaultFlags is passed through unchanged as the last argument.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DorraTraScreenKt2.LabeledInputField(this.title, this.modifier, this.subtitle, this.description, this.selected, this.imagePath, this.onClick, composer, iUpdateChangedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
