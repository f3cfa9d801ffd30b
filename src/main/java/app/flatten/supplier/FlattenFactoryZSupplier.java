/*
 * Wraps the static PdfAnnotationFlattenFactory.z() call as a raw Supplier, calling it again on
 * each get() and returning the result as Object.
 */
package app.flatten.supplier;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

public final class FlattenFactoryZSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return PdfAnnotationFlattenFactory.z();
    }
}
