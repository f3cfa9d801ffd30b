/*
 * Wraps an already inflated horizontal photo strip: bind finds the llPhotos LinearLayout under the
 * given root and keeps both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lansalix.ai.chat.assistant.robot.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class PhotosScrollBinding implements ViewBinding {
  public final HorizontalScrollView rootView;

  public final LinearLayout photosLayout;

  public PhotosScrollBinding(HorizontalScrollView rootView, LinearLayout photosLayout) {
    this.rootView = rootView;
    this.photosLayout = photosLayout;
  }

  /**
   * The caller must pass a HorizontalScrollView; any other root passes the lookup but fails the
   * cast. A null lookup throws with the llPhotos resource name.
   */
  public static PhotosScrollBinding bind(View rootView) {
    int id = R.id.llPhotos;
    LinearLayout photosLayout = (LinearLayout)ViewFinder.findChildViewById(id, rootView);
    if (photosLayout != null)
      return new PhotosScrollBinding((HorizontalScrollView)rootView, photosLayout);
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
