/*
 * Opens a URL in a WebView under a title bar: startInstance passes the URL and title as extras,
 * and onCreate reads them back, applies the shared WebViewUtil settings, attaches
 * WebActivityChromeClient and loads the page. WebActivityFinishListener handles the back button.
 */
package com.belvavik.gs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;

/**
 * Shows a web page by its URL, with the page's confirm() dialogs answered through WebActivityChromeClient.
 */
public class WebActivity extends TranSlucentActivity {

    /**
     * Package-private, so the chrome client and listener built with this activity can reach them.
     */
    WebView webWv;
    AlertDialog.Builder dialogBuilder;

    /**
     * A null title leaves the title bar empty.
     */
    public static void startInstance(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webWv = (WebView) findViewById(R.id.web_wv);
        TextView mTitle = (TextView) findViewById(R.id.common_title_text);
        mTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_img).setOnClickListener(new WebActivityFinishListener(this));

        // Settings and the chrome client are in place before loadUrl, so the first page already
        // runs with JavaScript and DOM storage on.
        WebViewUtil.getSettings(webWv);
        webWv.setWebChromeClient(new WebActivityChromeClient(this));
        webWv.loadUrl(getIntent().getStringExtra("url"));
    }
}
