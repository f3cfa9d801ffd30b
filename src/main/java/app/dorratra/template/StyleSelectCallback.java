/*
 * Binds a TemplateStyle to a one-argument callback, so that each call to c() passes that style to
 * the callback and returns et.i0_2.a.
 */
package app.dorratra.template;

public final class StyleSelectCallback implements tt.a_2 {

    public final tt.l_2 callback;

    public final TemplateStyle style;

    public StyleSelectCallback(tt.l_2 callback, TemplateStyle style) {
        this.callback = callback;
        this.style = style;
    }

    @Override
    public final Object c() {
        callback.b(style);
        return et.i0_2.a;
    }

}
