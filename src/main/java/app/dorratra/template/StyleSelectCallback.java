/*
 * Binds a TemplateStyle to a one-argument callback, so that each call to c() passes that style to
 * the callback and returns kotlin.Unit.INSTANCE.
 */
package app.dorratra.template;

public final class StyleSelectCallback implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 callback;

    public final TemplateStyle style;

    public StyleSelectCallback(kotlin.jvm.functions.Function1 callback, TemplateStyle style) {
        this.callback = callback;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        callback.invoke(style);
        return kotlin.Unit.INSTANCE;
    }

}
