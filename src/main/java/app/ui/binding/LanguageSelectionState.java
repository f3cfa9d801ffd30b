/*
 * Holds a source and a target UploadFile in holders made by androidx.compose.runtime.SnapshotStateKt.g and read or written through
 * c2.g2_2. checkAndRun uses them to decide whether an action runs. The view constructor instead
 * puts views in the same fields, which only getRoot uses; the accessors need the no-argument
 * constructor.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.ai.chat.assistant.robot.R;

import app.chat.generate.UploadFile;
import app.chat.support.ToastUtils;

public final class LanguageSelectionState implements androidx.viewbinding.ViewBinding {
  private final Object sourceState;
  private final Object targetState;

  public LanguageSelectionState(ConstraintLayout rootView, ViewPager2 viewPager) {
    this.sourceState = rootView;
    this.targetState = viewPager;
  }

  public UploadFile getTargetState() { return (UploadFile) ((androidx.compose.runtime.MutableState) this.targetState).getValue(); }
  public UploadFile getSourceState() { return (UploadFile) ((androidx.compose.runtime.MutableState) this.sourceState).getValue(); }
  public void setTargetState(UploadFile value) { ((androidx.compose.runtime.MutableState) this.targetState).setValue(value); }
  public void setSourceState(UploadFile value) { ((androidx.compose.runtime.MutableState) this.sourceState).setValue(value); }

  /**
   * Returns true when the request was handled. If the target is empty, the action runs only when
   * the source hasDemo. Otherwise both must have hasDemo, and equal paths show a toast instead of
   * running the action. For example, two demos with the same path give a toast and true, while a
   * non-demo source with a non-empty target gives false.
   */
  public boolean checkAndRun(Activity activity, kotlin.jvm.functions.Function0 action) {
    if (getTargetState().isEmpty()) {
      if (getSourceState().getHasDemo()) {
        action.invoke();
        return true;
      }
    } else if (getSourceState().getHasDemo() && getTargetState().getHasDemo()) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(getSourceState().getPath(), getTargetState().getPath())) {
        String string = activity.getString(R.string.select_same_demo_toast);
        ToastUtils.showToast(activity, string);
        return true;
      } else {
        action.invoke();
        return true;
      }
    }
    return false;
  }

  @Override
  public View getRoot() {
    return (ConstraintLayout) this.sourceState;
  }

  /** The banner's video pager, set by the view constructor (the billing banner binding). */
  public ViewPager2 getVideoBanner() {
    return (ViewPager2) this.targetState;
  }

  public LanguageSelectionState() {
    UploadFile initial = UploadFile.DEFAULT;
    this.sourceState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.targetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
  }
}
