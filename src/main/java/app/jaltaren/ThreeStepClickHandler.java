/*
 * Handles a ReferenceEntity in three fixed steps: it runs onBefore, passes the entity's url to the
 * repository's onRecentPhotoClick, then runs onAfter.
 */
package app.jaltaren;

import content.catalog.ReferenceEntity;
import app.ui.compose.GalleryPickerClick;

public final class ThreeStepClickHandler implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function0 onBefore;
   public final GalleryPickerClick repository;
   public final kotlin.jvm.functions.Function0 onAfter;

   public ThreeStepClickHandler(kotlin.jvm.functions.Function0 onBefore, GalleryPickerClick repository, kotlin.jvm.functions.Function0 onAfter) {
      this.onBefore = onBefore;
      this.repository = repository;
      this.onAfter = onAfter;
   }

   @Override
   public final Object invoke(Object argument) {
      ReferenceEntity reference = (ReferenceEntity)argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "it");
      this.onBefore.invoke();
      // If onBefore throws, the url is never passed on and onAfter never runs.
      this.repository.onRecentPhotoClick.invoke(reference.url);
      this.onAfter.invoke();
      return kotlin.Unit.INSTANCE;
   }
}
