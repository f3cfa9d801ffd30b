/*
 * Packs five one-argument callbacks behind kotlin.jvm.functions.Function1 and chooses one by type. The cases open a link
 * from the old-photo start screen, push a selected HueEntity id into the space designer view
 * model, confirm a saved filter image with a toast and a review request, replace one snapshot in a
 * message list, and pass the high 32 bits of a androidx.compose.ui.unit.IntSize value to a MutableFloatState. target is cast in each
 * case, so it must match type.
 */
package app.start;

import app.chat.support.ExtensionsKt;
import app.chat.support.ToastUtils;
import app.chat.support.ReviewPrompter;
import app.filter.FilterResultHandler;
import app.jaltaren.JaltaRenSettingViewModel;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;

import aid.resultchat.TaskExecution;
import chat.result.ChatSnapshot;
import content.catalog.HueEntity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityCallback implements kotlin.jvm.functions.Function1 {

   // selects which of the merged callbacks this instance runs
   public final int type;
   public final Object target;

   /**
    * The arguments come in the order target, then type, the reverse of the order the fields are
    * assigned.
    */
   public ActivityCallback(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.type) {
         case 0: {
            StartFixOldPhotoActivity activity = (StartFixOldPhotoActivity) this.target;
            String link = (String) arg;
            // The link opens only while startStepState.s() returns 0.
            if (activity.startStepState.getIntValue() == 0) {
               ExtensionsKt.openUrl(activity, link);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            AidDesignerSettingActivity activity = (AidDesignerSettingActivity) this.target;
            HueEntity entity = (HueEntity) arg;
            JaltaRenSettingViewModel viewModel = activity.getViewModel();
            // A null entity still triggers updateConfig, with a FilterResultHandler built from a
            // null id.
            Integer id = entity != null ? Integer.valueOf(entity.id) : null;
            viewModel.updateConfig(new FilterResultHandler(id, 1));
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            BaseComposeActivity activity = (AIFilterImageOperationActivity) this.target;
            ToastUtils.showToastResource(activity, R.string.saved_successfully, 0);
            BaseComposeActivity selfActivity = activity.selfActivity;
            // The review request goes to selfActivity after the toast has been shown.
            ReviewPrompter.requestReview(selfActivity);
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            TaskExecution execution = (TaskExecution) this.target;
            List messages = (List) arg;
            Iterable iterable = messages;
            // The output keeps the order and size of the input; every element is copied over, and
            // none is dropped.
            ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

            // swap in the current snapshot for the message with the same id
            for (ChatSnapshot snapshot : (Iterable<ChatSnapshot>) iterable) {
               // Every element for which kotlin.jvm.internal.Intrinsics.areEqual is true on the two ids is replaced by the
               // current snapshot, not only the first such element.
               if (kotlin.jvm.internal.Intrinsics.areEqual(snapshot.getSnapshotId(), execution.getRequest().getQuestion().getSnapshotId())) {
                  snapshot = execution.getRequest().getQuestion();
               }

               result.add(snapshot);
            }

            // A new list is returned and the incoming messages list is left unchanged.
            return result;
         }
         default:
            ((androidx.compose.runtime.MutableFloatState) this.target).setFloatValue((int) (((androidx.compose.ui.unit.IntSize) arg).getPackedValue() >> 32));
            return kotlin.Unit.INSTANCE;
      }
   }
}
