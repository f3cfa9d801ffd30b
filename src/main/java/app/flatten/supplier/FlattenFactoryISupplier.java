/*
 * Wraps the static PdfAnnotationFlattenFactory.i() call as a raw Supplier, calling it again on
 * each get() and returning the result as Object.
 */
package app.flatten.supplier;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

public final class FlattenFactoryISupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return PdfAnnotationFlattenFactory.i();
    }
}
