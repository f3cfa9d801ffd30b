/*
 * Single callback type whose behaviour is chosen by kind, with target cast per branch. Kind 0 sets
 * a border's colour, kind 1 forwards a back event, kind 2 marks a chat item as selected and kind 3
 * returns a chosen assistant to the caller. Any other kind formats an entry of a descriptor by
 * index.
 */
package app.removeobject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.lansalix.ai.chat.ui.activity.AssistantActivity;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ExploreCategoryItem;
import chat.ChatItem;
import app.ui.border.BorderStyle;
import app.theme.AppColors;

import java.util.ListIterator;

public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BorderStyle active = (BorderStyle) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(active, "$this$active");
                // The colour is read from the captured AppColors each time the block runs, not
                // when the lambda is made.
                BorderStyle.color(active, ((AppColors) obj2).primary);
                return kotlin.Unit.INSTANCE;
            case 1:
                e.d_2 backEvent = (e.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                e.l0_2 dispatcher = (e.l0_2) obj2;
                // A callback already stored in dispatcher.c takes priority over searching the
                // stack.
                e.f0_2 callback = dispatcher.c;
                if (callback == null) {
                    kotlin.collections.ArrayDeque<e.f0_2> callbackStack = dispatcher.b;
                    ListIterator<e.f0_2> listIterator = callbackStack.listIterator(callbackStack.size());
                    // Search from the most recently added callback for the first enabled one.
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            e.f0_2 previous = listIterator.previous();
                            if (previous.a) {
                                callback = previous;
                                break;
                            }
                        } else {
                            callback = null;
                            break;
                        }
                    }
                }
                // When no callback is stored and none in the stack passes the check, the event is
                // dropped without any other effect.
                if (callback != null) {
                    callback.c(backEvent);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Boolean selected = (Boolean) obj2;
                ChatItem chatItem = (ChatItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatItem, "item");
                // Every item passed in gets the same captured value.
                chatItem.setSelected(selected);
                return kotlin.Unit.INSTANCE;
            case 3:
                Activity assistantActivity = (AssistantActivity) obj2;
                ExploreCategoryItem assistantItem = (ExploreCategoryItem) obj;
                int assistantInit = AssistantActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assistantItem, "item");
                String title = assistantItem.title;
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                // The click is logged under the assistant's title before the result is set.
                AnalyticsUtils.logEvent(bundle, "ac_assistants_click");
                Intent intent = new Intent();
                // The double cast only checks the type at runtime, so an item that is not
                // Parcelable makes this line throw.
                intent.putExtra("key_assistant", (Parcelable) (Object) assistantItem);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The result code -1 is Activity.RESULT_OK; finish runs only after the result and
                // intent are set, so the caller receives the item.
                assistantActivity.setResult(-1, intent);
                assistantActivity.finish();
                return unit;
            default:
                uu.s0_2 descriptor = (uu.s0_2) obj2;
                int index = ((Integer) obj).intValue();
                StringBuilder sb = new StringBuilder();
                // Builds a "name: value" string; for index 0 that is e[0], then ": ", then
                // i(0).j(), and an index outside e throws.
                sb.append(descriptor.e[index]);
                sb.append(": ");
                sb.append(descriptor.i(index).j());
                return sb.toString();
        }
    }
}
