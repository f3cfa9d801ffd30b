/*
 * Inflates the chat photo item layout, with the parent used only for layout parameters, and
 * collects its children into final fields. Each required id is looked up in turn through ViewBindings.findChildViewById.
 * The first missing view ends the chain and throws an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.PreviewImageView;

/** Binding for {@code R.layout.item_chat_photo}. */
public final class ItemChatPhotoBinding implements androidx.viewbinding.ViewBinding {

  public final LinearLayout rootView;

  public final View divider;
  public final ImageView ivCopy;
  public final PreviewImageView ivPhoto;
  public final ImageView ivReAsk;
  public final TextView tvContent;

  public ItemChatPhotoBinding(
      LinearLayout rootView,
      View divider,
      ImageView ivCopy,
      PreviewImageView ivPhoto,
      ImageView ivReAsk,
      TextView tvContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCopy = ivCopy;
    this.ivPhoto = ivPhoto;
    this.ivReAsk = ivReAsk;
    this.tvContent = tvContent;
  }

  public static ItemChatPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_chat_photo, parent, false);
    // id is reassigned before every lookup, so when a lookup returns null it still holds the id
    // that failed.
    int id = R.id.divider;
    View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    if (divider != null) {
      id = R.id.ivCopy;
      ImageView ivCopy = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivCopy != null) {
        id = R.id.iv_photo;
        PreviewImageView ivPhoto = (PreviewImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (ivPhoto != null) {
          id = R.id.ivReAsk;
          ImageView ivReAsk = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
          if (ivReAsk != null) {
            id = R.id.llContent;
            // llContent must be present, but it is not kept in the binding.
            LinearLayout llContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (llContent != null) {
              id = R.id.tv_content;
              TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
              if (tvContent != null) {
                return new ItemChatPhotoBinding(
                    (LinearLayout) root, divider, ivCopy, ivPhoto, ivReAsk, tvContent);
              }
            }
          }
        }
      }
    }
    // This line is reached only after a null lookup. For example, if divider and ivCopy exist but
    // iv_photo is missing, id holds iv_photo, and getResourceName turns it into the name shown in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
