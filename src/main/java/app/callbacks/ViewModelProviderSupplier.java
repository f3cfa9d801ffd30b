/*
 * Zero-argument supplier with two branches. Kind 0 obtains the ExploreViewModel from the host
 * activity's ViewModelStore, so the fragment shares the activity's instance. Any other kind calls
 * ChatInputLayout's onPhotoGalleryRequested if one is set, and returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lansalix.ai.chat.ui.fragment.ExploreRecentFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import app.chat.viewmodel.ExploreViewModel;

public final class ViewModelProviderSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ViewModelProviderSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                ExploreRecentFragment exploreRecentFragment = (ExploreRecentFragment) captured;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must run while it is attached.
                FragmentActivity requireActivity = exploreRecentFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = requireActivity.getDefaultViewModelCreationExtras();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStore, "store");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
                kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
                String qualifiedName = kotlinClass.getQualifiedName();
                if (qualifiedName != null) {
                    // The store key is the DefaultKey prefix joined with the class's qualified
                    // name. Requests with the same store and key receive the same stored instance.
                    return (ExploreViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
                }
                // A class without a qualified name cannot form the key, so the lookup fails here
                // instead.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                ChatInputLayout chatInputLayout = (ChatInputLayout) captured;
                kotlin.jvm.functions.Function0<kotlin.Unit> showGallery = chatInputLayout.onPhotoGalleryRequested;
                if (showGallery != null) {
                    showGallery.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
