/*
 * Maps a TemplateStyle to its id; any other argument fails the cast.
 */
package app.dorratra.template;

public final class StyleLabelSelector implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object p0) {
        TemplateStyle style = (TemplateStyle) p0;
        return style.getId();
    }

}
