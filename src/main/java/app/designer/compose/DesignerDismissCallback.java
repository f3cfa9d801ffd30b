/*
 * Closes the guide body. When persist is true it first writes true under settings.key through
 * MMKV, and in every case it then sets the shared state to false.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;
import com.tencent.mmkv.MMKV;

import designguide.GuideConfig;

import kotlin.Unit;

public final class DesignerDismissCallback implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ boolean persist;
    public final /* synthetic */ GuideConfig settings;
    public final /* synthetic */ androidx.compose.runtime.MutableState state;

    public DesignerDismissCallback(boolean z, GuideConfig designerSettings, androidx.compose.runtime.MutableState mutableState) {
        this.persist = z;
        this.settings = designerSettings;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        if (this.persist) {
            int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
            // With persist false nothing is stored, but the state is still set to false below.
            MMKV.j().n(this.settings.getKey(), true);
        }
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
