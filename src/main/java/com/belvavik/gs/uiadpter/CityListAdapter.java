/*
 * Groups cities under their firstchar key for a sectioned list, with one header per key and one
 * row per city. setData builds the map and the ordered key list that every getter indexes into, so
 * rows exist only after setData has run with a non-empty list. A tapped row is reported through
 * the optional CityClickListener.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.CityBean;
import com.belvavik.gs.widget.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CityListAdapter extends SectionedBaseAdapter {
    private LinkedHashMap<String, List<CityBean>> sectionMap;// 存储getItem中row条目
    private CityClickListener listener;
    private Context context;
    /**
     * This holds the map's keys in insertion order, so section N is the Nth distinct firstchar
     * that appeared in the input.
     */
    private List<String> sectionKeys;// 存储getItem中section条目

    public CityListAdapter(Context con) {
        context = con;
    }

    public interface CityClickListener {
        public void onCitySelected(CityBean city);
    }

    public void setOnCityClickListener(CityClickListener clistener) {
        listener = clistener;
    }

    /**
     * Cities keep their input order inside each section, and sections appear in the order their
     * first city was met. For example, input firstchar B, A, B gives sections B then A, with both
     * B cities under B.
     */
    public void setData(List<CityBean> objects) {
        // A null or empty list returns early, leaving any earlier data and key list as they were,
        // and skips the refresh.
        if (objects == null || objects.isEmpty()) {
            return;
        }
        // The existing map is reused and cleared, so calling setData again replaces the old groups
        // instead of adding to them.
        if (sectionMap == null) {
            sectionMap = new LinkedHashMap<String, List<CityBean>>();
        } else {
            sectionMap.clear();
        }

        for (CityBean city : objects) {
            addCity(city.firstchar, city);
        }
        // The key list is rebuilt only after every city is placed, so it matches the map exactly.
        sectionKeys = new ArrayList<String>(sectionMap.keySet());
        notifyDataSetChanged();
    }

    /**
     * Returns -1 before any data is loaded, or when no section has this key.
     */
    public int getSection(String key) {
        return (sectionKeys != null) ? sectionKeys.indexOf(key) : -1;
    }

    /**
     * Returns null instead of an empty array when no data has been loaded.
     */
    public String[] getSections() {
        return (sectionKeys != null) ? sectionKeys.toArray(new String[sectionKeys
                .size()]) : null;
    }

    private void addCity(String key, CityBean city) {
        if (sectionMap.containsKey(key)) {
            List<CityBean> cities = sectionMap.get(key);
            // A key mapped to null gets a new list here, which would otherwise cause a
            // NullPointerException on add.
            if (cities == null) {
                cities = new ArrayList<CityBean>();
                cities.add(city);
                sectionMap.put(key, cities);
            } else {
                cities.add(city);
            }
        } else {
            List<CityBean> cities = new ArrayList<CityBean>();
            cities.add(city);
            sectionMap.put(key, cities);
        }
    }

    @Override
    public CityBean getItem(int section, int position) {
        // The section index picks the key from sectionKeys, then the position indexes that key's
        // list. Both indexes must be in range.
        String key = sectionKeys.get(section);
        List<CityBean> cities = sectionMap.get(key);
        return cities.get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is only the position within its section, so rows in different sections can share
        // an id.
        return position;
    }

    @Override
    public int getSectionCount() {
        // Reports 0 sections until setData first builds the map.
        return sectionMap != null ? sectionMap.keySet().size() : 0;
    }

    @Override
    public int getCountForSection(int section) {
        String key = sectionKeys.get(section);
        return sectionMap.get(key) != null ? sectionMap.get(key).size() : 0;
    }

    @Override
    public View getItemView(int section, int position, View convertView,
                            ViewGroup parent) {
        // The row view is inflated fresh each time and convertView is ignored, so the click
        // listener always belongs to the city shown.
        View view = LayoutInflater.from(context).inflate(R.layout.city_list_item, parent, false);
        final CityBean city = getItem(section, position);
        TextView name = (TextView) view.findViewById(R.id.name_tv);
        name.setText(city.cityname);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCitySelected(city);
                }
            }
        });
        return view;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView,
                                     ViewGroup parent) {
        TextView name;
        // Section headers reuse convertView when one is given, since the header is a bare TextView
        // whose text is reset below.
        if (convertView == null) {
            name = (TextView) LayoutInflater.from(context).inflate(
                    R.layout.city_head_list_item, parent, false);
        } else {
            name = (TextView) convertView;
        }
        name.setText(sectionKeys.get(section));
        return name;
    }
}
