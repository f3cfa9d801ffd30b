/*
 * Binds an already inflated tree holding four import entries, each made of a background view and a
 * ConstraintLayout container. bind walks twelve ids in a fixed order: the four backgrounds, then
 * the four containers, then the four icons. The icons must exist but are not kept. A missing id
 * anywhere ends the chain and throws with that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Binding for the four selectable import-source items (camera / photos / scan / file).
 */
public final class ImportOptionsBinding implements androidx.viewbinding.ViewBinding {

  public final LinearLayout rootView;

  public final View bgCamera;
  public final View bgFile;
  public final View bgPhotos;
  public final View bgScan;
  public final ConstraintLayout clCamera;
  public final ConstraintLayout clFile;
  public final ConstraintLayout clPhotos;
  public final ConstraintLayout clScan;

  public ImportOptionsBinding(
      LinearLayout rootView,
      View bgCamera,
      View bgFile,
      View bgPhotos,
      View bgScan,
      ConstraintLayout clCamera,
      ConstraintLayout clFile,
      ConstraintLayout clPhotos,
      ConstraintLayout clScan) {
    this.rootView = rootView;
    this.bgCamera = bgCamera;
    this.bgFile = bgFile;
    this.bgPhotos = bgPhotos;
    this.bgScan = bgScan;
    this.clCamera = clCamera;
    this.clFile = clFile;
    this.clPhotos = clPhotos;
    this.clScan = clScan;
  }

  /**
   * root must be a LinearLayout, because it is cast when the binding is built. The method inflates
   * nothing and attaches nothing, so the caller still owns the view.
   */
  public static ImportOptionsBinding bind(View root) {
    int id = R.id.bg_camera;
    View bgCamera = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    if (bgCamera != null) {
      id = R.id.bg_file;
      View bgFile = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bgFile != null) {
        id = R.id.bg_photos;
        View bgPhotos = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (bgPhotos != null) {
          id = R.id.bg_scan;
          View bgScan = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
          if (bgScan != null) {
            id = R.id.cl_camera;
            ConstraintLayout clCamera = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (clCamera != null) {
              id = R.id.cl_file;
              ConstraintLayout clFile = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
              if (clFile != null) {
                id = R.id.cl_photos;
                ConstraintLayout clPhotos = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (clPhotos != null) {
                  id = R.id.cl_scan;
                  ConstraintLayout clScan = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                  if (clScan != null) {
                    // The icon ids are only tested for non-null and never cast or stored, so an
                    // icon of any view type passes.
                    id = R.id.iv_camera;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                      id = R.id.iv_file;
                      if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.iv_photos;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                          id = R.id.iv_scan;
                          if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                            return new ImportOptionsBinding(
                                (LinearLayout) root,
                                bgCamera, bgFile, bgPhotos, bgScan,
                                clCamera, clFile, clPhotos, clScan);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if bg_scan is present but cl_camera is absent, id was last set to cl_camera, so
    // that name appears in the message instead of a later id such as cl_file.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  // The chat screen's names for the panel's three photo options.
  public ConstraintLayout getIvCamera() {
    return clCamera;
  }

  public ConstraintLayout getIvGallery() {
    return clPhotos;
  }

  public ConstraintLayout getIvFile() {
    return clFile;
  }
}
