/*
 * Reacts to a tap in the scene list. The tapped position picks an AssistantMode from the adapter's
 * current list, and the scene enters that mode while keeping its current input visibility. A click
 * event is then logged with the mode's resolved title.
 */
package app.chat.upload;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Pair;
import kotlin.Unit;

import app.chat.support.ExtensionsKt;
import app.chat.support.AnalyticsUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SceneItemClickHandler implements Function1 {
    public final ChatScene scene;

    public SceneItemClickHandler(ChatScene chatScene) {
        this.scene = chatScene;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        ChatScene chatScene = this.scene;
        ListAdapter sceneAdapter = chatScene.sceneAdapter;
        // A tap that arrives before sceneAdapter is assigned throws an uninitialized-property
        // exception.
        if (sceneAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sceneAdapter");
            throw null;
        }
        AssistantMode assistantMode = (AssistantMode) sceneAdapter.getCurrentList().get(intValue);
        ListAdapter sceneAdapter2 = chatScene.sceneAdapter;
        if (sceneAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sceneAdapter");
            throw null;
        }
        // The position must lie inside the adapter's current list, or get throws
        // IndexOutOfBoundsException.
        Object selected = sceneAdapter2.getCurrentList().get(intValue);
        Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
        chatScene.enterScene((AssistantMode) selected, chatScene.isInputShown, null);
        AppCompatActivity appCompatActivity = chatScene.activity;
        String title = ExtensionsKt.resolveString(assistantMode.titleRes, appCompatActivity);
        // The event carries the resolved title string, not the resource id.
        AnalyticsUtils.logEventWithCommonParams(BundleKt.bundleOf(new Pair<>("title", title)), "ac_chatai_scene_click");
        return Unit.INSTANCE;
    }
}
