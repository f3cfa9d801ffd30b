/*
 * Holds a ConstraintLayout root with an ImageView, a RecyclerView and two TextViews, all stored as
 * the constructor gets them. The list is not configured here, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageRecyclerTextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so their argument order alone decides which field
   * each view lands in.
   */
  public ImageRecyclerTextPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView list, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
