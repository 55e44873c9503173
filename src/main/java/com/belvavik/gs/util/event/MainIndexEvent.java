package com.belvavik.gs.util.event;

import android.content.Intent;

/**
 * Asks MainActivity to show the tab at index; the intent's extras (e.g. "categoryId") go on to
 * the tab's own screen.
 */
public class MainIndexEvent {
    private final int index;
    private final Intent intent;

    public MainIndexEvent(int index, Intent intent) {
        this.index = index;
        this.intent = intent;
    }

    public int getIndex() {
        return index;
    }

    public Intent getIntent() {
        return intent;
    }
}
