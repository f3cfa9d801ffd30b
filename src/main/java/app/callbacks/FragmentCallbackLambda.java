/*
 * Five unrelated callbacks share this class, chosen by type, and each needs a captured receiver of
 * the class its branch casts to. Type 0 turns an uploaded file key into a titled link on a
 * ChatFragment, and type 1 fills the category list of an ExploreAllCategoryFragment. Type 2 stamps
 * a ChatDesignParams onto messages with the INITIAL role, and type 3 copies an AidRequestConfig with a
 * new Integer. Any other type creates the crop view of a BaseCropActivity the first time it is
 * needed.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.lansalix.ai.chat.bean.ExploreCategory;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.ExploreAllCategoryFragment;

import app.actions.FileInputLambda;
import app.adapter.ExploreCategoryAdapter;
import chat.result.ChatDesignParams;
import chat.result.ChatSnapshot;
import chat.result.MessageRole;
import app.chat.viewmodel.ChatViewModel;
import sq.InputDraftStore;
import app.jaltaren.AidRequestConfig;
import databinding.FragmentExploreAllCategoryBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FragmentCallbackLambda implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object receiver;

    public FragmentCallbackLambda(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.type;
        Object g = this.receiver;
        switch (i) {
            case 0: {
                ChatFragment fragment = (ChatFragment) g;
                String cosKey = (String) p0;
                kotlin.Unit result;
                // Without an attachment file the key is ignored and no state changes.
                if (fragment.attachmentFile == null) {
                    result = kotlin.Unit.INSTANCE;
                } else {
                    fragment.getChatViewModel().setAgentType("file");
                    // Input state is first updated through ChatInputLoadingUpdater2(false) and only later
                    // through FileInputLambda type 1, which runs after chatState holds the new
                    // link.
                    fragment.updateInputState(new ChatInputLoadingUpdater2(false));
                    fragment.setChatInputEnabled(true);
                    // If the current model has no draft, the file is not attached to
                    // one, but every later step still runs.
                    InputDraftStore.Draft conversation = fragment.draftStore.find(fragment.getModelType());
                    if (conversation != null) {
                        conversation.setAttachment(fragment.attachmentFile);
                    }
                    File file = fragment.attachmentFile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(file);
                    String name = file.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cosKey);
                    // Example: a file named report.pdf with key k gives a TitledLink of
                    // ("report.pdf", k).
                    fragment.chatState = new ChatViewModel.TitledLink(name, cosKey);
                    fragment.updateInputState(new FileInputLambda(fragment, 1));
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                ExploreAllCategoryFragment fragment = (ExploreAllCategoryFragment) g;
                List exploreCategories = (List) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNull(exploreCategories);
                androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                RecyclerView recyclerViewExploreCategory = ((FragmentExploreAllCategoryBinding) viewBinding).recyclerView;
                // The RecyclerView gets fixed size and a vertical (orientation 1), non-reversed
                // LinearLayoutManager before the adapter is attached.
                recyclerViewExploreCategory.setHasFixedSize(true);
                Context context = recyclerViewExploreCategory.getContext();
                recyclerViewExploreCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                ExploreCategoryAdapter exploreCategoryAdapter = new ExploreCategoryAdapter();
                exploreCategoryAdapter.listHolder = new ExploreListHolder(fragment, recyclerViewExploreCategory);
                ArrayList<ExploreCategory> categories = exploreCategoryAdapter.getCategories();
                // The adapter list is cleared before it is refilled, and each call creates a new
                // adapter and stores it in categoryAdapter.
                categories.clear();
                categories.addAll((Collection) exploreCategories);
                exploreCategoryAdapter.notifyDataSetChanged();
                fragment.categoryAdapter = exploreCategoryAdapter;
                recyclerViewExploreCategory.setAdapter(exploreCategoryAdapter);
                recyclerViewExploreCategory.addOnScrollListener(new ExploreScrollListener(fragment));
                // View.post queues CategoryRecyclerRunnable on the UI thread, so it runs after
                // this callback returns rather than right away.
                recyclerViewExploreCategory.post(new CategoryRecyclerRunnable(fragment, recyclerViewExploreCategory));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ChatDesignParams snapshot = (ChatDesignParams) g;
                List messages = (List) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
                Iterable iterable = (Iterable) messages;
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList destination = new ArrayList<>(size);
                for (ChatSnapshot message : (Iterable<ChatSnapshot>) iterable) {
                    // Only INITIAL-role messages are replaced, by copies carrying the captured
                    // snapshot; all others are added as the same objects, keeping order and count.
                    if (message.getRole() == MessageRole.INITIAL) {
                        message = ChatSnapshot.copy(message, null, null, null, null, null, null, false, null, snapshot, null, null, 1835007);
                    }
                    destination.add(message);
                }
                return destination;
            }
            case 3: {
                Integer num = (Integer) g;
                AidRequestConfig config = (AidRequestConfig) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "it");
                // The receiver Integer goes into the third positional argument, whereas
                // ChatStateLambda's default branch fills the fourth.
                return AidRequestConfig.copy$default(config, null, null, num, null, null, null, null, null, null, null, null, null, false, 16379);
            }
            default: {
                BaseCropActivity activity = (BaseCropActivity) g;
                Context it = (Context) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The crop view is created once per activity with MATCH_PARENT size; the
                // current bitmap is shown only at that creation, and only if one is already set.
                if (activity.cropImageView == null) {
                    CropImageView cropImageView = new CropImageView(activity, null);
                    activity.cropImageView = cropImageView;
                    cropImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    Bitmap currentBitmap = activity.currentBitmap;
                    if (currentBitmap != null) {
                        activity.showBitmap(currentBitmap);
                    }
                }
                CropImageView cropImageView2 = activity.cropImageView;
                if (cropImageView2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                    throw null;
                }
                return cropImageView2;
            }
        }
    }
}
