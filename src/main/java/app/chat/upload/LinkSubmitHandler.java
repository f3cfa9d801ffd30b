/*
 * Three callbacks, chosen by kind. Kind 0 handles text sent from a ChatScene input. After a
 * finished upload the text goes to fileHandler. Otherwise it is checked as a link for the current
 * mode and passed on as a SceneChangeCoroutine or a link upload, and text that fails the check
 * shows error 3. Kind 1 forwards a string to a stored function. Any other kind resolves a demo
 * image for AIFilterPickerActivity to a file path, reusing a stored file or handing DemoPathLoader
 * the work of producing it.
 */
package app.chat.upload;

import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.InputTextHandler;
import app.chat.viewmodel.UploadViewModel;
import ai.filter.generate.SearchHistoryRemover;

import chat.ModelType;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.regex.Pattern;

import app.chat.support.ExtensionsKt;
import app.chat.support.NoopFactory;

import app.selectphoto.DemoPathLoadJob;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSubmitHandler implements Function1 {
    public final int kind;
    public final Object target;

    public LinkSubmitHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean uploadDone;
        boolean matches;
        switch (this.kind) {
            case 0:
                ChatScene scene = (ChatScene) this.target;
                UploadViewModel uploadViewModel = scene.viewModel;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                uploadDone = scene.binding.chatInput.getSceneInput().getLayout().getUploadDone();
                // Both branches clear isFirstLaunch, and a null fileHandler drops the text.
                if (uploadDone) {
                    scene.isFirstLaunch = false;
                    InputTextHandler inputTextHandler = scene.fileHandler;
                    if (inputTextHandler != null) {
                        inputTextHandler.invoke(it);
                    }
                } else {
                    scene.isFirstLaunch = false;
                    AssistantMode assistantMode = scene.currentScene;
                    int mapping = assistantMode == null ? -1 : ChatScene.SwitchMaps.$SwitchMap$app$chat$upload$AssistantMode[assistantMode.ordinal()];
                    // Mapping 1 checks the text with the local regex and mapping 2 with
                    // isValidUrl. A null mode or any other mapping does nothing beyond clearing
                    // isFirstLaunch.
                    if (mapping == 1) {
                        NoopFactory analytics = ExtensionsKt.defaultInstance;
                        if (it.length() != 0 && it.length() <= 200) {
                            matches = Pattern.compile("(https?://)?(?:www\\.)?[^\\s/$.?#].[^\\s]*", 2).matcher(it).matches();
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(uploadViewModel), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SceneChangeCoroutine(scene, it, null));
                        } else {
                            scene.showUploadError(3);
                        }
                    } else if (mapping == 2) {
                        if (ExtensionsKt.isValidUrl(it)) {
                            ModelType.ChatModelTypeCompanion chatModelTypeCompanion = ModelType.Companion;
                            uploadViewModel.uploadLink(it, 2, null, null);
                        } else {
                            scene.showUploadError(3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.target;
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                function1.invoke(text);
                return Unit.INSTANCE;
            default:
                AIFilterPickerActivity activity = (AIFilterPickerActivity) this.target;
                SelectPhotoItem demoItem = (SelectPhotoItem) obj;
                AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
                Intrinsics.checkNotNullParameter(demoItem, "demoItem");
                activity.trackAddActions("image_demo");
                Context context = activity.context;
                int picRes = demoItem.getPicRes();
                SearchHistoryRemover callback = new SearchHistoryRemover(0, demoItem, activity);
                Intrinsics.checkNotNullParameter(context, "context");
                // Only the two known demo drawables get a name; for example, img_filter_demo1
                // leads to "DEMO1_234.jpeg". Any other drawable calls back with null at once.
                String name = picRes == R.drawable.img_filter_demo1 ? "DEMO1" : picRes == R.drawable.img_filter_demo2 ? "DEMO2" : null;
                String fileBase = name != null ? name + "_234" : null;
                if (fileBase == null) {
                    callback.invoke(null);
                } else {
                    File baseDir;
                    // App-specific external storage is used when it is mounted and available,
                    // otherwise internal files. The demo files sit under ape_reference/apg below
                    // that base.
                    if (Environment.getExternalStorageState().equals("mounted")) {
                        baseDir = context.getExternalFilesDir(null);
                        if (baseDir == null) {
                            baseDir = context.getFilesDir();
                        }
                        Intrinsics.checkNotNull(baseDir);
                    } else {
                        baseDir = context.getFilesDir();
                        Intrinsics.checkNotNull(baseDir);
                    }
                    File demoDir = new File(baseDir, "ape_reference/apg");
                    String fileName = fileBase + ".jpeg";
                    File demoFile = new File(demoDir, fileName);
                    // An existing file is reused without checking its content, and its path is
                    // passed to the callback directly. Otherwise the directory is created and
                    // DemoPathLoader receives the target file and the callback.
                    if (demoFile.exists()) {
                        callback.invoke(demoFile.getPath());
                    } else {
                        if (!demoDir.exists()) {
                            demoDir.mkdirs();
                        }
                        CoroutineDispatcher loaderDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(loaderDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DemoPathLoadJob(context, picRes, demoFile, callback, null));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
