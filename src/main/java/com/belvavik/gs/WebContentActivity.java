/*
 * Shows an HTML fragment in a WebView under a title. startActivity packs the title, type, id and
 * content into the intent. onCreate renders the content directly when it is present; otherwise,
 * for type "2", it asks WebContentPresenter to load about-center data by id. The presenter's
 * result comes back through loadDataOKWithCode, which renders the content of the response.
 * setWebInfo wraps each fragment in a page styled to fit the screen width before loading it.
 */
package com.belvavik.gs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.bean.HelpResponseBean;
import com.belvavik.gs.presenter.WebContentPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

public class WebContentActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * These fields are filled by WebContentActivity$$ViewBinder and must stay non-private, because
     * the binder assigns them directly.
     */
    @BindView(R.id.web_wv)
    WebView webWv;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    private WebContentPresenter presenter;

    /**
     * Nothing starts when both type and content are empty. The agreement link passes type "2" with
     * null content, so it still opens.
     */
    public static void startActivity(Context context, String title, String type, String parmsId, String content) {
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(content)) {
            return;
        }
        context.startActivity(new Intent(context, WebContentActivity.class)
                .putExtra("typeTitle", title)
                .putExtra("content", content)
                .putExtra("parmsId", parmsId)
                .putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcontent);
        ButterKnife.bind(this);

        String typeTitle = getIntent().getStringExtra("typeTitle");
        String type = getIntent().getStringExtra("type");
        String parmsId = getIntent().getStringExtra("parmsId");
        String content = getIntent().getStringExtra("content");

        commonTitleText.setText(typeTitle);

        presenter = new WebContentPresenter(this);


        // Content passed in the intent takes precedence over the type.
        if (!TextUtils.isEmpty(content)) {
            setWebInfo(content);
        } else {
            // Type "1" renders only the content from the intent; with that content empty,
            // setWebInfo returns at once.
            if (type.equals("1")) {
                setWebInfo(content);
            } else if (type.equals("2")) {
                presenter.loadAboutCenter(parmsId);
            }
        }
    }

    public void setWebInfo(String content) {

        // Null or empty content returns before the WebView is touched.
        if (TextUtils.isEmpty(content))
            return;
        // The viewport meta fixes the page to the device width. The img rule caps images at full
        // width and sets height to auto, so wide images shrink while keeping their aspect ratio.
        String htmlStr = "<!DOCTYPE HTML><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=no\" /><style>img{" +
                "max-width:100% !important;" +
                "height:auto !important;" +
                "}</style>" +
                "<style>body{" +
                "max-width:100% !important;" +
                "}</style></head><body>";
        String myhtmlStr = htmlStr + content + "</body></html>";

        WebChromeClient webChromeClient = new WebChromeClient();
        WebContentViewClient webViewClient = new WebContentViewClient(this);

        webWv.setWebChromeClient(webChromeClient);
        webWv.setWebViewClient(webViewClient);
        // A null base URL gives the page no origin, so relative links and image paths in the
        // content do not resolve.
        webWv.loadDataWithBaseURL(null, myhtmlStr, "text/html", "utf-8", null);


        // JavaScript and DOM storage are enabled, local file access is off and zoom is disabled;
        // wide viewport with overview mode works with the meta tag to fit the page to the screen.
        WebSettings webSettings = webWv.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false); // 不允许访问本地文件数据
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);//手机适配
        webSettings.setLoadWithOverviewMode(true);//手机适配
    }

    // 将页面中的图片缩放到不超过屏幕宽度
    void scaleImages() {
        // webWv is null once the bindings are cleared, so the call is skipped then.
        if (webWv == null) return;
        // Applies the same max-width and auto-height rule as the CSS, through injected JavaScript,
        // to every img element already in the page.
        webWv.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }


    @Override
    public void showData(ObjModeBean bean) {

    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        // The loading dialog is dismissed first, whatever the result code.
        DialogUtil.getInstance().dismissDialog();

        // The result code decides how the payload is cast: 1 is help content and 2 is about-center
        // content. Null data renders nothing, and any other code shows the message from the
        // response.
        if (code == 1) {
            HelpResponseBean responseBean;
            responseBean = (HelpResponseBean) bean.getData();
            if (responseBean != null) {
                setWebInfo(responseBean.getContent());
            }
        } else if (code == 2) {
            AboutCenterResponseBean responseBean;
            responseBean = (AboutCenterResponseBean) bean.getData();
            if (responseBean != null) {
                setWebInfo(responseBean.getContent());
            }
        } else {
            Util.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String errorInfo) {

    }
}
