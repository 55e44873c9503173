package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lljjcoder city picker: a dialog at the bottom of the screen with a title bar
 * (cancel, title, confirm) and one wheel each for province, city and district as the CityConfig
 * asks. The places come from citydata.txt beside this class, a class-path resource: lines
 * "P|code|name", "C|code|name" and "D|code|name", each under the line above it. Confirm tells the
 * listener set at that moment.
 */
public class CityPickerView {

    private static final String DATA_FILE = "citydata.txt";

    private final List<ProvinceBean> provinces = new ArrayList<>();
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    /**
     * Loads the places. The second argument is taken in the callers' form; this stand-in has one
     * data set.
     */
    public void init(Context context, int dataSet) {
        this.context = context;
        provinces.clear();
        InputStream in = CityPickerView.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException(DATA_FILE + " is not on the class path");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\|");
                if (parts.length != 3) {
                    continue;
                }
                if (parts[0].equals("P")) {
                    provinces.add(new ProvinceBean(parts[1], parts[2]));
                } else if (parts[0].equals("C")) {
                    last(provinces).getCities().add(new CityBean(parts[1], parts[2]));
                } else if (parts[0].equals("D")) {
                    last(last(provinces).getCities()).getDistricts()
                            .add(new DistrictBean(parts[1], parts[2]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", config.cancelTextColor, config.cancelTextSize);
        TextView title = text(config.title, config.titleTextColor, config.titleTextSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text("确定", config.confirmTextColor, config.confirmTextSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor(config.lineColor));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) dp(config.lineHeight)));

        // Only the three cyclic flags reach the wheels. visibleItemsCount and drawShadows are
        // never read, so each NumberPicker keeps the platform's own row count and look, whereas
        // the library's wheels follow both settings.
        LinearLayout wheels = new LinearLayout(context);
        final NumberPicker provinceWheel = wheel(wheels, config.provinceCyclic);
        final NumberPicker cityWheel = config.wheelType == CityConfig.WheelType.PRO ? null
                : wheel(wheels, config.cityCyclic);
        final NumberPicker districtWheel = config.wheelType != CityConfig.WheelType.PRO_CITY_DIS
                ? null : wheel(wheels, config.districtCyclic);
        root.addView(wheels);

        fill(provinceWheel, names(provinces), config.province);
        final Runnable fillDistricts = new Runnable() {
            @Override
            public void run() {
                if (districtWheel != null) {
                    fill(districtWheel, names(city(provinceWheel, cityWheel).getDistricts()),
                            config.district);
                }
            }
        };
        final Runnable fillCities = new Runnable() {
            @Override
            public void run() {
                if (cityWheel != null) {
                    fill(cityWheel, names(provinces.get(provinceWheel.getValue()).getCities()),
                            config.city);
                    fillDistricts.run();
                }
            }
        };
        fillCities.run();
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                fillCities.run();
            }
        });
        if (cityWheel != null) {
            cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                    fillDistricts.run();
                }
            });
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener == null) {
                    return;
                }
                ProvinceBean province = provinces.get(provinceWheel.getValue());
                CityBean city = cityWheel == null ? null : city(provinceWheel, cityWheel);
                DistrictBean district = districtWheel == null || city.getDistricts().isEmpty()
                        ? null : city.getDistricts().get(districtWheel.getValue());
                listener.onSelected(province, city, district);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!config.showBackground) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.show();
    }

    private CityBean city(NumberPicker provinceWheel, NumberPicker cityWheel) {
        return provinces.get(provinceWheel.getValue()).getCities().get(cityWheel.getValue());
    }

    private TextView text(String text, String color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = (int) dp(12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private NumberPicker wheel(LinearLayout wheels, boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        picker.setTag(cyclic);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows names on the wheel, starting on the given one, else on the first. */
    private static void fill(NumberPicker picker, String[] names, String selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, names.length - 1));
        picker.setDisplayedValues(names.length == 0 ? new String[]{""} : names);
        // A cyclic setting has no effect on a list with fewer names than the rows NumberPicker
        // draws, because the platform widget will not wrap such a short list.
        picker.setWrapSelectorWheel((Boolean) picker.getTag());
        int index = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(selected)) {
                index = i;
            }
        }
        picker.setValue(index);
    }

    private static String[] names(List<?> places) {
        String[] names = new String[places.size()];
        for (int i = 0; i < names.length; i++) {
            Object place = places.get(i);
            names[i] = place instanceof ProvinceBean ? ((ProvinceBean) place).getName()
                    : place instanceof CityBean ? ((CityBean) place).getName()
                    : ((DistrictBean) place).getName();
        }
        return names;
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
