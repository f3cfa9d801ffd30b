/*
 * Kind 1 of FileUploadHandler, kept here as it stood, out of the build (see README): a string
 * callback merged into the lambda class of another version's remove-object start screen, whose
 * com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity (read for its SIGNAL_ID) no file holds;
 * this version's start screens are the Start*Activity classes in ui/start. No file builds the
 * handler with kind 1 (ChatFragment builds kind 0).
 */
package app.chat.upload;

import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class FileUploadHandlerOtherVersionKinds {
    static Object invoke(int kind, Object target, Object obj) {
        switch (kind) {
            case 1:
                Function1 callback = (Function1) target;
                String text = (String) obj;
                int signalId = StartRemoveObjectActivity.SIGNAL_ID;
                Intrinsics.checkNotNullParameter(text, "it");
                callback.invoke(text);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
