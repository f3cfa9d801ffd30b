/*
 * Lists the regular files directly inside one folder and keeps those whose MIME string fits the
 * global SelectorConfig's chooseMode and mimeTypeFilter. Each kept file becomes a MediaItem with a
 * path-derived id, its size, timestamps, and the width, height and duration read through
 * MediaInfoUtils. findBestMatch runs that scan, sorts the items and wraps them in one MediaAlbum
 * whose title, subtitle, cover and id come from the first item. Sub-folders are never entered, and
 * the config is read fresh on every scan.
 */
package app.media3;

import android.content.Context;
import android.text.TextUtils;

import c2.s_2;

import mimetype.MimeTypes;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;

import mediainfo.MediaAlbum;
import mediainfo.MediaExtraInfo;
import mediainfo.MediaItem;
import mediautil.MediaInfoUtils;
import mediautil.SdkChecks;
import selector.SelectorConfig;
import selector.SelectorConfigManager;

public final class MediaScanner {

    /**
     * Returns null only for a null or empty path; a missing folder, a non-directory path or a
     * folder with no qualifying files gives an empty list instead.
     */
    public static ArrayList<MediaItem> scanFiles(Context context, String selectedPath) {
        if (TextUtils.isEmpty(selectedPath)) {
            return null;
        }
        ArrayList<MediaItem> mediaList = new ArrayList<MediaItem>();
        File folder = new File(selectedPath);
        if (folder.exists()) {
            // The filter drops directories, so only files at this one level count; listFiles
            // returns null when the path is not a directory or cannot be read, and the check below
            // covers that.
            File[] files = folder.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    if (pathname.isDirectory()) {
                        return false;
                    }
                    return true;
                }
            });
            if (files != null) {
                // The config is read once per scan, so every file is judged against the same
                // chooseMode and mimeTypeFilter.
                SelectorConfig BootstrapOption = SelectorConfigManager.getInstance().getConfig();
                MessageDigest msgDigest = null;
                try {
                    // One digest object serves the whole loop, and digest() resets it after each
                    // file, so one path never leaks into the next id; if MD5 is unavailable it
                    // stays null and ids fall back to the modification time.
                    msgDigest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }

                for (File f : files) {
                    String filePath = f.getAbsolutePath();
                    // Every type check below and the mimeTypeFilter lookup compare against the
                    // string returned here.
                    String extension = MediaInfoUtils.getMimeType(filePath);
                    boolean skip = false;
                    // chooseMode 1, 2 and 3 keep only images, videos or audio; any other value
                    // keeps every type, still subject to the checks that follow.
                    switch (BootstrapOption.chooseMode) {
                        case 1:
                            if (!MimeTypes.isImage(extension)) {
                                skip = true;
                            }
                            break;
                        case 2:
                            if (!MimeTypes.isVideo(extension)) {
                                skip = true;
                            }
                            break;
                        case 3:
                            if (!MimeTypes.isAudio(extension)) {
                                skip = true;
                            }
                            break;
                        default:
                            //all
                            break;
                    }

                    // A non-empty mimeTypeFilter applies on top of chooseMode, so a file must pass
                    // both; a null or empty filter adds no restriction.
                    if (BootstrapOption.mimeTypeFilter != null && BootstrapOption.mimeTypeFilter.size() > 0 &&
                            !BootstrapOption.mimeTypeFilter.contains(extension)) {
                        skip = true;
                    }
                    if (MimeTypes.isUnsupported(extension)) {
                        skip = true;
                    }
                    if (skip) {
                        continue;
                    }

                    // Zero-length files are dropped; f.length() also returns 0 when the file has
                    // disappeared since listing.
                    long size = f.length();
                    if (size <= 0) {
                        continue;
                    }

                    // The default id is the modification time in seconds; with MD5 available it
                    // becomes the low 64 bits of the path's digest read as a positive BigInteger,
                    // so the same path gives the same id on every scan.
                    long fileID = f.lastModified() / 1000;
                    if (msgDigest != null) {
                        msgDigest.update(filePath.getBytes());
                        fileID = new BigInteger(1, msgDigest.digest()).longValue();
                    }

                    // Every item from this folder gets the same albumID, and it depends only on
                    // the folder's name, not its full path.
                    long albumID = Integer.toUnsignedLong(folder.getName().hashCode());

                    // Milliseconds divided by 1000 and truncated, e.g. 12345678 ms becomes 12345.
                    long lastDateModified = f.lastModified() / 1000;//s
                    int width = 0;
                    int height = 0;
                    long duration = 0;

                    // Video and audio fill width, height and duration; any other type is read as
                    // an image, which leaves duration at 0.
                    if (MimeTypes.isVideo(extension)) {
                        MediaExtraInfo mediaInfo = MediaInfoUtils.getVideoInfo(context, filePath);
                        width = mediaInfo.width;
                        height = mediaInfo.height;
                        duration = mediaInfo.duration;
                    } else if (MimeTypes.isAudio(extension)) {
                        MediaExtraInfo mediaInfo = MediaInfoUtils.getAudioInfo(context, filePath);
                        width = mediaInfo.width;
                        height = mediaInfo.height;
                        duration = mediaInfo.duration;
                    } else {
                        MediaExtraInfo mediaInfo = MediaInfoUtils.getImageInfo(context, filePath);
                        width = mediaInfo.width;
                        height = mediaInfo.height;
                    }

                    // Images are left out of this test because their duration is never set, so all
                    // of them would otherwise be dropped.
                    if ((MimeTypes.isVideo(extension) || MimeTypes.isAudio(extension)) && duration == 0) {
                        //note:废片过滤
                        continue;
                    }

                    // Fields take the values assigned below: title and artist the absolute path,
                    // sourceUri the file name, cacheKey the folder name, dateAdded the duration,
                    // rotation the chooseMode, orientation the MIME string, cropX and cropY the
                    // size, durationMs the byte count, modifiedTime the album id, fileSize the
                    // seconds timestamp; findBestMatch reads this mapping.
                    MediaItem item = new MediaItem();
                    item.rowId = fileID;
                    item.title = filePath;
                    item.artist = filePath;
                    item.sourceUri = f.getName();

                    item.cacheKey = folder.getName();
                    item.dateAdded = duration;
                    item.rotation = BootstrapOption.chooseMode;
                    item.orientation = extension;
                    item.cropX = width;
                    item.cropY = height;
                    item.durationMs = size;

                    item.modifiedTime = albumID;
                    item.fileSize = lastDateModified;
                    // alias holds the absolute path only when SdkChecks.isScopedStorage() is true,
                    // and null otherwise.
                    item.alias = SdkChecks.isScopedStorage() ? filePath : null;
                    mediaList.add(item);
                }
            }
        }
        return mediaList;
    }

    /**
     * Returns null when the scan gives null or no items; otherwise it returns one album holding
     * every scanned item.
     */
    public static MediaAlbum findBestMatch(Context context, String extractPath) {
        ArrayList<MediaItem> itemList = scanFiles(context, extractPath);
        if (itemList != null && itemList.size() > 0) {
            // The order set by s_2(2) decides which item comes first, and that item alone supplies
            // the album's title (folder name), subtitle (path), cover (MIME string) and id
            // (albumID).
            Collections.sort(itemList, new s_2(2));
            MediaItem media = itemList.get(0);
            MediaAlbum album = new MediaAlbum();
            album.title = media.cacheKey;
            album.subtitle = media.title;
            album.coverPath = media.orientation;
            album.id = media.modifiedTime;
            // itemCount is the list size, and the same list object is stored as items, so a later
            // change to the list also changes what the album holds.
            album.itemCount = itemList.size();
            album.items = itemList;
            return album;
        }
        return null;
    }
}
