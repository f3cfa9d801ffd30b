/*
 * Asks d7.v_2.e for the decoder infos of a MIME type, passing both flags through. It keeps, in
 * their original order, only the entries whose h_4 field is true. A d7.v_2.b_2 from the lookup
 * propagates to the caller, and an empty lookup gives an empty list.
 */
package app.chat.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupportedDecoderFilter implements d7.q_2 {
    @Override
    public final List a(String mimeType, boolean primaryFlag, boolean secondaryFlag) throws d7.v_2.b_2 {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        List<d7.l_2> infoList = d7.v_2.e(mimeType, primaryFlag, secondaryFlag);
        Intrinsics.checkNotNullExpressionValue(infoList, "getDecoderInfos(...)");

        Iterable iterable = (Iterable) infoList;
        ArrayList filtered = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((d7.l_2) element).h_4) {
                filtered.add(element);
            }
        }
        return filtered;
    }
}
