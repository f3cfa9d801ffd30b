/*
 * Calls the content lambda with an action built from state. The action is cached in the composer
 * so it is made once and rebuilt only when state changes.
 */
package app.ui.compose;

public final class ExpandableContent implements tt.p_2 {
    public final tt.q_2 content;
    public final c2.t1_2 state;

    public ExpandableContent(tt.q_2 content, c2.t1_2 state) {
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object n(Object object, Object object2) {
        c2.j_2 composer = (c2.j_2) object;
        int changed = (Integer) object2;
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            c2.t1_2 state = this.state;
            boolean invalid = composer.N(state);
            Object remembered = composer.A();
            // A new ImageLoaderHelper(state, 0) is made and stored when composer.N(state) is true,
            // or when no value is stored yet (the c2.j_2.a_2.a marker). Otherwise the cached one
            // is reused.
            if (invalid || remembered == c2.j_2.a_2.a) {
                remembered = new ImageLoaderHelper(state, 0);
                composer.t(remembered);
            }
            tt.a_2 action = (tt.a_2) remembered;
            Integer flags = 0;
            this.content.j(action, composer, flags);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
