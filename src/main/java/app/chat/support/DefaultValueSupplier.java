/*
 * Supplies a value by kind: the string "other" for kind 0, and vu.s_2.b, read at each call, for
 * any other kind.
 */
package app.chat.support;

public final class DefaultValueSupplier implements kotlin.jvm.functions.Function0 {

    // Selects which value is supplied.
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return "other";
            default:
                return vu.s_2.b;
        }
    }
}
