/*
 * Maps a TemplateStyle to its id; any other argument fails the cast.
 */
package app.dorratra.template;

public final class StyleLabelSelector implements tt.l_2 {

    @Override
    public final Object b(Object p0) {
        TemplateStyle style = (TemplateStyle) p0;
        return style.getId();
    }

}
