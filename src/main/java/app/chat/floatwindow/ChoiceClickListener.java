/*
 * Click listener with two roles. Type 0 calls the onWebSearchRequested callback of a
 * ChatInputLayout if one is set. Any other type accepts the follow-up questions offer in an
 * ItemClickViewHolder: it turns the feature on in MMKV storage, hides the hint and its yes and no
 * buttons, and stores that the hint should not show again.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;
import app.ui.binding.ItemBinding;
import app.chat.ItemClickViewHolder;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ChoiceClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            ItemClickViewHolder itemClickViewHolder = (ItemClickViewHolder) this.target;
            // Both flags go to the store returned by MMKV.j(); the feature flag is written before
            // the views change and the show-hint flag after.
            MMKV.j().putBoolean("key_is_flow_up_questions_enabled", true);
            View view2 = itemClickViewHolder.binding.tvContinueHint;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "tvContinueHint");
            // The hidden views take no space in the layout.
            view2.setVisibility(View.GONE);
            ItemBinding itemBinding = itemClickViewHolder.binding;
            View view3 = itemBinding.tvNo;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "tvNo");
            view3.setVisibility(View.GONE);
            View view4 = itemBinding.tvYes;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "tvYes");
            view4.setVisibility(View.GONE);
            MMKV.j().putBoolean("key_is_flow_up_questions_continue_hint_should_show", false);
            return;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = ((ChatInputLayout) this.target).onWebSearchRequested;
        // With no callback set the click does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
