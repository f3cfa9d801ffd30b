/*
 * Lists the album folders in the picker popup, one row per MediaAlbum in items. Each bound row
 * shows the album title and item count. It is marked selected when its id matches
 * selectorConfig.currentAlbum. It gets an AlbumFolderClickListener that reads pickerFragment back
 * from this adapter when the row is tapped. items and pickerFragment are public fields that are
 * set from outside this class.
 */
package app.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import picker.PickerHolder;

import com.luck.picture.lib.R;

import com.luck.picture.lib.config.PictureMimeType;

import selector.SelectorConfig;

import java.util.ArrayList;

import mediainfo.MediaAlbum;

/**
 * Adapter for album folders in the picker.
 */
public final class AlbumFolderAdapter extends RecyclerView.Adapter {

    public final SelectorConfig selectorConfig;
    public ArrayList items;
    /**
     * Read by AlbumFolderClickListener at tap time; while it is null, taps on rows are ignored.
     */
    public PickerHolder pickerFragment;

    public AlbumFolderAdapter(SelectorConfig config) {
        this.selectorConfig = config;
    }

    /**
     * Returns a new empty list when items is unset, so callers always get a list. That new list is
     * not stored, so adding to it does not change the adapter.
     */
    public ArrayList getItems() {
        ArrayList list = items;
        if (list != null) {
            return list;
        }
        return new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder view = (FolderViewHolder) holder;
        MediaAlbum folder = (MediaAlbum) items.get(position);
        String name = folder.getDisplayTitle();
        int imageNum = folder.itemCount;
        // selectTag follows the album's own selected flag, while the row's selected state marks
        // the current album; the two are set independently.
        view.selectTag.setVisibility(folder.selected ? View.VISIBLE : View.INVISIBLE);
        MediaAlbum currentAlbum = selectorConfig.currentAlbum;
        view.itemView.setSelected(currentAlbum != null && folder.id == currentAlbum.id);
        
        // Only audio albums get a cover set here, the audio placeholder; the image of other rows
        // is left as it is.
        if (PictureMimeType.isHasAudio(folder.coverPath)) {
            view.firstImage.setImageResource(R.drawable.ps_audio_placeholder);
        }
        
        Context context = view.itemView.getContext();
        // The ps_camera_roll_num resource formats the display title and imageNum into a single
        // label.
        view.folderName.setText(context.getString(R.string.ps_camera_roll_num, name, imageNum));
        
        view.itemView.setOnClickListener(new AlbumFolderClickListener(this, position, folder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_album_folder_item, parent, false);
        FolderViewHolder folderViewHolder = new FolderViewHolder(v);
        folderViewHolder.firstImage = v.findViewById(R.id.first_image);
        folderViewHolder.folderName = v.findViewById(R.id.tv_folder_name);
        folderViewHolder.selectTag = v.findViewById(R.id.tv_select_tag);

        selectorConfig.selectorStyle.getClass();

        return folderViewHolder;
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView firstImage;
        public TextView folderName;
        public TextView selectTag;

        public FolderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
