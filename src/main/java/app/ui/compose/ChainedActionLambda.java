/*
 * Zero-argument action whose c call runs $onClick1 once and returns et.i0_2.a.
 */
package app.ui.compose;

public final class ChainedActionLambda implements tt.a_2 {
    public final tt.a_2 $onClick1;
    public final tt.a_2 $onClick2;

    public ChainedActionLambda(tt.a_2 onClick1, tt.a_2 onClick2) {
        this.$onClick1 = onClick1;
        this.$onClick2 = onClick2;
    }

    @Override
    public final Object c() {
        this.$onClick1.c();
        return et.i0_2.a;
    }
}
