/*
 * Holds four callbacks selected by kind, with target cast to the type each branch needs. Kind 0
 * writes the boolean into a state holder, and kind 1 hands the Integer to
 * chatScene.showUploadError. Kind 2 relays the string unchanged to another function. Any other
 * kind looks up the handler paired with a ResultAction in activity.actions and runs it with the
 * operation view's current path. A target of the wrong type fails at the cast.
 */
package app.removeobject;

import app.ape.result.ResultAction;
import app.chat.upload.ChatScene;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.lansalix.ai.chat.ui.start.StartPEActivity;

import java.util.Iterator;

public final class MultiCallback implements tt.l_2 {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object o) {
        switch(this.kind) {
            case 0: {
                c2.v1_2 state = (c2.v1_2) this.target;
                boolean value = ((Boolean) o).booleanValue();
                state.setValue(value);
                return et.i0_2.a;
            }
            case 1: {
                ChatScene chatScene = (ChatScene) this.target;
                Integer error = (Integer) o;
                ut.n_2.b(error);
                chatScene.showUploadError(error);
                return et.i0_2.a;
            }
            case 2: {
                tt.l_2 callback = (tt.l_2) this.target;
                int initialIndex = StartPEActivity.INITIAL_INDEX;
                ut.n_2.e(((String) o), "it");
                callback.b(((String) o));
                return et.i0_2.a;
            }
            default: {
                ApeFunctionResultActivity activity = (ApeFunctionResultActivity) this.target;
                ResultAction action = (ResultAction) o;
                int stateNone = ApeFunctionResultActivity.STATE_NONE;
                ut.n_2.e(action, "action");
                // operationView must be set before this branch runs; when it is null, ut.n_2.m is
                // called and the method throws.
                ImageOperationView operationView = activity.operationView;
                Object match = null;
                if(operationView != null) {
                    String currentPath = operationView.getCurrentPath();
                    // Finds the handler registered for this action
                    Iterator iterator = activity.actions.iterator();
                    while(true) {
                        if(!((m2.e0_2) iterator).hasNext()) {
                            break;
                        }
                        Object entry = ((m2.e0_2) iterator).next();
                        if(((et.p_2) entry).a == action) {
                            match = entry;
                            break;
                        }
                    }
                    et.p_2 pair = (et.p_2) match;
                    // A missing pair and a pair whose handler is null are both ignored. For
                    // example, if actions holds (X, h) and the action is Y, nothing runs.
                    if(pair != null) {
                        tt.l_2 handler = (tt.l_2) pair.b;
                        if(handler != null) {
                            handler.b(currentPath);
                        }
                    }
                    return et.i0_2.a;
                }
                ut.n_2.m("operationView");
                throw null;
            }
        }
    }
}
