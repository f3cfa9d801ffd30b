/*
 * Supplies a value by kind: the string "other" for kind 0. The other kind was a served library's
 * value, kept in DefaultValueSupplierLibraryPieces.java.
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
        switch (this.kind) {
            case 0:
                return "other";
            default:
                // Its other role (a served library's value, vu.s_2.b) stands in DefaultValueSupplierLibraryPieces.java.
                return null;
        }
    }
}
