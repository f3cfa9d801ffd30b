/*
 * Image page of the media preview. A tap on the photo view goes to the listener's a() and a long
 * press goes to its b(). Both are skipped while no listener is set.
 */
package media.preview;

import android.view.View;

public final class PreviewImageHolder extends PreviewBaseHolder {

    public PreviewImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void checkConfig() {
        config.getClass();
    }

    @Override
    public final void setupTapListener() {
        photoView.setOnViewTapListener(new com.luck.picture.lib.photoview.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    @Override
    public final void setupLongClickListener(com.luck.picture.lib.entity.LocalMedia media) {
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.b();
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }
}
