/*
 * Captures the arguments of one DorraTraScreenKt2.ImageUploadBox call, including an optional
 * iconRes and an explicit width and height. It replays that call whenever n runs with a composer.
 * Values reach ImageUploadBox by position, so the constructor order, the field order and the call
 * order must stay in step.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoPickerLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final boolean selected;
    public final boolean enabled;
    public final int count;
    /**
     * iconRes is a boxed Integer and may be null; it is passed on here without any check.
     */
    public final Integer iconRes;
    public final float width;
    public final float height;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final int changedFlags;
    public final int defaultFlags;

    public LogoPickerLambda(androidx.compose.ui.Modifier modifier, String str, boolean z, boolean z2, int i, Integer num, float f, float f2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.selected = z;
        this.enabled = z2;
        this.count = i;
        this.iconRes = num;
        this.width = f;
        this.height = f2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags has its lowest bit forced on, so 6 becomes 7. defaultFlags goes through
        // unchanged.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DorraTraScreenKt2.ImageUploadBox(this.modifier, this.title, this.selected, this.enabled, this.count, this.iconRes, this.width, this.height, this.onClick, this.onLongClick, composer, iUpdateChangedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
