/*
 * Styles the border of an inactive section: a 1-unit stroke in the theme's inactive colour,
 * replaced by a given colour when one is supplied.
 */
package aid.resultchat;

import app.ui.border.BorderStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import graphics.ColorValue;
import kotlin.jvm.internal.Intrinsics;
import app.theme.AppColors;

/**
 * border may be null, in which case the theme colour from the stroke call remains.
 */
public final class InactiveSectionContent implements Function1 {
    public final AppColors appColors;
    public final ColorValue border;

    public InactiveSectionContent(AppColors appColors, ColorValue colorValue) {
        this.appColors = appColors;
        this.border = colorValue;
    }

    @Override
    public final Object invoke(Object obj) {
        BorderStyle borderStyle = (BorderStyle) obj;
        Intrinsics.checkNotNullParameter(borderStyle, "$this$inactive");
        // The stroke is set first so that the optional colour below can override its colour.
        BorderStyle.setStroke(borderStyle, 1, this.appColors.inactiveBorder);
        ColorValue colorValue = this.border;
        if (colorValue != null) {
            BorderStyle.setColor(borderStyle, colorValue.value);
        }
        return Unit.INSTANCE;
    }
}
