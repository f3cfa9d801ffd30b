/*
 * Maps an l7.p_2 to the simple class name of the object its e() returns, for the sniff failure
 * message.
 */
package app.media2;

public final class ClassNameMapper implements oi.f_2 {

    @Override
    public final Object apply(Object it) {
        l7.p_2 extractor = (l7.p_2) it;
        String simpleName = extractor.e().getClass().getSimpleName();
        return simpleName;
    }
}
