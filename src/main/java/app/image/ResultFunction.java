/*
 * A Function1 with three modes keyed by type. Code 0 takes a Boolean on
 * ImageFunctionResultActivity: true saves the current image to the gallery, with a message context
 * built from the current chat item and func, and false does nothing. Code 1 forwards a StyleEntity
 * unchanged to a wrapped Function1. Any other code writes a String into the
 * LogoTemplateSettingActivity view model's inputText and then calls onInputChanged. Every branch
 * returns Unit.INSTANCE.
 */
package app.image;

import app.callbacks.DiscoverPickerAction;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import chat.ChatItem;

import databinding.ActivityImageEnhancerResultBinding;

import content.catalog.StyleEntity;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.support.ExtensionsKt;
import app.chat.support.InteractionContextFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFunction implements Function1 {
    public final int type;
    public final Object target;

    public ResultFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ChatItem chatItem = null;
        switch (i) {
            case 0:
                ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    BaseActivity<ActivityImageEnhancerResultBinding> baseActivity = imageFunctionResultActivity.selfActivity;
                    String str = imageFunctionResultActivity.imagePath;
                    ChatItem chatItem2 = imageFunctionResultActivity.curChatItem;
                    // curChatItem may be null here, in which case messageContext receives null.
                    if (chatItem2 != null) {
                        chatItem = chatItem2;
                    }
                    ExtensionsKt.saveImageToGallery(imageFunctionResultActivity, baseActivity, str, InteractionContextFactory.messageContext(chatItem, imageFunctionResultActivity.func), new DiscoverPickerAction(imageFunctionResultActivity, 1));
                }
                return unit;
            case 1:
                Function1 function1 = (Function1) this.target;
                StyleEntity it = (StyleEntity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The inner function's return value is dropped, and Unit is returned instead.
                function1.invoke(it);
                return unit;
            default:
                LogoTemplateSettingActivity logoTemplateSettingActivity = (LogoTemplateSettingActivity) this.target;
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The text is written to inputText before onInputChanged runs, so the view model
                // reacts to the new value.
                MutableStateFlow inputText = logoTemplateSettingActivity.getViewModel2().inputText;
                inputText.getClass();
                inputText.setValue(it2);
                logoTemplateSettingActivity.getViewModel2().onInputChanged();
                return unit;
        }
    }
}
