/*
 * The default kind of TattooStepAction, kept here as it stood, out of the build (see README): it
 * launches a task for an app.data.Repository and a string on com.lansalix.ai.chat.ui.image.designer.aid.AidScope
 * with an app.tasks.RepositoryTask. No file holds Repository, RepositoryTask or AidScope (classes of
 * another app version), and no file builds TattooStepAction with a kind other than 0.
 */
package app.start;

import app.data.Repository;
import app.tasks.RepositoryTask;

import com.lansalix.ai.chat.ui.image.designer.aid.AidScope;

final class TattooStepActionOtherVersionKinds {
    static Object invoke(int kind, Object first, Object second) {
        switch (kind) {
            default:
                {
                    Repository repository = (Repository) first;
                    String value = (String) second;
                    return kotlinx.coroutines.BuildersKt.launch(AidScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RepositoryTask(repository, value, null));
                }
        }
    }
}
