/*
 * Captures the arguments of one DorraTraScreenKt2.ImageUploadBox call, including an optional
 * iconRes and an explicit width and height. It replays that call whenever n runs with a composer.
 * Values reach ImageUploadBox by position, so the constructor order, the field order and the call
 * order must stay in step.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoPickerLambda implements tt.p_2 {
    public final androidx.compose.ui.d_2 modifier;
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
    public final tt.a_2 onClick;
    public final tt.a_2 onLongClick;
    public final int changedFlags;
    public final int defaultFlags;

    public LogoPickerLambda(androidx.compose.ui.d_2 modifier, String str, boolean z, boolean z2, int i, Integer num, float f, float f2, tt.a_2 function0, tt.a_2 function02, int i2, int i3) {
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
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // changedFlags has its lowest bit forced on, so 6 becomes 7. defaultFlags goes through
        // unchanged.
        int iUpdateChangedFlags = c2.u2_2.d(this.changedFlags | 1);
        DorraTraScreenKt2.ImageUploadBox(this.modifier, this.title, this.selected, this.enabled, this.count, this.iconRes, this.width, this.height, this.onClick, this.onLongClick, composer, iUpdateChangedFlags, this.defaultFlags);
        return et.i0_2.a;
    }
}
