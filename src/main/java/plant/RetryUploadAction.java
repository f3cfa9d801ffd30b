/*
 * Retry action that restarts plant analysis on the same activity with the file and path captured
 * when it was built, passing false as the third argument. It serves as the network error dialog's
 * retry callback.
 */
package plant;

import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;

import java.io.File;

public final class RetryUploadAction implements kotlin.jvm.functions.Function0 {
    public final PlantAnalyseActivity activity;
    public final File file;
    public final String path;

    public RetryUploadAction(PlantAnalyseActivity activity, File file, String path) {
        this.activity = activity;
        this.file = file;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        PlantAnalyseActivity plantAnalyseActivity = this.activity;
        plantAnalyseActivity.startAnalysis(this.file, this.path, false);
        return kotlin.Unit.INSTANCE;
    }
}
