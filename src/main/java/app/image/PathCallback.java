/*
 * A Function2 that receives a path and a second string that it does not use, and opens the image
 * enhancer on the file at that path from the ImageFunctionResultActivity's selfActivity. The
 * ActivityCallback (code 0) passed along takes an Intent and starts it from this activity,
 * skipping a null one.
 */
package app.image;

import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;

import kotlin.Unit;

import app.chat.support.ExtensionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PathCallback implements Function2 {
    public final ImageFunctionResultActivity activity;

    public PathCallback(ImageFunctionResultActivity imageFunctionResultActivity) {
        this.activity = imageFunctionResultActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String path = (String) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        ImageFunctionResultActivity imageFunctionResultActivity = this.activity;
        ExtensionsKt.openImageEnhancer(new File(path), imageFunctionResultActivity.selfActivity, "", new ActivityCallback(imageFunctionResultActivity, 0));
        return Unit.INSTANCE;
    }
}
