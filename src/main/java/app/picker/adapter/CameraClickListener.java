/*
 * Opens the camera from the grid's camera tile through the adapter's CameraCallback. The callback
 * is read at tap time, and nothing happens when it is null or when ClickGuard.isFastClick()
 * returns true.
 */
package app.picker.adapter;

import android.view.View;

import picker.CameraCallback;

import clicks.ClickGuard;

/** Click listener that triggers the camera callback. */
public final class CameraClickListener implements View.OnClickListener
{
    public final MediaGridAdapter adapter;

    public CameraClickListener(MediaGridAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        CameraCallback cb = adapter.cameraCallback;
        if (cb != null && !ClickGuard.isFastClick()) {
            cb.fragment.openCamera();
        }
    }
}
