/*
 * Renders GenerationContentKt.RetryContent with the given onRetry callback, and calls composer.H()
 * instead when composer.s says the body should not run.
 */
package app.ui.compose;

public final class RetryErrorContent implements tt.q_2 {
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        tt.a_2 onRetry = (tt.a_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        ut.n_2.e(onRetry, "onRetry");
        // When the bits under mask 6 are unset, they are filled from composer.C(onRetry): 4 when
        // it returns true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.C(onRetry) ? 4 : 2;
        }
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            GenerationContentKt.RetryContent(0L, onRetry, composer, (intValue << 3) & 112);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
