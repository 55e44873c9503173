/*
 * Profile page for the current user: it shows the cached SignInfo, then asks the presenter for
 * fresh data, which showData copies into the cached user, saves and redraws. A new head photo is
 * copied into a JPEG in the cache dir and uploaded, and its server path is sent through
 * changeInfo2. The nickname and birthday are saved through saveInfo2. Each success saves the
 * cached user and posts an InfoEvent on the default EventBus.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.UserInfoPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.InfoEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料: the head photo (taken or picked, uploaded, then saved), the nickname and the birthday.
 */
public class UserInfoActivity extends TranSlucentActivity implements IObjModeView {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_year_month_day)
    TextView tv_year_month_day;

    /**
     * The birthday handed to the date chooser: 1990-1-1 until showUser parses a stored birthday.
     */
    int year = 1990;
    int month = 1;
    int day = 1;
    private UserInfoPresenter presenter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        commonTitleText.setText("个人资料");
        tvRight.setText("保存");
        // back_img is not in the @OnClick list, so its listener is set here.
        findViewById(R.id.back_img).setOnClickListener(view -> finish());
        presenter = new UserInfoPresenter(this);
        iPresenter = presenter;
        // Fills the form from the cached user before the loadInfo request goes out with an empty
        // parameter map.
        showUser(Util.getCurrentUser());
        presenter.loadInfo(new HashMap<String, Object>());
    }

    /**
     * A null user leaves the form as laid out. A birthday such as "1992-05-17" splits into year
     * 1992, month 5 and day 17. A value without exactly three dash-separated parts keeps the
     * previous numbers but is still shown as text.
     */
    private void showUser(SignInfo user) {
        if (user == null) {
            return;
        }
        FrescoUtil.setImageUrl(sdvHead, user.getHeadpic());
        edtNickname.setText(user.getNickname());
        tvMobile.setText(user.getMobile());
        String birthday = user.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            String[] parts = birthday.trim().split("-");
            if (parts.length == 3) {
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1]);
                day = Integer.parseInt(parts[2]);
            }
            tv_year_month_day.setText(birthday);
        }
    }

    @OnClick({R.id.rel_head, R.id.rel_birthday, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_head:
                DialogUtil.getInstance().showSelectCameraSdCardDialog(this, new UserInfoPhotoSourceListener(this));
                break;
            case R.id.rel_birthday:
                DialogUtil.showChooseOneTime(this, year, month, day, new UserInfoDateSelectListener(this));
                break;
            case R.id.tv_right:
                // Only the nickname is required; the birthday is sent as whatever text
                // tv_year_month_day shows.
                String nickname = edtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    Util.showToast(this, "请输入昵称");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("nickName", nickname);
                params.put("birthday", tv_year_month_day.getText().toString());
                DialogUtil.getInstance().showDialog(this);
                presenter.saveInfo2(params);
                break;
        }
    }

    /**
     * No output URI is given, so the camera returns only a small bitmap in the result extras.
     */
    void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick, or missing result data, uploads nothing and leaves the
        // current photo in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The timestamp gives each upload its own file, and the same name is sent as the upload's
        // file name.
        File file = new File(getCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_CAMERA) {
                // Without an output file the camera hands back its picture in "data".
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // A missing extras bundle or bitmap throws a RuntimeException, which the catch
                // below handles like an I/O error.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else if (requestCode == REQUEST_ALBUM) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            Util.showToast(this, "图片不存在或者异常,请替换后重新上传");
            return;
        }
        // The upload dialog opened here stays up through upResult and changeInfo2 until a loadData
        // callback dismisses it.
        DialogUtil.getInstance().showUploadDialog(this);
        presenter.uploadImage(file, "headPic", file.getName());
    }

    /**
     * The uploaded head photo: status 1 gives the server path, which is then saved as the user's.
     */
    public void upResult(int status, String path, String key) {
        // Only a failure dismisses the dialog here; on success it stays open for the changeInfo2
        // request.
        if (status != 1) {
            DialogUtil.getInstance().dismissDialog();
            Util.showToast(this, "图片上传失败");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // key names the field to change, so the server path is stored under it.
        params.put(key, path);
        presenter.changeInfo2(params);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        // The reply must carry a SignInfo. Its nickname, head photo, birthday and mobile are
        // copied into the cached user rather than replacing it, then saved and redrawn.
        SignInfo info = (SignInfo) objModeBean.getData();
        SignInfo user = Util.getCurrentUser();
        if (info == null || user == null) {
            return;
        }
        user.setNickname(info.getNickname());
        user.setHeadpic(info.getHeadpic());
        user.setBirthday(info.getBirthday());
        user.setMobile(info.getMobile());
        user.save();
        showUser(user);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        SignInfo user = Util.getCurrentUser();
        // Without a current user the dialog still closes, but nothing is saved, posted or toasted.
        if (user == null) {
            return;
        }
        if (code == 2) {
            // changeInfo2 answers with the saved head photo's path.
            user.setHeadpic((String) objModeBean.getData());
            FrescoUtil.setImageUrl(sdvHead, user.getHeadpic());
        } else if (code == 3) {
            user.setNickname(edtNickname.getText().toString().trim());
            user.setBirthday(tv_year_month_day.getText().toString());
        }
        // Other success codes still save and post the event, without changing any field.
        user.save();
        EventBus.getDefault().post(new InfoEvent());
        Util.showToast(this, objModeBean.getMsg());
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress or upload dialog that is still showing through DialogUtil when
        // the page is destroyed.
        DialogUtil.getInstance().dismissDialog();
    }
}
