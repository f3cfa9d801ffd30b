/*
 * Plain holder for width, height, duration and orientation, with a readable toString for logs.
 */
package mediainfo;

import util.StringBuilderJoiner;

public final class MediaExtraInfo {
    public int width;
    public int height;
    public long duration;
    public String orientation;

    public MediaExtraInfo() {

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaExtraInfo{videoThumbnail='");
        sb.append((Object) null);
        sb.append("', width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", orientation='");
        // The builder, orientation and the closing "'}" are passed to StringBuilderJoiner.join,
        // whose result is the returned text.
        return StringBuilderJoiner.join(sb, this.orientation, "'}");
    }
}
