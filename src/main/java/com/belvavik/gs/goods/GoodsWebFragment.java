/*
 * Shows goods detail HTML in a web view and records the image URLs found in that HTML. initView
 * binds the views and configures the web view, with JavaScript enabled and a bridge object
 * registered under "jsCallJavaObj", and initData sets up the image preview loader. loadHtml is the
 * entry point for content, and onDestroyView undoes the setup: it resets the preview loader,
 * removes the bridge, detaches and destroys the web view, then unbinds the views.
 */
package com.belvavik.gs.goods;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.imagepreview.PreviewMediaLoader;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.ImageJavascriptInterface;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.previewlibrary.ZoomMediaLoader;

public class GoodsWebFragment extends BaseFragment implements IObjModeView {

    @BindView(R.id.webview)
    WebView webDetail;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    String[] imageUrls;
    ImageJavascriptInterface jsInterface;
    private Unbinder unbinder;

    public static GoodsWebFragment newInstance(int gs_gid) {
        GoodsWebFragment fragment = new GoodsWebFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void initView(View view) {

        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);

        initWebView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The preview loader is a shared instance; onDestroyView resets it to null, so previews
        // work only while this view exists.
        ZoomMediaLoader.getInstance().init(new PreviewMediaLoader());
    }

    public void loadHtml(String html) {

        // Null or empty HTML leaves the web view unchanged, yet the image URL array below is still
        // recomputed from that input.
        if (!TextUtils.isEmpty(html))
            webDetail.loadDataWithBaseURL(null, Util.getImgContent(html), "text/html", "UTF-8", null);

        // Image URLs are taken from the raw HTML, not from the rewritten content passed to the web
        // view.
        imageUrls = ImageJavascriptInterface.getImageUrlsFromHtml(html);
    }


    public void initWebView() {

        configWebView();
    }

    private void configWebView()
    {
        // A WebChromeClient is set so page-level events such as JavaScript dialogs and progress
        // are handled inside the app.
        webDetail.setWebChromeClient(new WebChromeClient());//设置WebChromeClient

        // 防止跳到外部浏览器，想让跳转页面是在应用内进行需设置WebViewClient
        webDetail.setWebViewClient(new WebPageClient(this));

        // 清除缓存 --
        // clear the cache before fetching data
        webDetail.clearCache(true);


        WebSettings webSettings = webDetail.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // Cached copies are used whenever present, and the network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //其他页面使用的https，而图片是http，防止https html 页面加载 http的 图片
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //添加js交互接口类，并起别名 jsCallJavaObj
        jsInterface = new GoodsWebImageJsInterface(this, "jsCallJavaObj");
        // Page scripts reach the bridge under its own name, so removal in onDestroyView must use
        // that same name.
        webDetail.addJavascriptInterface(jsInterface, jsInterface.getJsName());

        // Returning true consumes every long press, so the web view's default long-press handling
        // never runs.
        webDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public void showData(ObjModeBean modeBean) {
    }

    @Override
    public void loadDataOKWithCode(int orderStatus, ObjModeBean modeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int orderStatus, String errorMsg) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ZoomMediaLoader.getInstance().init(null);
        // The bridge is removed and the view detached from its parent before destroy, since a
        // WebView should not be destroyed while still attached.
        if (webDetail != null) {
            if (jsInterface != null)
                webDetail.removeJavascriptInterface(jsInterface.getJsName());
            ViewGroup parent = (ViewGroup) webDetail.getParent();
            if (parent != null)
                parent.removeView(webDetail);
            webDetail.destroy();
        }
        // Unbinding last leaves the web view field usable for the cleanup above, and nulling the
        // unbinder prevents a second unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this fragment; it must contain the webview and rl_empty ids that
        // binding requires.
        return R.layout.fragment_goods;
    }

}
