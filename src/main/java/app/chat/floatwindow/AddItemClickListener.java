/*
 * Opens the upload guide popup from an anchor view when the attachment preview still has room for
 * another attachment, replacing any popup already open.
 */
package app.chat.floatwindow;

import android.view.View;

import app.start.WaterColorNextAction2;
import app.callbacks.FontSizeRefreshSupplier;

public final class AddItemClickListener implements View.OnClickListener {
   public final AttachmentPreviewController controller;
   public final View anchor;

   public AddItemClickListener(AttachmentPreviewController controller, View anchor) {
      this.controller = controller;
      this.anchor = anchor;
   }

   @Override
   public final void onClick(View it) {
      View anchor = this.anchor;
      AttachmentPreviewController controller = this.controller;
      // With 0 to 3 attachments the popup opens; at 4 or more the click is ignored.
      if (controller.getAttachments().size() >= 4) {
         return;
      }
      // The old popup is dismissed first so it is not left showing once the popup field is
      // overwritten.
      controller.dismissPopup();
      controller.setPopup(PhotoSourcePopupKt.showPhotoSourcePopup(anchor, new FontSizeRefreshSupplier(controller, 1), new WaterColorNextAction2(controller, 1)));
   }
}
