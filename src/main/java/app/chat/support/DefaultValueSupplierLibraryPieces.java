/*
 * The other role of DefaultValueSupplier, which supplied a served library's static value (under
 * the short name vu.s_2; a library internal merged in by the minifier). Kept here as it stood,
 * out of the build (see README): no code of the app builds the supplier with a kind other than 0.
 */
package app.chat.support;

final class DefaultValueSupplierLibraryPieces implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
                return vu.s_2.b;
    }
}
