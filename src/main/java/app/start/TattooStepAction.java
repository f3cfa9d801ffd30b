package app.start;

import app.data.Repository;
import app.tasks.RepositoryTask;

import com.lansalix.ai.chat.ui.image.designer.aid.AidScope;
import com.lansalix.ai.chat.ui.start.StartTattooActivity;

/**
 * Zero-argument action; kind 0 advances the tattoo start screen, any other kind launches a task
 * for a repository and a string.
 */
public final class TattooStepAction implements tt.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TattooStepAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    StartTattooActivity activity = (StartTattooActivity) first;
                    c2.t1_2 stepState = (c2.t1_2) second;
                    // The last step hands over to the provider, earlier steps move on by one
                    if (stepState.s() == 2) {
                        StartProvider provider = activity.provider;
                        if (provider == null) {
                            ut.n_2.m("provider");
                            throw null;
                        }
                        provider.onComplete();
                    } else {
                        stepState.g(stepState.s() + 1);
                    }
                    return et.i0_2.a;
                }
            default:
                {
                    Repository repository = (Repository) first;
                    String value = (String) second;
                    return fu.h_2.b(AidScope.INSTANCE, mu.b_2.c, new RepositoryTask(repository, value, null), 2);
                }
        }
    }
}
