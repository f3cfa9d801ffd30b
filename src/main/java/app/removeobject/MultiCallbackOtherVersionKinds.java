/*
 * The default kind of MultiCallback, kept here as it stood, out of the build (see README): it looks
 * up the handler paired with an app.ape.result.ResultAction in the activity's actions list and runs
 * it with the operation view's current path. This version's ApeFunctionResultActivity holds no
 * actions list, no file holds app.ape.result.ResultAction (this version's result actions are
 * app.ui.callbacks.ResultAction of the designer screen), and no file builds MultiCallback with a
 * kind other than 1.
 */
package app.removeobject;

import app.ape.result.ResultAction;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import java.util.Iterator;

final class MultiCallbackOtherVersionKinds {
    static Object invoke(int kind, Object target, Object o) {
        switch(kind) {
            default: {
                ApeFunctionResultActivity activity = (ApeFunctionResultActivity) target;
                ResultAction action = (ResultAction) o;
                int stateNone = ApeFunctionResultActivity.STATE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // operationView must be set before this branch runs; when it is null, kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException is
                // called and the method throws.
                ImageOperationView operationView = activity.operationView;
                Object match = null;
                if(operationView != null) {
                    String currentPath = operationView.getCurrentPath();
                    // Finds the handler registered for this action
                    Iterator iterator = activity.actions.iterator();
                    while(true) {
                        if(!((java.util.Iterator) iterator).hasNext()) {
                            break;
                        }
                        Object entry = ((java.util.Iterator) iterator).next();
                        if(((kotlin.Pair) entry).getFirst() == action) {
                            match = entry;
                            break;
                        }
                    }
                    kotlin.Pair pair = (kotlin.Pair) match;
                    // A missing pair and a pair whose handler is null are both ignored. For
                    // example, if actions holds (X, h) and the action is Y, nothing runs.
                    if(pair != null) {
                        kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) pair.getSecond();
                        if(handler != null) {
                            handler.invoke(currentPath);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("operationView");
                throw null;
            }
        }
    }
}
