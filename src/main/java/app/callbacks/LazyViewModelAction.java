/*
 * Implements a lazily evaluated supplier whose kind chooses the result. Kind 0 resolves an
 * ExploreViewModel scoped to the fragment's host activity, so fragments sharing that activity
 * receive the same instance. Kind 1 starts the chat screen in mind-map mode, and any other kind
 * creates a KeyboardHelper for the given context. Launches go through startActivityLogged, which
 * logs a fixed line and ignores a null intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import app.chat.support.KeyboardHelper;
import app.chat.viewmodel.ExploreViewModel;

public final class LazyViewModelAction implements Function0 {

    public final int kind;

    public final Object target;

    public LazyViewModelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Activity-scoped view model lookup, keyed by the class's qualified name.
                FragmentActivity requireActivity = ((AssistantFragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = requireActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                // Combines the activity's store, default factory and creation extras, so the view
                // model lives as long as the activity rather than the fragment.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras);
                KClass kClass = Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
                String qualifiedName = kClass.getQualifiedName();
                // A class without a qualified name cannot form the lookup key, so it is rejected
                // with IllegalArgumentException.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the default-key prefix followed by the qualified name, so every
                // caller that asks for ExploreViewModel in this activity gets the same stored
                // instance.
                return (ExploreViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            case 1:
                Fragment fragment = (DiscoverFragment) this.target;
                // The extras mark a mind-map chat and tell the chat screen not to switch to a
                // new-chat tab.
                startActivityLogged(fragment,
                        new Intent(fragment.requireContext(), ChatActivity.class).putExtra("key_is_mind_map", true)
                        .putExtra("key_new_chat_to_tab", false));
                return Unit.INSTANCE;
            default:
                // Each call creates a new KeyboardHelper; nothing is cached.
                Context context = (Context) this.target;
                return new KeyboardHelper(context);
        }
    }

    /**
     * A null intent returns without starting anything.
     */
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
