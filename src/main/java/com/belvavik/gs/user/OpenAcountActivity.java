/*
 * Collects a real name, an ID card number and three ID card photos, and sends them as an
 * account-opening request. Tapping a photo records in index which slot is being filled and opens a
 * camera-or-gallery chooser. The result lands in onActivityResult, which stores the URI in photos,
 * previews it and starts an ImageLoadTask on a new thread. submit then looks up each stored URI in
 * photoNames and sends only when all three have an entry. A reply in showData marks the stored
 * user as an investor and closes the screen; failures show a toast.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.OpenAccountPresenter;
import com.belvavik.gs.presenter.UploadImgPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 开户: real name, ID card number and three ID card photos (held in hand, front, back). Each
 * photo is read and uploaded under a random file name as soon as it is picked; the account
 * request then names those files.
 */
public class OpenAcountActivity extends TranSlucentActivity implements IObjModeView {
    /**
     * These request codes tell camera results and gallery results apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.iv_hand)
    SimpleDraweeView ivHand;
    @BindView(R.id.iv_front)
    SimpleDraweeView ivFront;
    @BindView(R.id.iv_back)
    SimpleDraweeView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The uploaded file name of each picked photo, keyed by the photo's URI string.
     */
    HashMap<String, String> photoNames;
    /**
     * The upload presenter is created in onCreate and detached in onDestroy.
     */
    UploadImgPresenter uploadPresenter;
    Handler.Callback imageCallback = new OpenAcountImageHandler(this);
    private OpenAccountPresenter presenter;
    /**
     * The photo being picked: 1 in hand, 2 front, 3 back; the same numbers IdCardImageErrorToast uses.
     */
    private int index;
    /**
     * Each photo sits in slot index minus 1 and stays null until that photo is picked.
     */
    private Uri[] photos = new Uri[3];

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OpenAcountActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_acount);
        ButterKnife.bind(this);
        commonTitleText.setText("开户");
        presenter = new OpenAccountPresenter(this);
        iPresenter = presenter;
        uploadPresenter = new UploadImgPresenter(this);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hand:
                pickPhoto(1);
                break;
            case R.id.iv_front:
                pickPhoto(2);
                break;
            case R.id.iv_back:
                pickPhoto(3);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void pickPhoto(int which) {
        // The slot is set before the chooser opens, so the result knows which slot it fills.
        index = which;
        DialogUtil.getInstance().showSelectCameraSdCardDialog(this, new OpenAcountImagePickerListener(this));
    }

    void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result with no data, or a result before any photo tap (index 0) is
        // ignored.
        if (resultCode != RESULT_OK || data == null || index == 0) {
            return;
        }
        Uri uri = data.getData();
        // Without an output file the camera hands back a bitmap; it is kept in the gallery to get a URI.
        if (uri == null && requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            String saved = MediaStore.Images.Media.insertImage(getContentResolver(),
                    (Bitmap) data.getExtras().get("data"), "idcard", null);
            // insertImage returns null when saving fails, which then leads to the toast below.
            uri = saved == null ? null : Uri.parse(saved);
        }
        if (uri == null) {
            Util.showToast(this, "图片不存在或者异常,请替换后重新上传");
            return;
        }
        // index 1 to 3 maps to slot 0 to 2: the front photo, index 2, goes to photos[1] and
        // ivFront.
        photos[index - 1] = uri;
        SimpleDraweeView[] views = {ivHand, ivFront, ivBack};
        views[index - 1].setImageURI(uri);
        // Each pick starts its own thread. Picking a slot again replaces its URI, so submit looks
        // up only the newest photo's name.
        new Thread(new ImageLoadTask(this, uri, index)).start();
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String idCard = etIdcard.getText().toString().trim();
        // The checks run name first, then ID number, then photos; the first gap shows a toast and
        // nothing is sent.
        if (TextUtils.isEmpty(name)) {
            Util.showToast(this, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            Util.showToast(this, "请输入身份证号");
            return;
        }
        String[] keys = {"handImg", "frontImg", "backImg"};
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < photos.length; i++) {
            // A photo not yet picked, or picked but with no name in photoNames yet, stops the
            // submit.
            String photoName = photos[i] == null || photoNames == null ? null : photoNames.get(photos[i].toString());
            if (photoName == null) {
                Util.showToast(this, "请上传身份证照片");
                return;
            }
            // keys follows the slot order of photos: hand, front, back.
            params.put(keys[i], photoName);
        }
        params.put("memberId", Util.getCurrentUser().getUid());
        params.put("realName", name);
        params.put("idCard", idCard);
        DialogUtil.getInstance().showDialog(this);
        presenter.openAccount(params);
    }

    @Override
    public void showData(ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // The stored user is marked as an investor, which MyWalletActivity's withdraw check reads,
        // and keeps the submitted ID number.
        Util.showToast(this, o.getMsg());
        SignInfo signInfo = Util.getCurrentUser();
        signInfo.setIsInvestor(1);
        signInfo.setIdCard(etIdcard.getText().toString().trim());
        signInfo.save();
        finish();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploadPresenter.detachView();
    }
}
