/*
 * Forwards the captured footer config, image flag and click callback to
 * FooterButtonsKt.addImageButton. The composer's integer argument is used only for a null check.
 */
package aid.designer.compose;

import app.entity.FooterConfig;

import c2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AidFooterContent implements Function2 {
    public final FooterConfig $config;
    public final Function0<Unit> $onClick;
    public final boolean $showImg;

    /**
     * The trailing int is accepted but never stored; c2.u2_2.d(1) is passed in its place.
     */
    public AidFooterContent(FooterConfig footerConfig, boolean z, Function0<Unit> function0, int i) {
        this.$config = footerConfig;
        this.$showImg = z;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FooterButtonsKt.addImageButton(this.$config, this.$showImg, this.$onClick, composer, c2.u2_2.d(1));
        return Unit.INSTANCE;
    }
}
