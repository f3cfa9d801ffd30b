/*
 * Maps a SelectPhotoBean to the name of its type.
 */
package aid.designer.compose;

import app.selectphoto.SelectPhotoBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileNameSelector implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        SelectPhotoBean it = (SelectPhotoBean) arg;
        // Throws if the bean is null, before its type is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getType().getName();
    }
}
