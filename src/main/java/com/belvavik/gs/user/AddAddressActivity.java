/*
 * Lets the user create a new delivery address, or edit or delete an existing one. A caller starts
 * it with startInstance, optionally passing an AddressBean. When a bean is present, populateForm
 * switches to edit mode, fills the fields and records the bean's id in editId. Region names and
 * ids live in six fields set through setRegion and shown in txtCity. submit validates the form
 * before sending it through AddAddressPresenter, and the presenter callbacks dismiss the progress
 * dialog, show a toast, and on success set RESULT_OK and close the screen.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.AddAddressPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity
        extends TranSlucentActivity
        implements IObjModeView {

    /**
     * A null bean opens the screen in add mode; the result comes back to the calling activity
     * under requestCode.
     */
    public static void startInstance(Activity activity,
                                     AddressBean addressBean,
                                     int requestCode) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("bean", addressBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_usrname)
    TextView edt_usrname;
    @BindView(R.id.edt_phone)
    TextView edt_phone;
    @BindView(R.id.edt_address)
    TextView edt_address;
    @BindView(R.id.txt_add)
    TextView txt_add;
    @BindView(R.id.cb_default_box)
    CheckBox cb_default_box;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.tv_del)
    TextView tvDelAddress;
    private CityPickerView cityPicker;
    /**
     * The three names are sent with the request and preselected in the picker, while the three ids
     * are what submit checks to decide whether a region was chosen.
     */
    private String province; // 省
    private String city; // 市
    private String district; // 区

    private String provinceId; // 省
    private String cityId; // 市
    private String districtId; // 区
    AddAddressPresenter presenter;
    /**
     * Stays -1 for a new address; any other value is the edited address's id, which selects the
     * edit request in submit and the edit toast in showData.
     */
    int editId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        cityPicker = new CityPickerView();
        cityPicker.init(this, 1);
        // Must run after ButterKnife.bind, since it writes to the bound views.
        populateForm();
    }

    private void populateForm() {
        presenter = new AddAddressPresenter(this);
        AddressBean bean = (AddressBean)
                getIntent().getSerializableExtra("bean");
        if (bean == null) {
            commonTitleText.setText("添加收货地址");
        } else {
            commonTitleText.setText("编辑收货地址");
            txt_add.setText("保存");
            tvDelAddress.setVisibility(View.VISIBLE);
            // 地址数据
            edt_usrname.setText(bean.getName());
            editId = bean.getId();
            edt_phone.setText(bean.getMobile());
            edt_address.setText(bean.getAddress());
            setRegion(bean.getProvince(), bean.getCity(), bean.getRegion(),
                    bean.getProvinceId(), bean.getCityId(), bean.getRegionId());
            // 默认项
            if (bean.getIsDefault() == 1) {
                cb_default_box.setChecked(true);
            } else {
                cb_default_box.setChecked(false);
            }
        }
    }

    /**
     * Stores the names and ids together and refreshes txtCity by joining the names with no
     * separator, so province A, city B and district C show as ABC.
     */
    final void setRegion(String province,
                         String city,
                         String district,
                         String provinceId,
                         String cityId,
                         String districtId) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        // When the district is the literal 市辖区, it is left out and only province and city are
        // shown.
        if ("市辖区".equals(district)) {
            txtCity.setText(province + city);
        } else {
            txtCity.setText(province + city + district);
        }
    }

    /**
     * 加载数据成功回调
     *
     * @param bean
     */
    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // A code equal to the string 0 counts as success; any other code shows the bean's message
        // and leaves the screen open for correction.
        if (bean.getCode().equals("0")) {
            Util.showToast(this, editId == -1
                    ? "添加成功!" : "编辑成功!");
            finishWithResult();
        } else {
            Util.showToast(this, bean.getMsg());
        }
    }

    /**
     * 加载数据成功回调
     *
     * @param code
     * @param bean
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // Only code 1 is treated as a successful delete; other codes only dismiss the dialog.
        if (code == 1) {
            Util.showToast(this, "删除成功");
            finishWithResult();
        }
    }

    private void finishWithResult() {
        // The result is set before onBackPressed, so it is already in place when the screen
        // closes.
        setResult(RESULT_OK);
        onBackPressed();
        Util.changeViewOutAnim(this);
    }

    /**
     * 错误回调
     *
     * @param msg
     */
    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @OnClick({R.id.back_img, R.id.txt_add, R.id.txt_city, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.txt_add:
                submit();
                break;
            case R.id.txt_city:
                Util.closeInput(AddAddressActivity.this);
                showCityPicker();
                break;
            case R.id.tv_del:
                // Deleting goes through a confirmation dialog first; this click alone sends no
                // request.
                DialogUtil.showPublicDialog(this, "温馨提示", "取消", "确定", "确定要删除该地址？", false,
                        new DeleteConfirmListener(this));
                break;
        }
    }

    /**
     * 添加 or 更新地址
     */
    private void submit() {
        // A logged-out user is sent to LoginActivity, and nothing is validated or sent.
        SignInfo uInfo = Util.getCurrentUser();
        if (uInfo == null) {
            LoginActivity.startActivity(this);
            return;
        }
        // validate
        String name = edt_usrname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Util.showToast(this, "请输入名字");
            return;
        }
        String phone = edt_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Util.showToast(this, "请输入联系电话");
            return;
        }
        // The region is checked by its ids, not its names, so a region with names but empty ids is
        // rejected.
        if (TextUtils.isEmpty(provinceId)) {
            Util.showToast(this, "请选择省");
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            Util.showToast(this, "请选择市");
            return;
        }
        if (TextUtils.isEmpty(districtId)) {
            Util.showToast(this, "请选择区");
            return;
        }
        String add = edt_address.getText().toString().trim();
        if (TextUtils.isEmpty(add)) {
            Util.showToast(this, "请输入详细地址");
            return;
        }
        // The progress dialog appears only after validation passes, and each presenter callback
        // above dismisses it.
        DialogUtil.getInstance().showDialog(this);
        // data
        Map<String, Object> json = new HashMap<>();
        json.put("memId", uInfo.getUid());
        json.put("name", name);
        json.put("mobile", phone);
        json.put("address", add);
        json.put("province", province);
        json.put("provinceId", provinceId);
        json.put("city", city);
        json.put("cityId", cityId);
        json.put("region", district);
        json.put("regionId", districtId);
        // The checkbox maps to 1 or 0, matching the isDefault values read in populateForm.
        if (cb_default_box.isChecked()) {
            json.put("isDefault", 1);
        } else {
            json.put("isDefault", 0);
        }
        // In edit mode the id is added and true is passed to addAddress; in add mode the map has
        // no id and false is passed.
        if (editId != -1) {
            json.put("id", editId);
            presenter.addAddress(true, json);
        } else {
            presenter.addAddress(false, json);
        }
    }

    /**
     * 地址选择
     */
    private void showCityPicker() {
        // The picker opens on the currently stored province, city and district, so editing starts
        // from the saved region.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择区域")
                .titleTextSize(18)
                .titleTextColor("#ffffff")
                .titleBackgroundColor("#ffd41f")
                .confirTextColor("#ffffff")
                .confirmTextSize(16)
                .cancelTextColor("#ffffff")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(5)
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#ffd41f")
                .setLineHeigh(1)
                .build();
        cityPicker.setConfig(cityConfig);
        cityPicker.showCityPicker();
        // A new CityItemClickListener is attached on every opening, after showCityPicker is
        // called.
        cityPicker.setOnCityItemClickListener(
                new CityItemClickListener(this));
    }
}
