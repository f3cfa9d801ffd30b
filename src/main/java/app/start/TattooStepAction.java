package app.start;


import com.lansalix.ai.chat.ui.start.StartTattooActivity;

/**
 * Zero-argument action; kind 0 advances the tattoo start screen. The other version's kind (a task
 * for a repository and a string) stands in TattooStepActionOtherVersionKinds.java.
 */
public final class TattooStepAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TattooStepAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    StartTattooActivity activity = (StartTattooActivity) first;
                    androidx.compose.runtime.MutableIntState stepState = (androidx.compose.runtime.MutableIntState) second;
                    // The last step hands over to the provider, earlier steps move on by one
                    if (stepState.getIntValue() == 2) {
                        StartPageBase provider = activity.provider;
                        if (provider == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                        provider.onComplete();
                    } else {
                        stepState.setIntValue(stepState.getIntValue() + 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The default kind (a task for another version's app.data.Repository on AidScope) stands in
            // TattooStepActionOtherVersionKinds.java, out of the build; no file builds it.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
