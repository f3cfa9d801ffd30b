/*
 * Runs one of two actions chosen by type, with target cast to match. Type 0 looks up
 * ExploreViewModel in the host activity's ViewModelStore, using the activity's default factory and
 * creation extras, so the model lives at activity scope rather than in the fragment. Any other
 * type asks the crop view for a bitmap resized inside the requested bounds and passes it to
 * BaseCropActivity.onBitmapReady.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.chat.viewmodel.ExploreViewModel;

import com.canhub.cropper.CropImageView;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;
import com.lansalix.ai.chat.ui.fragment.ExploreAllCategoryFragment;

import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ExploreCategoryTask implements Function0 {
    /**
     * 0 selects the view-model lookup; every other value runs the crop branch.
     */
    public final int type;
    public final Object target;

    public ExploreCategoryTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                FragmentActivity requireActivity = ((ExploreAllCategoryFragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ViewModelStore store = requireActivity.getViewModelStore();
                ViewModelProvider.Factory factory = requireActivity.getDefaultViewModelProviderFactory();
                CreationExtras extras = requireActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
                kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
                // A null qualified name means a local or anonymous class; it is rejected here
                // because the lookup key is built from that name.
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the prefix plus the class name, for example
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.chat.viewmodel.ExploreViewModel",
                // so repeated calls against the same store use the same entry.
                return (ExploreViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            }
            default: {
                BaseCropActivity baseCropActivity = (BaseCropActivity) this.target;
                CropImageView cropImageView = baseCropActivity.cropImageView;
                // cropImageView must be set before this runs; when it is null the branch ends in
                // throw null and no bitmap is produced.
                if (cropImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                    throw null;
                }
                int i = CropImageView.N;
                baseCropActivity.onBitmapReady(cropImageView.d(CropImageView.RequestSizeOptions.RESIZE_INSIDE));
                return Unit.INSTANCE;
            }
        }
    }
}
