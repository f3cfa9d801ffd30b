/*
 * Shared static list of CropInfo entries; get returns null for an index at or past the end.
 */
package app.crop;

import java.util.ArrayList;

public final class CropRegistry
{
    public static final ArrayList items = new ArrayList();

    public static CropInfo get(int index)
    {
        return items.size() > index ? (CropInfo) items.get(index) : null;
    }
}
