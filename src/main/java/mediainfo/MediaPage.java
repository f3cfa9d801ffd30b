/*
 * Holds one page of MediaItem entries together with a flag saying whether more entries follow.
 */
package mediainfo;

import java.util.ArrayList;

public final class MediaPage {
    public ArrayList<MediaItem> entries;
    public boolean hasMore;

    public MediaPage() {}

    public MediaPage(int i) {}
}
