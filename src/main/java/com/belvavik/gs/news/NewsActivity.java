package com.belvavik.gs.news;

import android.os.Bundle;

import com.belvavik.gs.util.TranSlucentActivity;

/**
 * 资讯: hosts NewsFragment, opened by the home title bar's left icon.
 */
public class NewsActivity extends TranSlucentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, NewsFragment.newInstance()).commit();
        }
    }
}
