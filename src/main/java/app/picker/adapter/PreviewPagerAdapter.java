/*
 * Backs the full-screen preview pager with one page per MediaItem, using an image, video or audio
 * layout chosen by MIME type. Every bound holder is recorded in holders by position. getHolder
 * uses that map to reach a page, and destroy uses it to release all pages. Attach and detach
 * events go to the holder after the superclass handles them. The SelectorConfig passed to the
 * constructor is not kept.
 */
package app.picker.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import picker.AlbumState;

import com.luck.picture.lib.R$layout;

import com.luck.picture.lib.config.PictureMimeType;

import selector.SelectorConfig;

import java.util.LinkedHashMap;
import java.util.List;

import preview.PreviewPageHolder;

import mediainfo.MediaItem;

/**
 * Adapter for media preview pager in the picker.
 */
public final class PreviewPagerAdapter extends RecyclerView.Adapter {

    public List<MediaItem> items;
    /**
     * Keyed by adapter position. Rebinding a position replaces the older holder, so the map holds
     * at most one entry per position.
     */
    public final LinkedHashMap<Integer, PreviewPageHolder> holders = new LinkedHashMap<>();
    public AlbumState.PlayCallback playCallback;

    public PreviewPagerAdapter(SelectorConfig config) {
    }

    public PreviewPageHolder getHolder(int position) {
        // Returns null for a position that has not been bound yet.
        return holders.get(position);
    }

    /**
     * Releases each recorded holder but leaves the map entries in place.
     */
    public void destroy() {
        for (Integer key : holders.keySet()) {
            PreviewPageHolder holder = holders.get(key);
            if (holder != null) {
                holder.release();
            }
        }
    }

    @Override
    public int getItemCount() {
        // items may be unset before data arrives; the pager then has no pages.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    // View types: 1 image, 2 video, 3 audio
    @Override
    public int getItemViewType(int position) {
        String path = items.get(position).mimeType;
        if (PictureMimeType.isHasVideo(path)) {
            return 2;
        } else {
            // Anything that is neither video nor audio, including an unknown type, gets the image
            // page.
            return PictureMimeType.isHasAudio(items.get(position).mimeType) ? 3 : 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreviewPageHolder pageHolder = (PreviewPageHolder) holder;
        // The play callback is assigned before bind runs, so it is already in place during
        // binding.
        pageHolder.playCallback = playCallback;
        MediaItem item = position > items.size() ? null : items.get(position);
        holders.values().remove(pageHolder);
        holders.put(position, pageHolder);
        pageHolder.bind(item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            parent.getContext();
            return PreviewPageHolder.create(parent, viewType, R$layout.ps_preview_video);
        } else if (viewType == 3) {
            parent.getContext();
            return PreviewPageHolder.create(parent, viewType, R$layout.ps_preview_audio);
        } else {
            parent.getContext();
            return PreviewPageHolder.create(parent, viewType, R$layout.ps_preview_image);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        PreviewPageHolder pageHolder = (PreviewPageHolder) holder;
        super.onViewAttachedToWindow(pageHolder);
        pageHolder.onAttached();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        PreviewPageHolder pageHolder = (PreviewPageHolder) holder;
        super.onViewDetachedFromWindow(pageHolder);
        pageHolder.onDetached();
    }
}
