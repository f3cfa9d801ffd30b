/*
 * Zero-argument supplier with two branches. Kind 0 obtains the ExploreViewModel from the host
 * activity's ViewModelStore, so the fragment shares the activity's instance. Any other kind calls
 * ChatInputLayout's onPhotoGalleryRequested if one is set, and returns et.i0_2.a.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lansalix.ai.chat.ui.fragment.ExploreRecentFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import app.chat.viewmodel.ExploreViewModel;

public final class ViewModelProviderSupplier implements tt.a_2 {
    public final int kind;
    public final Object target;

    public ViewModelProviderSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                ExploreRecentFragment exploreRecentFragment = (ExploreRecentFragment) captured;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must run while it is attached.
                FragmentActivity requireActivity = exploreRecentFragment.requireActivity();
                ut.n_2.d(requireActivity, "requireActivity(...)");
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
                l6.a_2 creationExtras = requireActivity.getDefaultViewModelCreationExtras();
                ut.n_2.e(viewModelStore, "store");
                ut.n_2.e(defaultViewModelProviderFactory, "factory");
                ut.n_2.e(creationExtras, "defaultCreationExtras");
                m6.d_2 provider = new m6.d_2(viewModelStore, defaultViewModelProviderFactory, creationExtras);
                ut.f_2 kotlinClass = ut.d0_2.a(ExploreViewModel.class);
                String qualifiedName = kotlinClass.c();
                if (qualifiedName != null) {
                    // The store key is the DefaultKey prefix joined with the class's qualified
                    // name. Requests with the same store and key receive the same stored instance.
                    return (ExploreViewModel) provider.a(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                // A class without a qualified name cannot form the key, so the lookup fails here
                // instead.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                ChatInputLayout chatInputLayout = (ChatInputLayout) captured;
                tt.a_2<et.i0_2> showGallery = chatInputLayout.onPhotoGalleryRequested;
                if (showGallery != null) {
                    showGallery.c();
                }
                return et.i0_2.a;
        }
    }
}
