/*
 * Loads one invoice title by id and lets the user delete it. getIntent puts the id into the extra
 * that onCreate reads, and onCreate then requests the invoice info behind a progress dialog.
 * Delete first asks for confirmation, and only the dialog's OK button sends the delete request.
 * loadDataOKWithCode tells the two answers apart by the request type passed to the presenter:
 * TYPE_INVOICE_INFO fills the views, and TYPE_INVOICE_DELETE closes the screen.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.presenter.InvoicePresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * 发票详情: one invoice title, which can be deleted here; a delete closes the screen with
 * RESULT_OK so the list reloads.
 */
public class InvoiceDetailActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * Callers build the launch intent here, so the extra key always matches the "id" that onCreate
     * reads.
     */
    public static Intent getIntent(Context context, int id) {
        return new Intent(context, InvoiceDetailActivity.class).putExtra("id", id);
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_del)
    TextView tvDel;

    private InvoicePresenter presenter;
    int invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);
        ButterKnife.bind(this);
        commonTitleText.setText("发票详情");
        // Without the extra the id is -1, and that value is still sent to the presenter as it is.
        invoiceId = getIntent().getIntExtra("id", -1);
        presenter = new InvoicePresenter(this, this);
        iPresenter = presenter;
        DialogUtil.getInstance().showDialog(this);
        presenter.loadInvoiceInfo(InvoicePresenter.TYPE_INVOICE_INFO, invoiceId);
    }

    @OnClick({R.id.back_img, R.id.tv_del})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_del:
                // Nothing is sent until the confirmation's clickOK; clickNO does nothing, so the
                // invoice stays.
                DialogUtil.showPublicDialog(this, "温馨提示", "取消", "确定", "确定要删除该发票？", false,
                        new DialogUtil.DialogBack() {
                            @Override
                            public void clickOK() {
                                DialogUtil.getInstance().showDialog(InvoiceDetailActivity.this);
                                presenter.deleteInvoice(InvoicePresenter.TYPE_INVOICE_DELETE, invoiceId);
                            }

                            @Override
                            public void clickNO() {
                            }
                        });
                break;
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (code == InvoicePresenter.TYPE_INVOICE_INFO) {
            // Cast without a check: the data from the info request is read as an InvoiceBean.
            InvoiceBean invoice = (InvoiceBean) bean.getData();
            tvTitle.setText(invoice.getTitle());
            // As in the list: type 0 is personal with a phone number, type 1 a company with a tax number.
            tvType.setText(invoice.getType() == 1 ? "单位" : "个人");
            // The label before the code follows type: a company title with code 123 shows
            // "税号：123".
            tvContent.setText((invoice.getType() == 1 ? "税号：" : "手机号：") + invoice.getCode());
            // The default mark shows only when defaultX is exactly 1.
            tvDefault.setVisibility(invoice.getDefaultX() == 1 ? View.VISIBLE : View.GONE);
        } else if (code == InvoicePresenter.TYPE_INVOICE_DELETE) {
            Util.showToast(this, "删除成功");
            setResult(RESULT_OK);
            finish();
            Util.changeViewOutAnim(this);
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // A failure on either request leaves the screen open and only shows the message.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
