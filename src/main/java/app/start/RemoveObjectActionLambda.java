/*
 * Stores the arguments for the StartPageBottom composable. Each time Compose calls it with a
 * Composer and an int, such as when a scope restarts, it passes them back unchanged. firstPage,
 * agreementText, links and both callbacks keep their order.
 */
package app.start;


import java.util.Map;

public final class RemoveObjectActionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean firstPage;
    public final String agreementText;
    public final Object links;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final kotlin.jvm.functions.Function0 onNext;

    public RemoveObjectActionLambda(boolean firstPage, String agreementText, Map links, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function0 onNext, int changed) {
        this.firstPage = firstPage;
        this.agreementText = agreementText;
        this.links = links;
        this.onLinkClick = onLinkClick;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // links is held as Object, but the constructor only ever assigns it a Map, so the cast
        // back to Map succeeds.
        StartPageBottomKt.StartPageBottom(this.firstPage, this.agreementText, (Map) this.links, this.onLinkClick, this.onNext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
