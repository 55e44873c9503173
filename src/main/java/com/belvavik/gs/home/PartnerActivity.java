/*
 * Shows one article in a WebView. onCreate shows the progress dialog and asks PartnerPresenter2
 * for the news id from the "newsId" extra, which is 0 when the extra is absent. showData dismisses
 * the dialog, replaces the title with the article's title and loads the article's HTML body.
 */
package com.belvavik.gs.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.NewsContentBean;
import com.belvavik.gs.presenter.PartnerPresenter2;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * 合伙人: the partner article, loaded by PartnerPresenter2 from the news id in the "newsId" extra.
 * Nothing in the program opens this screen.
 */
public class PartnerActivity extends TranSlucentActivity implements IObjModeView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcontent);
        ((TextView) findViewById(R.id.common_title_text)).setText("合伙人");
        iPresenter = new PartnerPresenter2(this);
        // Both showData and loadDataFailureWithCode dismiss this dialog.
        DialogUtil.getInstance().showDialog(this);
        ((PartnerPresenter2) iPresenter).loadNewsContent(getIntent().getIntExtra("newsId", 0));
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        NewsContentBean content = (NewsContentBean) objModeBean.getData();
        // A null answer leaves the screen as onCreate set it up. Otherwise the HTML is loaded with
        // no base URL, as utf-8 text/html.
        if (content == null) return;
        ((TextView) findViewById(R.id.common_title_text)).setText(content.getTitle());
        ((WebView) findViewById(R.id.web_wv)).loadDataWithBaseURL(null, content.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
