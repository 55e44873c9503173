/*
 * Shows one store's details. startInstance checks the shop id before launching. onCreate binds
 * views, shows a progress dialog and asks StoreDetailPresenter to load the shop, and the presenter
 * answers through the IObjModeView callbacks. On code "0", showData fills the name, address, logo
 * and background image and renders the store's HTML description in a WebView; any other code
 * toasts the server message. storeBean stays null until that success, and the navigation click
 * checks it. Each of the three callbacks dismisses the dialog that onCreate opened.
 */
package com.belvavik.gs.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.WebViewUtil;
import com.belvavik.gs.presenter.StoreDetailPresenter;
import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

public class StoreDetailActivity extends TranSlucentActivity implements IObjModeView {

    @BindView(R.id.sdv_bg_logo)
    SimpleDraweeView sdvBgLogo;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_info_tip)
    TextView txtInfoTip;
    @BindView(R.id.tv_nav)
    TextView tvNav;
    @BindView(R.id.web_info)
    WebView webWv;
    @BindView(R.id.v_head)
    View vHead;

    /**
     * Read from the "shopId" extra in onCreate and passed unchanged to the presenter.
     */
    String shopId;
    /**
     * Assigned only by a successful showData; null before that.
     */
    private StoreBean storeBean;
    public static void startInstance(Activity context, String shopId) {
        // A null or empty id shows a toast and starts nothing.
        if (TextUtils.isEmpty(shopId)){
            Util.showToast(context,"获取商家信息异常");
            return;
        }
        context.startActivity(new Intent(context, StoreDetailActivity.class).putExtra("shopId",shopId));
        Util.changeViewInAnim(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);

        shopId = getIntent().getStringExtra("shopId");
        titleHead.setBackgroundColor(getResources().getColor(R.color.transparent));
        commonTitleText.setText("");
        iPresenter = new StoreDetailPresenter(this);

        // Shown before the request; whichever callback answers dismisses it.
        DialogUtil.getInstance().showDialog(this);
        ((StoreDetailPresenter)iPresenter).loadShopInfo(shopId);

    }

    @Override
    public void showData(ObjModeBean data) {

        DialogUtil.getInstance().dismissDialog();

        // Success is the string code "0". A non-null response with any other code shows its
        // message, and a null response only dismisses the dialog.
        if (data != null && data.getCode().equals("0")){
            storeBean = (StoreBean) data.getData();
            tvName.setText(storeBean.getName());
            txtAddress.setText(storeBean.getAddress());
            setWebInfo(storeBean.getInfo());
            FrescoUtil.setImageUrl(sdvLogo,storeBean.getLogo());

            // Only the first publicity picture is used; a null or empty list leaves the background
            // image unset.
            if (storeBean.getPublicityPics() != null && storeBean.getPublicityPics().size() > 0){
                FrescoUtil.setImageUrl(sdvBgLogo,storeBean.getPublicityPics().get(0).getUrl());
            }
        }else if (data != null){
            Util.showToast(this,data.getMsg());
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {
        DialogUtil.getInstance().dismissDialog();
    }

    @Override
    public void loadDataFailureWithCode(int code, String errorMsg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this,errorMsg);
    }

    /**
     * Reached through the debouncing listeners the binder installs on sdv_logo and tv_nav.
     */
    @OnClick({R.id.sdv_logo, R.id.tv_nav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdv_logo:

                break;
            case R.id.tv_nav:
                // store details may not have loaded yet
                if (storeBean == null) {
                    break;
                }
                Util.goNav(this, storeBean.getName(),"\n"+ storeBean.getAddress(), storeBean.getLat(), storeBean.getLng());
                break;


        }
    }

    /**
     * Wraps the store's HTML fragment in a full page and loads it; null or empty text leaves the
     * WebView untouched.
     */
    public void setWebInfo(String modes) {

        if (TextUtils.isEmpty(modes)) {
            return;
        }

        //富文本内容
        StringBuilder s = new StringBuilder();
        s.append("<!DOCTYPE HTML>");
        // The viewport matches the device width so content is laid out for the screen, and
        // user-scalable=no turns off pinch zoom.
        s.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=no\" />");
        s.append("<style>img{max-width:100% !important;height:auto !important;}</style>");  // 强制图片宽度自适应
        // Body width is capped at 100% too, so wide blocks in the fragment do not push the page
        // past the viewport.
        s.append("<style>body{max-width:100% !important;}</style></head><body>");
        s.append(modes);
        s.append("</body></html>");

        webWv.setWebChromeClient(new WebChromeClient());
        webWv.setWebViewClient(new StoreDetailWebViewClient(this));
        // With a null base URL the page comes straight from the string as UTF-8, so relative links
        // in the fragment have no base to resolve against.
        webWv.loadDataWithBaseURL(null, s.toString(), "text/html", "utf-8", null);
        WebSettings webSettings = WebViewUtil.getSettings(webWv);
        // Wide viewport lets the viewport meta tag above take effect, and overview mode zooms out
        // to fit content width.
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

}
