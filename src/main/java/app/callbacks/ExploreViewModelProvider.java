/*
 * Provides a value by kind: kind 0 resolves the ExploreViewModel from the hosting activity's view
 * model store, kind 1 closes the designer settings activity, and any other kind reads the current
 * progress value as a float.
 */
package app.callbacks;

import android.app.Activity;

import app.chat.viewmodel.ExploreViewModel;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

public final class ExploreViewModelProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ExploreViewModelProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The store, factory and creation extras all come from the activity, so the model
                // is looked up in the activity's scope rather than the fragment's.
                androidx.fragment.app.FragmentActivity activity = ((ExploreCategoryFragment)this.target).requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStore, "store");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(viewModelStore, factory, creationExtras);
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so they are rejected before
                // a key can be built.
                if(qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The lookup key is the fixed default-key prefix followed by the class's qualified
                // name, so different model classes never share a key.
                return (ExploreViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            }
            case 1: {
                Activity activity = (AidDesignerSettingActivity)this.target;
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.State progress = (LottieAnimationState)this.target;
                AIFilterImageOperationActivity.IntentFactory companion = AIFilterImageOperationActivity.Companion;
                // The progress state's value is read as a Number and returned as a float.
                return ((Number)progress.getValue()).floatValue();
            }
        }
    }
}
