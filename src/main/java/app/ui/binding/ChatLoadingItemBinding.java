/*
 * Binds the chat loading row layout, keeping only its RelativeLayout root while still insisting
 * that the animation and content views exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ChatLoadingItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public ChatLoadingItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static ChatLoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attachToRoot false resolves the root's layout params against the
    // parent's type but leaves adding the view to the caller.
    View rootView = inflater.inflate(R.layout.item_chat_loading, parent, false);
    int id = R.id.lav_loading;
    LottieAnimationView lavLoading = (LottieAnimationView)ViewFinder.findChildViewById(id, rootView);
    // lav_loading and rl_content must be present, or the exception names the first missing one;
    // neither reference is kept.
    if (lavLoading != null) {
      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout)ViewFinder.findChildViewById(id, rootView);
      if (rlContent != null)
        return new ChatLoadingItemBinding((RelativeLayout)rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
