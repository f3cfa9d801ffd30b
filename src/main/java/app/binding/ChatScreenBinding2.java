/*
 * Holds typed references to the views of a screen rooted at a ChatConstraintLayout. The views are
 * a second ChatConstraintLayout, a RecyclerView, an EditTextWithScrollView, four ImageViews, a
 * LottieAnimationView, three ConstraintLayouts, the two custom style layouts, a plain View and two
 * TextViews. Nothing here inflates or looks views up. The constructor only keeps the references it
 * is given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;
import com.lansalix.ai.chat.ui.view.ChatConstraintLayout;
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class ChatScreenBinding2 implements ViewBinding {
  @NonNull
  public final ChatConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ChatConstraintLayout chatContainer;

  @NonNull
  public final EditTextWithScrollView inputField;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final AagLogoStyleLayout logoLayout;

  @NonNull
  public final AagSignatureStyleLayout signatureLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  public ChatScreenBinding2(@NonNull ChatConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout toolbar, @NonNull ChatConstraintLayout chatContainer,
      @NonNull EditTextWithScrollView inputField, @NonNull ConstraintLayout inputBar,
      @NonNull ImageView sendButton, @NonNull ImageView attachButton, @NonNull ImageView voiceButton,
      @NonNull ImageView emojiButton, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ConstraintLayout emptyState, @NonNull AagLogoStyleLayout logoLayout,
      @NonNull AagSignatureStyleLayout signatureLayout, @NonNull RecyclerView messageList,
      @NonNull TextView titleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.divider = divider;
    this.toolbar = toolbar;
    this.chatContainer = chatContainer;
    this.inputField = inputField;
    this.inputBar = inputBar;
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.voiceButton = voiceButton;
    this.emojiButton = emojiButton;
    this.loadingAnimation = loadingAnimation;
    this.emptyState = emptyState;
    this.logoLayout = logoLayout;
    this.signatureLayout = signatureLayout;
    this.messageList = messageList;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Returns the ChatConstraintLayout given as the first constructor argument, typed as a plain
   * View as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
