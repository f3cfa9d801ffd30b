/*
 * Five unrelated callbacks share this class, chosen by type, and each needs a captured receiver of
 * the class its branch casts to. Type 0 turns an uploaded file key into a titled link on a
 * ChatFragment, and type 1 fills the category list of an ExploreAllCategoryFragment. Type 2 stamps
 * a ChatSnapshot onto messages with the INITIAL role, and type 3 copies an AidRequestConfig with a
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
import app.chat.result.ChatMessage;
import chat.result.ChatSnapshot;
import chat.result.MessageRole;
import app.chat.viewmodel.ChatViewModel;
import app.conversation.Conversation;
import app.jaltaren.AidRequestConfig;
import app.ui.binding.ExploreAllCategoryBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FragmentCallbackLambda implements tt.l_2 {
    public final int type;
    public final Object receiver;

    public FragmentCallbackLambda(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object b(Object p0) {
        int i = this.type;
        Object g = this.receiver;
        switch (i) {
            case 0: {
                ChatFragment fragment = (ChatFragment) g;
                String cosKey = (String) p0;
                et.i0_2 result;
                // Without an attachment file the key is ignored and no state changes.
                if (fragment.attachmentFile == null) {
                    result = et.i0_2.a;
                } else {
                    fragment.getUploadInfo().uploadType = "file";
                    // Input state is first updated through InputStateUpdater(false) and only later
                    // through FileInputLambda type 1, which runs after chatState holds the new
                    // link.
                    fragment.updateInputState(new InputStateUpdater(false));
                    fragment.setLoading(true);
                    // If no conversation matches the current chat id, the file is not attached to
                    // one, but every later step still runs.
                    Conversation conversation = fragment.conversationStore.find(fragment.getCurrentChatId());
                    if (conversation != null) {
                        conversation.file = fragment.attachmentFile;
                    }
                    File file = fragment.attachmentFile;
                    ut.n_2.b(file);
                    String name = file.getName();
                    ut.n_2.d(name, "getName(...)");
                    ut.n_2.b(cosKey);
                    // Example: a file named report.pdf with key k gives a TitledLink of
                    // ("report.pdf", k).
                    fragment.chatState = new ChatViewModel.TitledLink(name, cosKey);
                    fragment.updateInputState(new FileInputLambda(fragment, 1));
                    result = et.i0_2.a;
                }
                return result;
            }
            case 1: {
                ExploreAllCategoryFragment fragment = (ExploreAllCategoryFragment) g;
                List exploreCategories = (List) p0;
                ut.n_2.b(exploreCategories);
                q9.a_2 viewBinding = fragment.binding;
                ut.n_2.b(viewBinding);
                RecyclerView recyclerViewExploreCategory = ((ExploreAllCategoryBinding) viewBinding).recyclerViewExploreCategory;
                // The RecyclerView gets fixed size and a vertical (orientation 1), non-reversed
                // LinearLayoutManager before the adapter is attached.
                recyclerViewExploreCategory.setHasFixedSize(true);
                Context context = recyclerViewExploreCategory.getContext();
                recyclerViewExploreCategory.setLayoutManager(new LinearLayoutManager(context, 1, false));
                ExploreCategoryAdapter exploreCategoryAdapter = new ExploreCategoryAdapter();
                exploreCategoryAdapter.listener = new ExploreListHolder(fragment, recyclerViewExploreCategory);
                ArrayList<ExploreCategory> categories = exploreCategoryAdapter.categories;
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
                return et.i0_2.a;
            }
            case 2: {
                ChatSnapshot snapshot = (ChatSnapshot) g;
                List messages = (List) p0;
                ut.n_2.e(messages, "messages");
                Iterable iterable = (Iterable) messages;
                int size = ft.q_2.n(iterable, 10);
                ArrayList destination = new ArrayList<>(size);
                for (ChatMessage message : (Iterable<ChatMessage>) iterable) {
                    // Only INITIAL-role messages are replaced, by copies carrying the captured
                    // snapshot; all others are added as the same objects, keeping order and count.
                    if (message.getRole() == MessageRole.INITIAL) {
                        message = ChatMessage.copy$default(message, null, null, null, null, null, null, false, null, snapshot, null, null, 1835007);
                    }
                    destination.add(message);
                }
                return destination;
            }
            case 3: {
                Integer num = (Integer) g;
                AidRequestConfig config = (AidRequestConfig) p0;
                ut.n_2.e(config, "it");
                // The receiver Integer goes into the third positional argument, whereas
                // ChatStateLambda's default branch fills the fourth.
                return AidRequestConfig.copy$default(config, null, null, num, null, null, null, null, null, null, null, null, null, false, 16379);
            }
            default: {
                BaseCropActivity activity = (BaseCropActivity) g;
                Context it = (Context) p0;
                int noValue = BaseCropActivity.NO_VALUE;
                ut.n_2.e(it, "it");
                // The crop view is created once per activity with MATCH_PARENT (-1) size; the
                // current bitmap is shown only at that creation, and only if one is already set.
                if (activity.cropImageView == null) {
                    CropImageView cropImageView = new CropImageView(activity, null);
                    activity.cropImageView = cropImageView;
                    cropImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    Bitmap currentBitmap = activity.currentBitmap;
                    if (currentBitmap != null) {
                        activity.showBitmap(currentBitmap);
                    }
                }
                CropImageView cropImageView2 = activity.cropImageView;
                if (cropImageView2 == null) {
                    ut.n_2.m("cropImageView");
                    throw null;
                }
                return cropImageView2;
            }
        }
    }
}
