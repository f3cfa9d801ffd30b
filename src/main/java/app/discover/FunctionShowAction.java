/*
 * Function0 whose kind picks one of four actions on an untyped target. It can log a function-show
 * event for a popular item, toggle web search on a chat fragment, log an arrange event for the TV
 * news screen, or finish generation on a generate activity. Kind 3 and above all take the last
 * branch. Each branch casts target to its own type, so kind and target must be paired correctly
 * when the action is built.
 */
package app.discover;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.adapter.ChatPopularItem;
import app.avg.compose.HomeResource;
import chat.ModelType;
import selector.ModelSelector;
import app.chat.support.AnalyticsUtils;
import app.image.FunctionTitles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionShowAction implements Function0 {
   public final int kind;
   public final Object target;

   public FunctionShowAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            AnalyticsUtils.logSingleParamEvent("ac_chat_new_function_show", "title", ((ChatPopularItem)this.target).logEvent);
            return Unit.INSTANCE;
         case 1: {
            ChatFragment fragment = (ChatFragment)this.target;
            // When the input state is not ready, the action just returns Unit and web search is
            // not touched.
            if (fragment.isInputActive()) {
               ModelSelector selector = fragment.getModelSelector();
               selector.getClass();
               ModelType.ChatModelTypeCompanion companion = ModelType.Companion;
               ModelType model = selector.selectedModel();
               companion.getClass();
               // Web search toggles only for models that support it, when idle and without attachments
               if (ModelType.Companion.supportsWebSearch(model) && !fragment.getChatActions().isStreaming() && fragment.getInputState().getSelectedPhotoPaths().isEmpty()) {
                  // The new value is the negation of the current one, so two qualifying calls
                  // restore the original setting.
                  fragment.setWebSearchEnabled(!fragment.isWebSearchEnabled());
                  return Unit.INSTANCE;
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            TvNewsActivity activity = (TvNewsActivity)this.target;
            String functionTitle = FunctionTitles.getFunctionTitle("func_avg_tv_news");
            // getStringExtra gives null when the launching intent lacks key_category_name, and
            // resourceTitle is null when no resource is set; both can reach the bundle as null.
            String categoryName = activity.getIntent().getStringExtra("key_category_name");
            HomeResource resource = activity.getResource();
            String resourceTitle;
            if(resource != null) {
               resourceTitle = resource.getTitle();
            } else {
               resourceTitle = null;
            }

            AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(functionTitle, categoryName, resourceTitle), "ac_func_add_arrange");
            return Unit.INSTANCE;
         }
         default: {
            BaseComposeGenerateActivity activity = (BaseComposeGenerateActivity)this.target;
            // From here finishGeneration is always called with true.
            activity.finishGeneration(true);
            return Unit.INSTANCE;
         }
      }
   }
}
