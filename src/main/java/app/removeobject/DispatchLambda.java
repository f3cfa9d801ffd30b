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
                androidx.activity.BackEventCompat backEvent = (androidx.activity.BackEventCompat) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                androidx.activity.OnBackPressedDispatcher dispatcher = (androidx.activity.OnBackPressedDispatcher) obj2;
                // The dispatcher's own back-progress step: the callback in progress, else the most
                // recently added enabled one, gets handleOnBackProgressed; with none the event is
                // dropped.
                dispatcher.dispatchOnBackProgressed(backEvent);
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
                // finish runs only after the result and
                // intent are set, so the caller receives the item.
                assistantActivity.setResult(Activity.RESULT_OK, intent);
                assistantActivity.finish();
                return unit;
            default:
                kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor) obj2;
                int index = ((Integer) obj).intValue();
                StringBuilder sb = new StringBuilder();
                // Builds a "name: value" string: the element's name, ": ", then its descriptor's
                // serial name; an index outside the elements throws.
                sb.append(descriptor.getElementName(index));
                sb.append(": ");
                sb.append(descriptor.getElementDescriptor(index).getSerialName());
                return sb.toString();
        }
    }
}
