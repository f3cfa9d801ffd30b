/*
 * Handles a ReferenceEntity in three fixed steps: it runs onBefore, passes the entity's url to the
 * repository's onRecentPhotoClick, then runs onAfter.
 */
package app.jaltaren;

import content.catalog.ReferenceEntity;
import app.ui.compose.GalleryPickerClick;

public final class ThreeStepClickHandler implements tt.l_2 {
   public final tt.a_2 onBefore;
   public final GalleryPickerClick repository;
   public final tt.a_2 onAfter;

   public ThreeStepClickHandler(tt.a_2 onBefore, GalleryPickerClick repository, tt.a_2 onAfter) {
      this.onBefore = onBefore;
      this.repository = repository;
      this.onAfter = onAfter;
   }

   @Override
   public final Object b(Object argument) {
      ReferenceEntity reference = (ReferenceEntity)argument;
      ut.n_2.e(reference, "it");
      this.onBefore.c();
      // If onBefore throws, the url is never passed on and onAfter never runs.
      this.repository.onRecentPhotoClick.b(reference.url);
      this.onAfter.c();
      return et.i0_2.a;
   }
}
