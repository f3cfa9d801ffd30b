/*
 * Two callbacks, chosen by kind. Kind 0 logs a scene-show event for each scene visible in a
 * RecyclerView, once per title, tracking logged titles in the scene's selectedItems list. Any
 * other kind puts a string into the PromptSearchActivity search field, moves the cursor to its end
 * and runs the search.
 */
package app.chat.upload;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;

import kotlin.Unit;

import java.util.ArrayList;

import app.chat.support.ExtensionsKt;
import app.chat.support.AnalyticsUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SceneExposureTracker implements Function1 {
    public final int kind;
    public final Object target;

    public SceneExposureTracker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View childAt;
        int position;
        switch (this.kind) {
            case 0:
                ChatScene scene = (ChatScene) this.target;
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Any other layout manager, or none, is ignored and nothing is logged.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // The loop visits every visible position from first to last inclusive. For
                    // example, first 3 and last 5 read children 0, 1 and 2, because child indexes
                    // are counted from the first visible item.
                    if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                        int index = findFirstVisibleItemPosition;
                        while (true) {
                            childAt = linearLayoutManager.getChildAt(index - findFirstVisibleItemPosition);
                            // A missing child, or a child whose position is -1
                            // (RecyclerView.NO_POSITION), is skipped. The position is read back
                            // from the child rather than taken from index.
                            if (childAt != null && (position = linearLayoutManager.getPosition(childAt)) != -1 && position >= 0) {
                                ListAdapter sceneAdapter = scene.sceneAdapter;
                                if (sceneAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sceneAdapter");
                                    throw null;
                                }
                                // Positions at or beyond the size of the adapter's current list
                                // are skipped.
                                if (position < sceneAdapter.getCurrentList().size()) {
                                    ListAdapter sceneAdapter2 = scene.sceneAdapter;
                                    ArrayList<String> arrayList = scene.selectedItems;
                                    if (sceneAdapter2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sceneAdapter");
                                        throw null;
                                    }
                                    AssistantMode assistantMode = (AssistantMode) sceneAdapter2.getCurrentList().get(position);
                                    AppCompatActivity appCompatActivity = scene.activity;
                                    String title = ExtensionsKt.resolveString(assistantMode.titleRes, appCompatActivity);
                                    // Duplicates are detected by resolved title, not by mode, so
                                    // two modes with the same title log only once. Nothing here
                                    // clears the list, so each title is logged at most once while
                                    // the list lives.
                                    if (!arrayList.contains(title)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", title);
                                        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_scene_show");
                                        arrayList.add(title);
                                    }
                                }
                            }
                            // The break is checked before the increment, so the last visible
                            // position is still processed and the loop never goes past it.
                            if (index == findLastVisibleItemPosition) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                PromptSearchActivity activity = (PromptSearchActivity) this.target;
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                EditText editText = activity.getBinding().searchInput;
                editText.setText(text);
                // The caret is placed after the last character before the search runs.
                editText.setSelection(editText.getText().length());
                activity.performSearch();
                return Unit.INSTANCE;
        }
    }
}
