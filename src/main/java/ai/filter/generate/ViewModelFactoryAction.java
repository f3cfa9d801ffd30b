/*
 * Acts as a no-argument function whose behavior depends on kind. Kind 0 casts the activity to the
 * image-operation activity and starts video generation for its current image pair. Every other
 * kind casts it to PromptCreateActivity and fetches that activity's ExploreViewModel through a
 * provider built from its store, default factory and creation extras. The cast must match the
 * kind, or invoke throws ClassCastException.
 */
package ai.filter.generate;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.chat.viewmodel.ExploreViewModel;
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryAction implements Function0 {
    public final BaseAnalyticsActivity activity;
    public final int kind;

    public ViewModelFactoryAction(BaseAnalyticsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BaseAnalyticsActivity baseAnalyticsActivity = this.activity;
        switch (i) {
            case 0:
                AIFilterImageOperationActivity filterActivity = (AIFilterImageOperationActivity) baseAnalyticsActivity;
                AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.Companion;
                String str = filterActivity.getImagePair().id;
                // An empty id skips generation, and Unit is returned in either case.
                if (str.length() > 0) {
                    filterActivity.generateVideo(str);
                }
                return Unit.INSTANCE;
            default:
                PromptCreateActivity promptCreateActivity = (PromptCreateActivity) baseAnalyticsActivity;
                int stable = PromptCreateActivity.$stable;
                ViewModelStore viewModelStore = promptCreateActivity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = promptCreateActivity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = promptCreateActivity.getDefaultViewModelCreationExtras();
                // These checks reject a null store, factory or extras before the provider is
                // built.
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                ViewModelProvider viewModelFactoryProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass kClass = Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
                String qualifiedName = kClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, which is why the exception
                // below is thrown.
                if (qualifiedName != null) {
                    // The lookup key is the fixed prefix plus the qualified name, for example
                    // androidx.lifecycle.ViewModelProvider.DefaultKey:app.chat.viewmodel.ExploreViewModel.
                    return (ExploreViewModel) viewModelFactoryProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
