/*
 * Runs the comment form for one GoodsBean passed in the Intent. onCreate fills the header and asks
 * AppraisePresenter for tags, which showData renders. Pictures come from the camera or album after
 * a permission request, and onActivityResult adds each Uri. Submit runs a chain: uploadNext sends
 * one picture, loadDataOKWithCode stores its server path and calls uploadNext again, and once
 * every Uri has a path the comment is posted; COMMENT_CODE then ends the screen. Any failure
 * closes the progress dialog and shows the message.
 */
package com.belvavik.gs.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.bean.order.GoodsBean;
import com.belvavik.gs.permission.PermissionNames;
import com.belvavik.gs.presenter.AppraisePresenter;
import com.belvavik.gs.util.BitmapUtil;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;
import com.belvavik.gs.widget.FlowLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价一件已收货的订单商品：星级、内容、标签与图片。图片先逐张上传，再提交评价。
 */
public class AppraiseActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * updateImageLayout hides the add button once imageUris reaches this count.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Request codes told apart in onActivityResult; only REQUEST_CAMERA gets the thumbnail
     * fallback.
     */
    private static final int REQUEST_CAMERA = 0x21;
    private static final int REQUEST_ALBUM = 0x22;
    /**
     * loadDataOKWithCode reads this code as a finished comment submit and takes every other code
     * as an image upload result.
     */
    private static final int COMMENT_CODE = 1;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.drawee_view_goods)
    SimpleDraweeView draweeViewGoods;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.fl_tags)
    FlowLayout flTags;
    @BindView(R.id.fl_logo_img)
    FlowLayout flLogoImg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * A new dialog replaces this reference on each tap of the add button.
     */
    Dialog selectDialog;
    /**
     * Chosen pictures in display order; uploadNext uploads them by index, which keeps picPaths
     * aligned with this list.
     */
    ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Server paths of the pictures uploaded so far, in the order of imageUris.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Read from the Intent in onCreate; its logo, name and ids feed the header and the submit
     * parameters.
     */
    private GoodsBean goodsBean;
    private AppraisePresenter presenter;

    /**
     * The "goods" key must match the one onCreate reads with getParcelableExtra.
     */
    public static void startInstance(Activity activity, GoodsBean goodsBean) {
        Intent intent = new Intent(activity, AppraiseActivity.class);
        intent.putExtra("goods", goodsBean);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise);
        ButterKnife.bind(this);
        // The lines below use goodsBean directly, so this screen must be started with the "goods"
        // extra, as startInstance does.
        goodsBean = getIntent().getParcelableExtra("goods");
        commonTitleText.setText("发表评价");
        FrescoUtil.setImageUrl(draweeViewGoods, goodsBean.getGoodsLogo());
        tvDescription.setText(goodsBean.getGoodsName());
        presenter = new AppraisePresenter(this);
        iPresenter = presenter;
        // Tags are requested with an empty parameter map.
        presenter.loadSugtypes(new HashMap<String, Object>());
    }

    @OnClick({R.id.iv_logo, R.id.btn_submit})
    void onClick(View v) {
        // Each tap inflates pop_select_img afresh and gives its camera, album and cancel rows
        // their own listeners.
        if (v.getId() == R.id.iv_logo) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_select_img, null);
            selectDialog = new Dialog(this, R.style.DefaultDialog);
            view.findViewById(R.id.tv_camera).setOnClickListener(new AppraiseDismissAndDoListener(this));
            view.findViewById(R.id.tv_album).setOnClickListener(new AppraiseDismissRetryListener(this));
            view.findViewById(R.id.tv_cancel).setOnClickListener(new AppraiseDismissClickListener(this));
            selectDialog.setContentView(view);
            selectDialog.show();
        } else if (v.getId() == R.id.btn_submit) {
            // Content is trimmed before the check, so blank or whitespace-only text is rejected
            // before any upload starts.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                Util.showToast(this, "请输入评价内容");
                return;
            }
            // The progress dialog stays open across every upload and the final submit; it closes
            // on COMMENT_CODE, on an unreadable picture, or on any failure.
            DialogUtil.getInstance().showUploadDialog(this);
            // After a failed upload picPaths keeps the paths already sent, so a new tap resumes
            // the chain: with 3 pictures and the second one failing, 1 path remains and the retry
            // starts at index 1.
            uploadNext();
        }
    }

    /**
     * 拍照：先申请相机权限
     */
    void performAction() {
        new RxPermissions(this).requestEach(PermissionNames.FIRST_GROUP).subscribe(new AppraiseFirstPermissionListener(this));
    }

    /**
     * 从相册选择：先申请存储权限
     */
    void retry() {
        new RxPermissions(this).requestEach(PermissionNames.SECOND_GROUP).subscribe(new AppraiseSecondPermissionListener(this));
    }

    void onFirstGroupGranted() {
        // No output Uri is given, so onActivityResult turns the returned bitmap into a file
        // itself.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    void onSecondGroupGranted() {
        // The album result arrives as data.getData(), which needs no fallback.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without an Intent, adds nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        // The camera hands back only a thumbnail when no output file was asked for.
        if (uri == null && requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // The millisecond timestamp gives each shot its own file name in the app cache
            // directory.
            File file = new File(getCacheDir(), "appraise_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // uri is set only after compress runs, so on any exception it stays null and no
                // picture is added.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                uri = Uri.fromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (uri != null) {
            addImage(uri);
        }
    }

    private void addImage(Uri uri) {
        // The Uri is appended before the row is inserted, so updateImageLayout sees the new count.
        imageUris.add(uri);
        View view = LayoutInflater.from(this).inflate(R.layout.image_del, flLogoImg, false);
        SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.iv_img);
        image.setImageURI(uri);
        image.setOnClickListener(new AppraiseImageClickListener(this, uri));
        // The delete listener receives both the row view and the Uri of this picture.
        view.findViewById(R.id.iv_del).setOnClickListener(new AppraiseLogoRemoveListener(this, view, uri));
        // Thumbnails stand before the add button, which is the last child.
        flLogoImg.addView(view, flLogoImg.getChildCount() - 1);
        // With two thumbnails plus the button, the row was inserted at index 2; the refresh then
        // updates the button and drops uploaded paths, because the picture set changed.
        updateImageLayout();
    }

    /**
     * The add button shows while fewer than MAX_IMAGES pictures are chosen.
     */
    void updateImageLayout() {
        // With 2 pictures the button shows, and with 3 it is gone.
        ivLogo.setVisibility(imageUris.size() < MAX_IMAGES ? View.VISIBLE : View.GONE);
        // Any change to the picture set discards uploaded paths, so the next submit uploads every
        // picture again and the index match with imageUris holds.
        picPaths.clear();
        flLogoImg.requestLayout();
    }

    /**
     * Uploads the first picture not uploaded yet; with all uploaded, submits the comment.
     */
    private void uploadNext() {
        // picPaths.size() is the index of the next picture to send: with 2 Uris and 1 path, index
        // 1 goes next.
        if (picPaths.size() < imageUris.size()) {
            byte[] bytes = BitmapUtil.getImageBytes(this, imageUris.get(picPaths.size()));
            // An unreadable picture stops the chain and closes the dialog, while paths already
            // uploaded are kept for a retry.
            if (bytes == null || bytes.length == 0) {
                DialogUtil.getInstance().dismissDialog();
                Util.showToast(this, "图片不存在或者异常,请替换后重新上传");
                return;
            }
            // The name carries the index, for example appraise_1.jpg for the second picture; the
            // result returns through loadDataOKWithCode.
            presenter.uploadImage(bytes, "appraise_" + picPaths.size() + ".jpg");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ordGoodsId", goodsBean.getOrdGoodsId());
        params.put("goodsId", goodsBean.getGoodsId());
        // The rating is rounded to a whole star and raised to at least 1, so 0 becomes 1 and 3.5
        // becomes 4.
        params.put("stars", Math.max(1, Math.round(ratingBar.getRating())));
        params.put("content", etContent.getText().toString().trim());
        // A copy is sent, so clearing picPaths later does not change the map given to the
        // presenter.
        params.put("picList", new ArrayList<>(picPaths));
        presenter.submitComment(this, params);
    }

    /**
     * 评价标签：点选后加入评价内容
     */
    @Override
    @SuppressWarnings("unchecked")
    public void showData(ObjModeBean modeBean) {
        // Unchecked cast of the presenter data to a SugtypeBean list; null leaves the current tags
        // in place.
        List<SugtypeBean> tags = (List<SugtypeBean>) modeBean.getData();
        if (tags == null) {
            return;
        }
        // Old tags are removed first, so a repeated result replaces the tags instead of adding to
        // them.
        flTags.removeAllViews();
        for (SugtypeBean tag : tags) {
            TextView tagView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_appraise_tag, flTags, false);
            tagView.setText(tag.getName());
            tagView.setOnClickListener(new AppraiseTagClickListener(this));
            flTags.addView(tagView);
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        if (code == COMMENT_CODE) {
            // Closes the progress dialog opened on submit before the screen finishes.
            DialogUtil.getInstance().dismissDialog();
            Util.showToast(this, "评价成功");
            // The order detail reloads on type 5.
            EventBus.getDefault().post(new ReflashEvent(5));
            finish();
            Util.changeViewOutAnim(this);
        } else {
            // The data is taken as the server path string; adding it raises picPaths.size(), which
            // moves uploadNext to the next index.
            picPaths.add((String) modeBean.getData());
            uploadNext();
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // This callback covers tag loading as well as upload and submit failures; picPaths keeps
        // every upload that succeeded.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
