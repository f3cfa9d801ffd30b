/*
 * Feeds the picker's media grid from items, with an optional camera tile at position 0 when
 * showCamera is set. getItemViewType picks camera, image, video or audio from the position and the
 * item's MIME type. onCreateViewHolder inflates the matching layout and holder. onBindViewHolder
 * binds a media item or attaches the camera click listener. While showCamera is true, the list
 * index is always the adapter position minus one.
 */
package app.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import picker.CameraCallback;

import com.luck.picture.lib.config.PictureMimeType;

import selector.SelectorConfig;
import selector.SelectorManager;

import device.DeviceUtils;

import java.util.ArrayList;

import preview.AudioGridHolder;
import preview.CameraGridHolder;
import preview.ImageGridHolder;
import preview.MediaGridHolder;
import media.preview.PreviewDurationHolder;

import mediainfo.MediaItem;

/**
 * Adapter for media grid in the picker.
 */
public final class MediaGridAdapter extends RecyclerView.Adapter {

    /**
     * Changes both getItemCount and the mapping from position to list index.
     */
    public boolean showCamera;
    public final SelectorConfig selectorConfig;
    public ArrayList<MediaItem> items = new ArrayList<>();
    /**
     * Set from outside; read by CameraClickListener when the camera tile is tapped, and copied
     * into each media holder's listener on bind.
     */
    public CameraCallback cameraCallback;
    public final Context context;

    public MediaGridAdapter(Context context, SelectorConfig config) {
        this.selectorConfig = config;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (showCamera) {
            // One extra slot for the camera tile, so 5 items give 6 rows.
            return items.size() + 1;
        }
        return items.size();
    }

    // View types: 1 camera, 2 image, 3 video, 4 audio
    @Override
    public int getItemViewType(int position) {
        if (showCamera && position == 0) {
            return 1;
        }
        // With the camera shown, position 3 reads items.get(2).
        int index = showCamera ? (position - 1) : position;
        MediaItem item = items.get(index);
        String type = item.mimeType;
        // Video is tested before audio; any other MIME type, including an unknown one, falls back
        // to the image type.
        if (PictureMimeType.isHasVideo(type)) {
            return 3;
        } else if (PictureMimeType.isHasAudio(type)) {
            return 4;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaGridHolder gridHolder = (MediaGridHolder) holder;
        if (getItemViewType(position) == 1) {
            // A new listener is made on each bind of the camera tile; it reads cameraCallback only
            // when it is clicked.
            gridHolder.itemView.setOnClickListener(new CameraClickListener(this));
        } else {
            if (showCamera) {
                position--;
            }
            MediaItem item = items.get(position);
            // bind receives the list index, not the adapter position.
            gridHolder.bind(item, position);
            gridHolder.listener = cameraCallback;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == 1) {
            layoutId = R.layout.ps_item_grid_camera;
        } else if (viewType == 3) {
            layoutId = R.layout.ps_item_grid_video;
        } else if (viewType == 4) {
            layoutId = R.layout.ps_item_grid_audio;
        } else {
            layoutId = R.layout.ps_item_grid_image;
        }

        MediaGridHolder holder;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        if (viewType == 1) {
            holder = new CameraGridHolder(view);
            TextView tv = view.findViewById(R.id.tvCamera);
            // The camera holder takes its config from the SelectorManager singleton, not from this
            // adapter's selectorConfig.
            holder.config = SelectorManager.getInstance().getSelectorConfig();
            holder.config.selectorStyle.getClass();
            // The label is cleared when isTextHidden() is true. chooseMode 3 puts in the ps_tape
            // string. Otherwise the layout's own text stays.
            if (DeviceUtils.isTextHidden()) {
                tv.setText((CharSequence) null);
            } else if (holder.config.chooseMode == 3) {
                tv.setText(view.getContext().getString(R.string.ps_tape));
            }
        } else if (viewType == 3) {
            holder = new PreviewDurationHolder(view, this.selectorConfig);
        } else if (viewType == 4) {
            holder = new AudioGridHolder(view, this.selectorConfig);
        } else {
            holder = new ImageGridHolder(view, this.selectorConfig);
        }

        return holder;
    }
}
