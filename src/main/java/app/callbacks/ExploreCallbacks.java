/*
 * A Function1 callback with four numbered modes plus a default, each casting target and input to
 * its own types. Mode 0 posts a show/hide toggle to an explore category list's root view. Mode 1
 * applies the theme's inactive color to a border style. Mode 2 resets the voice icon when the chat
 * is collapsed. Mode 3 passes a chosen style's id, or null, to the designer view model. The
 * default sets a pager's page from a packed size.
 */
package app.callbacks;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

import app.ui.binding.RecyclerListBinding;
import kotlin.Unit;
import app.ui.border.BorderStyle;
import content.catalog.StyleEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.theme.AppColors;
import androidx.compose.ui.unit.IntSize;
import androidx.viewbinding.ViewBinding;

public final class ExploreCallbacks implements Function1 {
    public final int mode;
    public final Object target;

    public ExploreCallbacks(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            default: {
                // For a packed value of (3L << 32) | 5, the shift yields 3, which becomes the
                // current page. The lower half is discarded.
                androidx.compose.runtime.MutableFloatState controller = (androidx.compose.runtime.MutableFloatState) this.target;
                // The upper 32 bits of the packed size hold the width.
                controller.setFloatValue((int) (((IntSize) input).getPackedValue() >> 32));
                return Unit.INSTANCE;
            }

            case 0: {
                ExploreCategoryFragment fragment = (ExploreCategoryFragment) this.target;
                Boolean show = (Boolean) input;
                // A null flag fails here, before anything is posted.
                Intrinsics.checkNotNull(show);
                // The toggle goes through the root view's post, so it runs later on the UI thread
                // queue rather than inside this callback.
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((RecyclerListBinding) binding).root.post(new ExploreToggleTask(fragment, show));
                return Unit.INSTANCE;
            }

            case 1: {
                AppColors theme = (AppColors) this.target;
                BorderStyle style = (BorderStyle) input;
                Intrinsics.checkNotNullParameter(style, "$this$inactive");
                BorderStyle.applyColor(style, theme.inactiveColor);
                return Unit.INSTANCE;
            }

            case 2: {
                ChatDefaultInputLayout layout = (ChatDefaultInputLayout) this.target;
                ChatFragment chatFragment = (ChatFragment) input;
                Intrinsics.checkNotNullParameter(chatFragment, "chatFragment");
                // The icon changes only in the collapsed case. When the chat is expanded, the
                // current image is left in place.
                if (chatFragment.isCollapsed) {
                    layout.getBinding().voiceButton.setImageResource(R.drawable.ic_chat_voice);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                AidDesignerSettingActivity activity = (AidDesignerSettingActivity) this.target;
                StyleEntity style = (StyleEntity) input;
                // A null style is passed on as a null id rather than causing a failure.
                activity.getViewModel().selectStyle(style != null ? Integer.valueOf(style.id) : null);
                return Unit.INSTANCE;
            }
        }
    }
}
