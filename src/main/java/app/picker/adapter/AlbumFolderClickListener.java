/*
 * Switches the picker fragment to the album row that was tapped, then closes the album popup. With
 * paging on, it first saves the items, sort order and load-more flag of the album being left onto
 * that album. It then either reuses the tapped album's cached items or starts a fresh page load.
 * Without paging, it just shows the tapped album's items. config.currentAlbum is changed last, so
 * every comparison before that still sees the album being left.
 */
package app.picker.adapter;

import android.view.View;

import mediainfo.MediaAlbum;

import picker.LoadCallback;
import picker.PickerFragment;
import picker.PickerHolder;

import selector.SelectorConfig;

/** Click listener for an album folder item. */
public final class AlbumFolderClickListener implements View.OnClickListener
{
    public final AlbumFolderAdapter adapter;
    public final MediaAlbum item;

    /**
     * position is accepted but never stored; only the adapter and the album are kept.
     */
    public AlbumFolderClickListener(AlbumFolderAdapter adapter, int position, MediaAlbum item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View clickedView)
    {
        PickerHolder holder = adapter.pickerFragment;
        // A null holder means no picker fragment is attached, so the tap does nothing at all.
        if (holder == null) {
            return;
        }
        PickerFragment frag = (PickerFragment) holder.fragment;

        SelectorConfig config = frag.config;
        // The camera item is only offered for the album with id -1
        frag.allAlbumSelected = config.displayCamera && item.id == -1L;
        frag.albumState.showCamera = frag.allAlbumSelected;
        frag.toolbar.setTitle(item.getDisplayTitle());

        MediaAlbum currentAlbum = frag.config.currentAlbum;
        long currentAlbumId = currentAlbum.id;
        long clickedAlbumId = item.id;

        if (frag.config.pageStrategy) {
            if (clickedAlbumId != currentAlbumId) {
                // Remember the paging state of the album being left
                currentAlbum.items = frag.albumState.items;
                currentAlbum.sortOrder = frag.sortOrder;
                currentAlbum.pinned = frag.albumList.enabledLoadMore;

                // Cached items are reused only when the album has some and its pinned flag is
                // false. Otherwise sortOrder is reset to 1 before loadPage; for example, an album
                // never opened has no items and takes the else branch.
                if (item.getItems().size() > 0 && !item.pinned) {
                    frag.showAlbums(item.getItems());
                    frag.sortOrder = item.sortOrder;
                    frag.albumList.setEnabledLoadMore(item.pinned);
                    frag.albumList.smoothScrollToPosition(0);
                } else {
                    frag.sortOrder = 1;
                    SelectorConfig cfg = frag.config;
                    cfg.getClass();
                    frag.albumLoader.loadPage(item.id, frag.sortOrder, cfg.pageSize, new LoadCallback(holder));
                }
            }
        } else {
            if (clickedAlbumId != currentAlbumId) {
                frag.showAlbums(item.getItems());
                frag.albumList.smoothScrollToPosition(0);
            }
        }

        frag.config.currentAlbum = item;
        frag.albumPopup.dismiss();
    }
}
