/*
 * Gathers a feedback type, text and up to MAX_IMAGES pictures, and submits them through
 * FeedBackPresenter in two stages. Types are loaded on create and arrive in showData. Each picture
 * comes back from SelectPhotoActivity as a file path and is added as a thumbnail before the add
 * button. On submit, pictures are read and uploaded one request each. Every upload answers with
 * code 2 and its address, and once the number of addresses matches the number of pictures, the
 * suggestion itself is sent; any other success code ends the screen.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.SelectPhotoActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.presenter.FeedBackPresenter;
import com.belvavik.gs.uiadpter.FeedbackTypeAdapter;
import com.belvavik.gs.util.BitmapUtil;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈: a type chosen from the server's list, the text, and up to MAX_IMAGES pictures picked
 * in SelectPhotoActivity. The pictures are uploaded first; their addresses go with the text.
 */
public class FeedBackActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {

    private static final int MAX_IMAGES = 3;
    private static final int REQUEST_PHOTO = 1;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
        Util.changeViewInAnim(activity);
    }

    LinearLayout flLogoImg;
    View ivLogo;
    private EditText edtContent;
    /**
     * Pictures in the order they were added; submit uploads them all and compares their count with
     * picUrls.
     */
    ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Addresses returned by uploads, in arrival order, later joined into pics; cleared at each
     * submit.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<SugtypeBean> typeList = new ArrayList<>();
    private FeedbackTypeAdapter typeAdapter;
    private FeedBackPresenter presenter;
    /** The chosen type's rowId, -1 until one is chosen. */
    private int type = -1;
    private String typeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.common_title_text)).setText("意见反馈");
        findViewById(R.id.back_img).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        flLogoImg = (LinearLayout) findViewById(R.id.fl_logo_img);
        ivLogo = findViewById(R.id.img_logo);
        ivLogo.setOnClickListener(this);
        edtContent = (EditText) findViewById(R.id.et_remark);
        RecyclerView typeView = (RecyclerView) findViewById(R.id.recyclerView);
        typeView.setLayoutManager(new GridLayoutManager(this, 4));
        typeAdapter = new FeedbackTypeAdapter(this, typeList);
        typeView.setAdapter(typeAdapter);
        presenter = new FeedBackPresenter(this);
        iPresenter = presenter;
        // The type list is requested with an empty parameter map, and the answer fills typeList in
        // showData.
        presenter.loadSugtypes(new HashMap<String, Object>());
    }

    /**
     * Accessors for the chosen type: submit reads type, and sendSuggest sends both type and
     * typeName.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /** The add button gives way once MAX_IMAGES pictures are chosen. */
    void onImagesChanged() {
        // E.g. with 3 pictures the button is hidden, and it shows again whenever fewer than 3
        // remain when this runs.
        ivLogo.setVisibility(imageUris.size() >= MAX_IMAGES ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.img_logo:
                SelectPhotoActivity.startActivity(this, 0, 1, REQUEST_PHOTO);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra("drr"))) {
            addImage(Uri.fromFile(new File(data.getStringExtra("drr"))));
        }
    }

    private void addImage(Uri uri) {
        View item = LayoutInflater.from(this).inflate(R.layout.item_feedback_image, flLogoImg, false);
        SimpleDraweeView image = (SimpleDraweeView) item.findViewById(R.id.iv_img);
        FrescoUtil.setImageUrl(image, uri.toString(), 160, 160);
        // Each thumbnail keeps its own Uri, so the click and delete handlers act on that one
        // picture.
        image.setOnClickListener(new FeedBackImageClickListener(this, uri));
        item.findViewById(R.id.iv_del).setOnClickListener(new FeedBackRemoveImageListener(this, item, uri));
        // Pictures stand before the add button.
        flLogoImg.addView(item, flLogoImg.indexOfChild(ivLogo));
        imageUris.add(uri);
        onImagesChanged();
    }

    private void submit() {
        // Checks stop at the first problem, no type and then empty text; the dialog is shown only
        // after both pass.
        if (type == -1) {
            Util.showToast(this, "请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {
            Util.showToast(this, "请输入反馈内容");
            return;
        }
        DialogUtil.getInstance().showDialog(this);
        // Addresses from an earlier attempt are dropped, so the count in loadDataOKWithCode starts
        // from zero.
        picUrls.clear();
        if (imageUris.isEmpty()) {
            // With no pictures there is nothing to upload, so the suggestion goes straight out.
            sendSuggest();
            return;
        }
        for (Uri uri : imageUris) {
            byte[] bytes = BitmapUtil.getImageBytes(this, uri);
            // A picture that cannot be read stops the loop and closes the dialog.
            if (bytes == null) {
                DialogUtil.getInstance().dismissDialog();
                Util.showToast(this, "图片读取失败");
                return;
            }
            // Uploads are started back to back without waiting; their answers are counted in
            // loadDataOKWithCode.
            presenter.uploadImage(bytes, uri.getLastPathSegment());
        }
    }

    private void sendSuggest() {
        Map<String, Object> map = new HashMap<>();
        SignInfo user = Util.getCurrentUser();
        if (user != null) {
            // memId is left out when nobody is signed in.
            map.put("memId", user.getUid());
        }
        map.put("type", type);
        map.put("typeName", typeName);
        map.put("content", edtContent.getText().toString().trim());
        // Addresses are comma-joined; with none, the value is an empty string.
        map.put("pics", TextUtils.join(",", picUrls));
        presenter.addSuggest2(this, map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showData(ObjModeBean bean) {
        // The list is replaced, not appended to, and null data leaves it empty.
        typeList.clear();
        if (bean.getData() != null) {
            typeList.addAll((List<SugtypeBean>) bean.getData());
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        if (code == 2) {
            // One picture is up; the text goes once all are.
            picUrls.add((String) bean.getData());
            // E.g. with three pictures, the first two answers only collect addresses and the third
            // sends the suggestion.
            if (picUrls.size() == imageUris.size()) {
                sendSuggest();
            }
            return;
        }
        DialogUtil.getInstance().dismissDialog();
        // Falls back to a fixed success text when the server gives no message.
        Util.showToast(this, TextUtils.isEmpty(bean.getMsg()) ? "提交成功" : bean.getMsg());
        finish();
        Util.changeViewOutAnim(this);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Picture addresses already collected stay until the next submit clears them.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
