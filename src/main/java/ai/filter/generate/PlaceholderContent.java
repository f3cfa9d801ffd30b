package ai.filter.generate;

import app.ui.compose.ComposeFunctions;

public final class PlaceholderContent implements tt.p_2 {

    public PlaceholderContent() {
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        int changed = ((Integer) p1).intValue();
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            ComposeFunctions.loadingIndicator(0, composer);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
