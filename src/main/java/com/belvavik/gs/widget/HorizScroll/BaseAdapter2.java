package com.belvavik.gs.widget.HorizScroll;

import android.widget.BaseAdapter;

/**
 * Adapter that gives MyHorizontalScrollView one view per item.
 */
public abstract class BaseAdapter2 extends BaseAdapter {
}
