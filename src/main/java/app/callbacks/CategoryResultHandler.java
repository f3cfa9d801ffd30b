/*
 * Four single-argument callbacks share one Function1, selected by caseId. Case 0 pushes a new
 * input state to a ChatFragment, and case 1 redraws the first row of the all-categories adapter.
 * Case 2 fills PromptCreateActivity's category list and shows the selected category's name, and
 * case 3 filters a settings response by the decoration source's type. The second constructor is
 * the only shown way to reach case 3; it fixes caseId at 3 and keeps only the
 * DecorationConfigSource.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.jaltaren.DecorationConfigSource;
import app.jaltaren.JaltaRenViewModel;
import app.binding.ActivityPromptCreateBinding;

import com.lansalix.ai.chat.bean.ExploreCategory;
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.ExploreAllCategoryFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryResultHandler implements Function1 {
    public final int caseId;
    public final Object target;

    public CategoryResultHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Integer num = (Integer) obj;
                chatFragment.updateInputState(new ChatInputRetryUpdater());
                return Unit.INSTANCE;
            case 1:
                ExploreAllCategoryFragment exploreAllCategoryFragment = (ExploreAllCategoryFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                RecyclerView.Adapter adapter = exploreAllCategoryFragment.getAdapter();
                if (adapter != null) {
                    // Only position 0 is redrawn, and a null adapter simply skips the redraw.
                    adapter.notifyItemChanged(0);
                }
                return Unit.INSTANCE;
            case 2:
                PromptCreateActivity promptCreateActivity = (PromptCreateActivity) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                Iterable<ExploreCategory> iterable = list;
                ArrayList arrayList = new ArrayList();
                for (ExploreCategory exploreCategory : iterable) {
                    // Built-in categories with id 1 are dropped, while custom categories are kept
                    // whatever their id. Example: built-in 1, custom 1 and built-in 5 leave custom
                    // 1 and built-in 5.
                    if (!exploreCategory.isCustom() && exploreCategory.getId() == 1) {
                        exploreCategory = null;
                    }
                    if (exploreCategory != null) {
                        arrayList.add(exploreCategory);
                    }
                }
                promptCreateActivity.categoryList.clear();
                promptCreateActivity.categoryList.addAll(arrayList);
                // The intent's category_id wins; otherwise the first filtered category's id is the
                // default. If filtering leaves the list empty, get(0) throws
                // IndexOutOfBoundsException.
                promptCreateActivity.setInitialCategoryId(promptCreateActivity.getIntent().getLongExtra("category_id", promptCreateActivity.categoryList.get(0).getId()));
                promptCreateActivity.setCurrentCategoryId(promptCreateActivity.getInitialCategoryId());
                // The lookup runs over the unfiltered list, so a built-in id-1 category can still
                // be matched and named here even though it was removed from categoryList.
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((ExploreCategory) obj).getId() == promptCreateActivity.getCurrentCategoryId()) {
                        break;
                    }
                }
                ExploreCategory exploreCategory2 = (ExploreCategory) obj;
                ActivityPromptCreateBinding binding = promptCreateActivity.getBinding();
                String str;
                // If no category matches the selected id, or the match has a null name, the name
                // of the first unfiltered category is shown instead.
                if (exploreCategory2 == null || (str = exploreCategory2.getCategoryName()) == null) {
                    str = ((ExploreCategory) list.get(0)).getCategoryName();
                }
                binding.categoryNameTv.setText(str);
                return Unit.INSTANCE;
            default:
                DecorationConfigSource decorationConfigSource = (DecorationConfigSource) this.target;
                AidSettingResponseDto aidSettingResponseDto = (AidSettingResponseDto) obj;
                Intrinsics.checkNotNullParameter(aidSettingResponseDto, "it");
                // The type comes from the source captured by the second constructor.
                return JaltaRenViewModel.filterByType(aidSettingResponseDto, decorationConfigSource.getType());
        }
    }

    public CategoryResultHandler(JaltaRenViewModel jaltaRenViewModel, DecorationConfigSource decorationConfigSource) {
        this.caseId = 3;
        this.target = decorationConfigSource;
    }
}
