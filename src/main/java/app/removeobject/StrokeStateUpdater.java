/*
 * Copies the current document, UI state, theme colours, lock and visibility flags and both
 * callbacks onto the DrawingOverlayView it receives, then forces a redraw. It acts as a repeatable
 * update step. Fields captured at construction are written every time, and the two state holders
 * are read at call time, so repeated calls bring the view to the latest inputs. Work that
 * allocates or has side effects runs only when its input actually changed.
 */
package app.removeobject;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeStateUpdater implements Function1 {
    public final RemoveObjectDocument document;
    public final RemoveObjectUiState state;
    public final AppColors colors;
    public final Function2 onStroke;
    public final Function1 onObjectClick;
    public final androidx.compose.runtime.MutableState lockedState;
    public final androidx.compose.runtime.MutableState objectsVisibleState;

    public StrokeStateUpdater(
            RemoveObjectDocument document, RemoveObjectUiState state, AppColors colors, Function2 onStroke, Function1 onObjectClick, androidx.compose.runtime.MutableState lockedState, androidx.compose.runtime.MutableState objectsVisibleState) {
        this.document = document;
        this.state = state;
        this.colors = colors;
        this.onStroke = onStroke;
        this.onObjectClick = onObjectClick;
        this.lockedState = lockedState;
        this.objectsVisibleState = objectsVisibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingOverlayView drawingOverlayView = (DrawingOverlayView) obj;
        Intrinsics.checkNotNullParameter(drawingOverlayView, "it");
        AppColors colors = this.colors;
        // The theme colours are converted to int form before being compared with the values the
        // view cached on the last call.
        int strokeColor = app.ui.compose.JvmCompose.toArgb(colors.strokeColor);
        int fillColor = app.ui.compose.JvmCompose.toArgb(colors.fillColor);
        int outlineColor = app.ui.compose.JvmCompose.toArgb(colors.outlineColor);
        int highlightColor = app.ui.compose.JvmCompose.toArgb(colors.highlightColor);
        int backgroundColor = app.ui.compose.JvmCompose.toArgb(colors.canvasBackground);
        // Both flags are read from their holders on each call; a null in either would fail when
        // unboxed to boolean.
        boolean locked = (Boolean) this.lockedState.getValue();
        boolean objectsVisible = (Boolean) this.objectsVisibleState.getValue();
        RemoveObjectUiState state2 = this.state;
        Intrinsics.checkNotNullParameter(state2, "state");
        Function2 onStroke = this.onStroke;
        Intrinsics.checkNotNullParameter(onStroke, "onStroke");
        Function1 onObjectClick = this.onObjectClick;
        Intrinsics.checkNotNullParameter(onObjectClick, "onObjectClick");
        RemoveObjectDocument previousDocument = drawingOverlayView.document;
        RemoveObjectDocument document = this.document;
        // This is a reference comparison: the document counts as changed only when a different
        // object is passed, not when the same object's contents changed.
        boolean documentChanged = previousDocument != document;
        drawingOverlayView.document = document;
        drawingOverlayView.uiState = state2;
        // A new colour filter is built only when the stroke colour changes, using SRC_IN with the
        // colour from androidx.core.graphics.ColorUtils.setAlphaComponent(strokeColor, 255).
        if (drawingOverlayView.strokeColor != strokeColor) {
            drawingOverlayView.brushPaint.setColorFilter(new PorterDuffColorFilter(androidx.core.graphics.ColorUtils.setAlphaComponent(strokeColor, 255), PorterDuff.Mode.SRC_IN));
        }
        // strokeColor is written after the comparison, so the next call compares against this
        // call's colour.
        drawingOverlayView.strokeColor = strokeColor;
        drawingOverlayView.fillColor = fillColor;
        drawingOverlayView.outlineColor = outlineColor;
        drawingOverlayView.highlightColor = highlightColor;
        // The background is set only on a real change, so repeated updates with the same theme do
        // not touch the view background.
        if (drawingOverlayView.backgroundColor != backgroundColor) {
            drawingOverlayView.backgroundColor = backgroundColor;
            drawingOverlayView.setBackgroundColor(backgroundColor);
        }
        drawingOverlayView.locked = locked;
        drawingOverlayView.objectsVisible = objectsVisible;
        drawingOverlayView.onStroke = onStroke;
        drawingOverlayView.onObjectClick = onObjectClick;
        // Edits or a locked overlay turn selection off; otherwise selection is left as it was and
        // is never turned on here.
        if (state2.hasEdits() || locked) {
            drawingOverlayView.setSelectionActive(false);
        }
        // onDocumentChanged is posted rather than called, so it runs after this update returns and
        // every field above is already set.
        if (documentChanged) {
            drawingOverlayView.post(() -> drawingOverlayView.onDocumentChanged());
        }
        // Both layers and the view itself are invalidated on every call, even when nothing
        // changed.
        drawingOverlayView.strokeLayer.invalidate();
        drawingOverlayView.objectLayer.invalidate();
        drawingOverlayView.invalidate();
        return Unit.INSTANCE;
    }
}
