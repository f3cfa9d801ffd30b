/*
 * A Function1 that picks one of five behaviors from the kind given at construction, casting target
 * to the type that branch needs. The branches set an inactive border style from AppColors, open
 * photo selection for a path, or store a created filter task's ids. The other two launch
 * remove-object for a path or hash a list element by index. A kind that doesn't match its target's
 * type throws ClassCastException on the first call.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.safedk.android.utils.Logger;

import app.ui.border.BorderStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.chat.state.ScopeEvent;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.text.StringsKt;
import app.theme.AppColors;

public final class InteractionSwitchHandler implements Function1 {
    public final int kind;
    public final Object target;

    public InteractionSwitchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                AppColors appColors = (AppColors) this.target;
                BorderStyle borderStyle = (BorderStyle) arg;
                Intrinsics.checkNotNullParameter(borderStyle, "$this$inactive");
                // Inactive look: the fill uses the surface color, and a 2-unit stroke uses the
                // outline color.
                BorderStyle.setColor(borderStyle, appColors.surface);
                BorderStyle.setStroke(borderStyle, 2, appColors.outline);
                return Unit.INSTANCE;
            case 1:
                AidDesignerSettingActivity aidDesignerSettingActivity = (AidDesignerSettingActivity) this.target;
                String photoPath = (String) arg;
                Intrinsics.checkNotNullParameter(photoPath, "it");
                // The null check above guarantees openSelectPhoto always gets a non-null path,
                // with false passed as its second argument.
                aidDesignerSettingActivity.openSelectPhoto(photoPath, false);
                return Unit.INSTANCE;
            case 2:
                final AIFilterImageOperationActivity aIFilterImageOperationActivity = (AIFilterImageOperationActivity) this.target;
                final ScopeEvent.Finished task = (ScopeEvent.Finished) arg;
                AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.intentFactory;
                Intrinsics.checkNotNullParameter(task, "it");
                // Copies both ids from the event onto the activity: the task id goes through a
                // setter, while the history id is written straight to the field.
                aIFilterImageOperationActivity.setTaskId(task.getTaskId());
                aIFilterImageOperationActivity.historyId3 = task.getLastTaskId();
                return Unit.INSTANCE;
            case 3:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) this.target;
                String path = (String) arg;
                Intrinsics.checkNotNullParameter(path, "path");
                BaseComposeActivity selfActivity = apeFunctionResultActivity.selfActivity;
                // No activity starts when selfActivity is null or the path is blank. Otherwise the
                // path is sent as the remove-object source, with add-to-recent set to false.
                if (selfActivity != null && !StringsKt.isBlank(path)) {
                    Intent intent = new Intent(selfActivity, RemoveObjectActivity.class);
                    intent.putExtra("remove_object_source", path);
                    intent.putExtra("remove_object_add_to_recent", false);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(selfActivity, intent);
                }
                return Unit.INSTANCE;
            default:
                // Treats target as a List and the argument as an index. It returns the element's
                // hashCode, or 0 for a null element, so index 1 of a list holding "a" and null
                // gives 0. A null index throws when unboxed, and an out-of-range index throws from
                // List.get.
                List list = (List) this.target;
                Object item = list.get((Integer) arg);
                return Integer.valueOf(item != null ? item.hashCode() : 0);
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
