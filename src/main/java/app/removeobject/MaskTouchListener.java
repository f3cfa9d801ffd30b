/*
 * Turns touches on a DrawingOverlayView into mask strokes or object picks, working directly on
 * that view's shared state: strokePath, the drawing and pathActive flags, and the touch
 * coordinates. In MANUAL mode, a down inside the image starts a path, moves extend it, and the up
 * calls endStroke. In AUTO mode, a single-finger up selects the smallest unremoved object under
 * the finger. Any gesture with more than one pointer sets drawing, which stops path extension and
 * makes the up call endStroke(false). When there is no layer, the settings are busy, or the
 * view is preview-only, it returns true and changes nothing; otherwise it returns false after
 * redrawing.
 */
package app.removeobject;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class MaskTouchListener implements View.OnTouchListener {
    public final DrawingOverlayView view;

    public MaskTouchListener(DrawingOverlayView drawingOverlayView) {
        this.view = drawingOverlayView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        kotlin.jvm.internal.Intrinsics.checkNotNull(motionEvent);
        DrawingOverlayView drawingOverlayView = this.view;
        Path path = drawingOverlayView.strokePath;
        com.otaliastudios.zoom.ZoomLayout zoomView = drawingOverlayView.zoomView;
        RemoveObjectDocument item = drawingOverlayView.layer;
        if (item == null || drawingOverlayView.settings.isBusy() || drawingOverlayView.previewOnly) {
            z = true;
        } else {
            Bitmap toolImage = item.getOriginal();
            // When a second pointer appears, endStroke(false) runs once, at the moment drawing
            // first becomes true; later multi-pointer events only keep the flag set.
            if (motionEvent.getPointerCount() > 1) {
                if (!drawingOverlayView.drawing) {
                    drawingOverlayView.endStroke(false);
                }
                drawingOverlayView.drawing = true;
            }
            drawingOverlayView.touchX = motionEvent.getX();
            drawingOverlayView.touchY = motionEvent.getY();
            // A zoom below 0.001, including zero or negative values, is raised to 0.001, so the
            // divisions below never divide by zero.
            float zoom = zoomView.getRealZoom();
            if (zoom < 0.001f) {
                zoom = 0.001f;
            }
            float scale = drawingOverlayView.scale;
            // Touch position mapped into image coordinates
            float imageX = (motionEvent.getX() - zoomView.getPanX() * zoom) / zoom / scale;
            // Worked example: x=500, panX=-100, zoom=2, scale=0.5 gives (500 + 200) / 2 / 0.5 =
            // 700.
            float imageY = (motionEvent.getY() - zoomView.getPanY() * zoom) / zoom / scale;
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                if (actionMasked != MotionEvent.ACTION_UP) {
                    if (actionMasked != MotionEvent.ACTION_MOVE) {
                        if (actionMasked == MotionEvent.ACTION_CANCEL) {
                            drawingOverlayView.endStroke(false);
                            drawingOverlayView.drawing = false;
                        }
                    } else if (drawingOverlayView.pathActive && !drawingOverlayView.drawing) {
                        path.lineTo(imageX, imageY);
                        drawingOverlayView.updateCursorPosition();
                    }
                } else {
                    // Hits skip ids in removedIds, and the hit test truncates the image
                    // coordinates to int, so 12.9 is tested as 12.
                    if (!drawingOverlayView.drawing && drawingOverlayView.settings.mode == AssistantMode.AUTO) {
                        Iterable<RemoveObjectItem> items = (Iterable) drawingOverlayView.settings.objects;
                        ArrayList<Object> hits = new ArrayList<>();
                        for (Object next : items) {
                            RemoveObjectItem it = (RemoveObjectItem) next;
                            if (!drawingOverlayView.settings.removedIds.contains(it.id) && it.bounds.contains((int) imageX, (int) imageY)) {
                                hits.add(next);
                            }
                        }
                        // Of all objects under the touch, the one with the smallest area wins
                        Iterator<Object> iterator = hits.iterator();
                        Object smallest;
                        if (!iterator.hasNext()) {
                            smallest = null;
                        } else {
                            smallest = iterator.next();
                            if (iterator.hasNext()) {
                                RemoveObjectItem first = (RemoveObjectItem) smallest;
                                // Areas are computed as long, so width times height cannot
                                // overflow int. Example: 100x50 gives 5000 and 20x20 gives 400, so
                                // the 20x20 object wins. Because the test is strict, a tie keeps
                                // the earlier item.
                                long smallestArea = (long) first.bounds.width() * first.bounds.height();
                                do {
                                    Object candidate = iterator.next();
                                    RemoveObjectItem candidateItem = (RemoveObjectItem) candidate;
                                    long area = (long) candidateItem.bounds.width() * candidateItem.bounds.height();
                                    if (smallestArea > area) {
                                        smallest = candidate;
                                        smallestArea = area;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        RemoveObjectItem selected = (RemoveObjectItem) smallest;
                        if (selected != null) {
                            // The selection callback fires only when something was hit, but
                            // performClick runs on every single-finger AUTO up.
                            drawingOverlayView.onItemSelected.invoke(selected.id);
                        }
                        drawingOverlayView.performClick();
                    }
                    // endStroke receives true only for gestures that stayed single-finger;
                    // drawing is then cleared for the next gesture.
                    drawingOverlayView.endStroke(!drawingOverlayView.drawing);
                    drawingOverlayView.drawing = false;
                }
            } else {
                // Clearing drawing on down keeps an earlier multi-pointer gesture from suppressing
                // this one.
                drawingOverlayView.drawing = false;
                // The bounds test uses strict less-than against the original bitmap. With a
                // 1000x800 image, imageX=1000 is rejected and 999.9 is accepted.
                if (drawingOverlayView.settings.mode == AssistantMode.MANUAL && imageX >= 0.0f && imageY >= 0.0f && imageX < ((float) toolImage.getWidth()) && imageY < ((float) toolImage.getHeight())) {
                    drawingOverlayView.pathActive = true;
                    path.moveTo(imageX, imageY);
                    // The 0.01 offset gives even a tap with no movement a segment of nonzero
                    // length.
                    path.lineTo(imageX + 0.01f, imageY);
                    drawingOverlayView.updateCursorPosition();
                }
            }
            // Both the canvas view and the overlay are invalidated after every event that got past
            // the guard.
            drawingOverlayView.canvasView.invalidate();
            drawingOverlayView.invalidate();
            z = false;
        }
        return z;
    }
}
