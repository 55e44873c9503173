/*
 * Takes the item id from the intent, shows a progress dialog and asks NewsContentPresenter for the
 * content. The result comes back through showData or loadDataFailureWithCode, and each of them
 * dismisses the dialog first. showData sets the title and wraps the HTML body in a page sized to
 * the screen width. On failure, the message, or a default text when it is empty, appears in a
 * one-button dialog whose listener is FinishClickListener. The bound fields are filled by
 * ButterKnife.bind in onCreate and are null before that.
 */
package com.belvavik.gs.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.NewsContentBean;
import com.belvavik.gs.presenter.NewsContentPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * Shows one news item: its title and its HTML content, loaded through NewsContentPresenter. A
 * failed load is told in a dialog whose button closes the page.
 */
public class NewsWebActivity extends TranSlucentActivity implements IObjModeView {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.web_wv)
    WebView webWv;

    /**
     * The item's id travels under the "artId" extra, which onCreate reads back.
     */
    public static void startInstance(Activity activity, int artId) {
        activity.startActivity(new Intent(activity, NewsWebActivity.class).putExtra("artId", artId));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web);
        ButterKnife.bind(this);

        // Kept in the inherited iPresenter field and cast back for loadContent, which gets -1 when
        // the intent carries no artId.
        iPresenter = new NewsContentPresenter(this);
        DialogUtil.getInstance().showDialog(this);
        ((NewsContentPresenter) iPresenter).loadContent(getIntent().getIntExtra("artId", -1));
    }

    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        NewsContentBean content = (NewsContentBean) bean.getData();
        // With no content the dialog is already closed, and the page keeps an empty title and a
        // blank WebView.
        if (content == null) {
            return;
        }
        commonTitleText.setText(content.getTitle());
        if (!TextUtils.isEmpty(content.getContent())) {
            // The img rule caps pictures at the page width with their aspect kept, and the
            // viewport turns off zooming, so wide pictures in the content do not force sideways
            // scrolling.
            String html = "<!DOCTYPE HTML><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\" />"
                    + "<style>img{max-width:100% !important;height:auto !important;}</style></head><body>"
                    + content.getContent() + "</body></html>";
            // loadDataWithBaseURL takes the markup as it is, unlike loadData, which expects
            // URL-encoded or base64 data.
            webWv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        DialogUtil.getInstance().showOnlyDialog(this, "提示", TextUtils.isEmpty(msg) ? "加载失败" : msg, "确定",
                new FinishClickListener(this));
    }

    @OnClick({R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }
}
