/*
 * Acts by kind. Kind 0 logs a promotion click and opens the billing promotion screen from a
 * DiscoverFragment with the Home50 source. Any other kind returns the ExploreViewModel scoped to a
 * MainActivity, built from the activity's ViewModelStore, default factory and default creation
 * extras. The key it uses is the standard default key, so the lookup resolves to the instance that
 * the store already holds for that class.
 */
package app.callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;

import java.util.List;

import app.chat.support.AnalyticsUtils;
import app.chat.viewmodel.ExploreViewModel;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelTask implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelTask(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                DiscoverFragment this$0 = (DiscoverFragment) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                // The click event is logged before the intent is built and started.
                AnalyticsUtils.logEventWithCommonParams(null, "year50_click");
                safeStartActivity(this$0, Constants.INSTANCE.getBillingPromotionIntent(this$0.getContext(), "Home50"));
                return Unit.INSTANCE;
            default:
                MainActivity this$02 = (MainActivity) obj;
                boolean z10 = MainActivity.keyboardAdjustEnabled;
                ViewModelStore store = this$02.getViewModelStore();
                ViewModelProvider.Factory factory = this$02.getDefaultViewModelProviderFactory();
                CreationExtras defaultCreationExtras = this$02.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, defaultCreationExtras);
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name. ExploreViewModel is a named
                // class, so this check only enforces the general rule.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the default-key prefix followed by the qualified class name, so this
                // lookup shares an instance with any default-key lookup of ExploreViewModel on the
                // same store.
                return (ExploreViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
    }

    /**
     * Logs a trace line, then starts the intent from the fragment. It does nothing more when the
     * intent is null.
     */
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
