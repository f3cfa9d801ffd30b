/*
 * Two-argument wrapper that calls ChatComponents.optionGroup again. It passes the stored image,
 * modifier, size, duration, enabled flag and onClick callback, together with the composer it
 * receives.
 */
package aid.designer.compose;

public final class ImageCardContent implements kotlin.jvm.functions.Function2 {
    public final choice.ValueSpace image;
    public final androidx.compose.ui.d_2 modifier;
    public final float size;
    public final long duration;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int flagsA;
    public final int flagsB;

    public ImageCardContent(choice.ValueSpace valueSpace, androidx.compose.ui.d_2 mod, float f, long j, boolean z, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.image = valueSpace;
        this.modifier = mod;
        this.size = f;
        this.duration = j;
        this.enabled = z;
        this.onClick = function1;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // flagsA gets bit 0 set and passes through c2.u2_2.d, while flagsB goes through unchanged;
        // e.g. flagsA 6 becomes 7 before the call.
        ChatComponents.optionGroup(this.image, this.modifier, this.size, this.duration, this.enabled, this.onClick, composer, c2.u2_2.d(this.flagsA | 1), this.flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
