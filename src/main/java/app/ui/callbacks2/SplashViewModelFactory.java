/*
 * Zero-argument function with two behaviours chosen by type. Type 0 gets the SubscriptionViewModel
 * for the splash activity: it builds a provider from the activity's view model store, default
 * factory and creation extras, then asks it for the model under the default key formed from the
 * class name. Any other type sets a MutableState to true and returns Unit.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.chat.viewmodel.SubscriptionViewModel;
import com.lansalix.ai.chat.ui.activity.SplashActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModelFactory implements Function0 {
   public final int type;
   public final Object target;

   public SplashViewModelFactory(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      Object target = this.target;
      switch (type) {
         case 0:
            SplashActivity activity = (SplashActivity)target;
            db.AdSession sdkHandle = SplashActivity.sdkHandle;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
            androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(viewModelStore, factory, creationExtras);
            kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName != null) {
               // The key is the fixed default-key prefix plus the class's qualified name, e.g.
               // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.chat.viewmodel.SubscriptionViewModel".
               return (SubscriptionViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            }

            // Without a qualified name the key cannot be built, so this path always throws.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
         default:
            MutableState state = (MutableState)target;
            // Writing the state notifies any composition that reads it.
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
      }
   }
}
