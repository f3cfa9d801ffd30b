package app.start;

import c2.u2_2;

import java.util.Map;

public final class RemoveObjectActionLambda implements tt.p_2 {
    public final boolean firstPage;
    public final String agreementText;
    public final Object links;
    public final tt.l_2 onLinkClick;
    public final tt.a_2 onNext;

    public RemoveObjectActionLambda(boolean firstPage, String agreementText, Map links, tt.l_2 onLinkClick, tt.a_2 onNext, int changed) {
        this.firstPage = firstPage;
        this.agreementText = agreementText;
        this.links = links;
        this.onLinkClick = onLinkClick;
        this.onNext = onNext;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        StartPageBottomKt.StartPageBottom(this.firstPage, this.agreementText, (Map) this.links, this.onLinkClick, this.onNext, composer, u2_2.d(1));
        return et.i0_2.a;
    }
}
