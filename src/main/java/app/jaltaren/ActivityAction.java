/*
 * Holds one callback whose behaviour is chosen by actionKind, with target cast to a different type
 * for each kind. Kind 0 fills a BorderStyle with the active colour and gives it a 2-wide border.
 * Kind 1 attaches finish, output and error callbacks, all bound to the logo template activity. Any
 * other kind ends a hair-style generation and then either opens billing or continues generating.
 * Every path returns kotlin.Unit.INSTANCE.
 */
package app.jaltaren;

import android.content.Context;
import android.content.Intent;

import app.ui.border.BorderStyle;
import content.catalog.EntityNamesKt;
import app.chat.generate.GenerateTask;
import app.image.ActivityCallback;
import app.callbacks.DiscoverPickerAction;
import app.chat.state.ScopeEvent;
import app.ui.callbacks.LogoTemplateCallback;
import app.theme.AppColors;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;
import com.safedk.android.utils.Logger;

public final class ActivityAction implements kotlin.jvm.functions.Function1 {
   /**
    * Only 0 and 1 are matched explicitly; every other value falls through to the hair-style
    * branch.
    */
   public final int actionKind;
   /**
    * Its runtime type must fit actionKind (AppColors, LogoTemplateSettingActivity or
    * HairStyleActivity), or the cast inside b throws ClassCastException.
    */
   public final Object target;

   public ActivityAction(Object target, int actionKind) {
      this.actionKind = actionKind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.actionKind) {
      case 0:
         BorderStyle border = (BorderStyle)argument;
         AppColors colors = (AppColors)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(border, "$this$active");
         // The fill is set before the stroke. The stroke always uses width 2 with the border
         // colour.
         BorderStyle.setColor(border, colors.activeColor);
         BorderStyle.setStroke(border, 2, colors.borderColor);
         break;
      case 1:
         GenerateTask.EffectHandlers handlers = (GenerateTask.EffectHandlers)argument;
         LogoTemplateSettingActivity logoActivity = (LogoTemplateSettingActivity)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handlers, "<this>");
         // All three handler fields are overwritten, so any callbacks set earlier on this handlers
         // object are replaced.
         handlers.onFinish = new LogoTemplateCallback(logoActivity, 1);
         handlers.onOutput = new DiscoverPickerAction(logoActivity, 2);
         handlers.onError = new ActivityCallback(logoActivity, 4);
         break;
      default:
         ScopeEvent.ScopeState state = (ScopeEvent.ScopeState)argument;
         HairStyleActivity hairActivity = (HairStyleActivity)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
         // Generation is finished with false before the feature check, so it happens on both the
         // billing path and the generate path.
         hairActivity.finishGeneration(false);
         BaseComposeActivity selfActivity = hairActivity.selfActivity;
         AiChatApplication application = AiChatApplication.instance;
         // Without the feature the billing screen is opened instead of generating
         if(!EntityNamesKt.isFeatureEnabled()) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(selfActivity, Constants.INSTANCE.getBillingIntent(selfActivity, hairActivity.moduleName));
            // Billing is marked as shown right after the start request, even when the null-intent
            // guard in the wrapper made that request do nothing.
            hairActivity.markBillingShown(true);
         } else {
            hairActivity.proceedToGenerate(true);
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Wraps Context.startActivity with a log line. A null intent returns silently instead of being
    * passed on.
    */
   public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent == null) {
         return;
      }
      context.startActivity(intent);
   }
}
