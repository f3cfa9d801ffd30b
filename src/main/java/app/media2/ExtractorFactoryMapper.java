/*
 * Takes an ExtractorParams and passes its group's items, paired with a new ExtractorAdapter,
 * through pi.u_2.m.
 */
package app.media2;

import java.util.Objects;

public final class ExtractorFactoryMapper implements oi.f_2 {

    @Override
    public final Object apply(Object it) {
        pi.j0_2 formats = ((ExtractorParams) it).getGroup().items;
        ExtractorAdapter adapter = new ExtractorAdapter();
        return pi.u_2.m(Objects.nonNull(formats)
            ? new pi.a0_2.c_2<>(formats, adapter)
            : new pi.a0_2.d_2<>(formats, adapter));
    }
}
