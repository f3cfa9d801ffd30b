/*
 * Puts three no-argument actions behind one type, chosen by classId, with target as the object
 * acted on. Id 0 clears a MutableBooleanState and id 1 finishes the filter picker activity. Any
 * other id obtains the PromptSearchViewModel from the activity's store through a view model
 * provider. Only that last branch returns something other than Unit.
 */
package app.removeobject;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;


import kotlin.Unit;
import app.chat.viewmodel.PromptSearchViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class ActionDispatcher implements Function0 {
    /**
     * Must match the runtime type of target, because each branch casts target unconditionally.
     */
    public final int classId;
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int branch = this.classId;
        Object obj = this.target;
        switch (branch) {
            case 0:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) obj;
                state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                AIFilterPickerActivity this$0 = (AIFilterPickerActivity) obj;
                AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
                this$0.finish();
                return Unit.INSTANCE;
            default:
                PromptSearchActivity this$02 = (PromptSearchActivity) obj;
                int i = PromptSearchActivity.EMPTY_CODE;
                ViewModelStore viewModelStore = this$02.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = this$02.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = this$02.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                // The provider is built from the activity's own store, default factory and default
                // creation extras, so it reads and writes the view models kept for that activity.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(PromptSearchViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // A class without a qualified name cannot form the storage key, so it is rejected
                // with an exception.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The storage key joins the fixed default-key prefix and the qualified class name,
                // giving each view model class one entry in the store.
                return (PromptSearchViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
    }
}
