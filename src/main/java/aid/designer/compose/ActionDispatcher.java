/*
 * Delivers a payload to a callback in a way chosen by kind: kind 0 passes the payload itself as a
 * ReferenceCategoryEntity, and any other kind passes the childSheet field of a ParentRow payload.
 */
package aid.designer.compose;

import app.ui.callbacks.PanelType;
import app.ui.callbacks.ParentRow;

import content.catalog.ReferenceCategoryEntity;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object payload;

    /**
     * The argument order differs from the field order: variant becomes kind, action becomes
     * callback and target becomes payload.
     */
    public ActionDispatcher(kotlin.jvm.functions.Function1 action, Object target, int variant) {
        kind = variant;
        callback = action;
        payload = target;
    }

    @Override
    public Object invoke() {
        switch (kind)
        {
            case 0: {
                ReferenceCategoryEntity category = (ReferenceCategoryEntity) payload;
                callback.invoke(category);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Here the payload must be a ParentRow or the cast throws ClassCastException; a
                // null payload throws NullPointerException when childSheet is read.
                PanelType sheetType = ((ParentRow) payload).childSheet;
                callback.invoke(sheetType);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
