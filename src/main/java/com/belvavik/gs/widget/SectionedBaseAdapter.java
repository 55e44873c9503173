/*
 * Flattens sections into one list of rows for a ListView: each section takes a header row and then
 * its items, so section s holds getCountForSection(s) + 1 rows. Every row-based call maps the row
 * to {section, index} through locate and then dispatches to the section-based abstract methods.
 * Headers get their own view type, are disabled, and report a null item and id -1.
 */
package com.belvavik.gs.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter made of sections: each section is a header row followed by its item rows.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        // Counts one header per section plus its items; for sections of 2 and 3 items this gives 3
        // + 4 = 7 rows.
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += getCountForSection(section) + 1;
        }
        return count;
    }

    private boolean isSectionHeader(int position) {
        return locate(position)[1] == -1;
    }

    @Override
    public Object getItem(int position) {
        int[] place = locate(position);
        return place[1] == -1 ? null : getItem(place[0], place[1]);
    }

    @Override
    public long getItemId(int position) {
        int[] place = locate(position);
        return place[1] == -1 ? -1 : getItemId(place[0], place[1]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] place = locate(position);
        if (place[1] == -1) {
            return getSectionHeaderView(place[0], convertView, parent);
        }
        return getItemView(place[0], place[1], convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        // With two types, the ListView recycles header views and item views separately. A
        // convertView passed to getSectionHeaderView therefore always came from a header.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be clicked or selected.
        return !isSectionHeader(position);
    }

    /**
     * {section, position in section}; the header row has position -1.
     */
    private int[] locate(int position) {
        // This walks the sections each time, so the cost grows with the section count. For sizes 2
        // and 3, row 4 skips section 0 (rows 0 to 2, start becomes 3) and falls in section 1 as 4
        // - 3 - 1 = 0, its first item. Row 3 gives -1, the header.
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = getCountForSection(section) + 1;
            if (position < start + size) {
                return new int[]{section, position - start - 1};
            }
            start += size;
        }
        // A row past the end also gives -1 as its index, so callers take it as a header.
        return new int[]{-1, -1};
    }
}
