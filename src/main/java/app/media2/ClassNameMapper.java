/*
 * Maps an Extractor to the simple class name of the object its getUnderlyingImplementation() returns, for the sniff failure
 * message.
 */
package app.media2;

public final class ClassNameMapper implements com.google.common.base.Function {

    @Override
    public final Object apply(Object it) {
        androidx.media3.extractor.Extractor extractor = (androidx.media3.extractor.Extractor) it;
        String simpleName = extractor.getUnderlyingImplementation().getClass().getSimpleName();
        return simpleName;
    }
}
