// Stand-in for the lljjcoder city picker: picks province, city and district in three list dialogs.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};
    private Context mContext;
    private JsonElement mProvinces;
    private OnCityItemClickListener mListener;

    /**
     * Only the default settings exist, so there is nothing to keep.
     */
    public void setConfig(CityConfig config) {
    }

    /**
     * Loads the area data (province → city → district list). The second argument is not used.
     */
    public void init(Context context, Object unused) {
        mContext = context;
        mProvinces = new JsonParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/com/lljjcoder/citydata.json"), StandardCharsets.UTF_8));
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        choose(mProvinces, new ArrayList<String>());
    }

    /**
     * Lists one level: an object's keys (next level below each key) or an array's district names.
     */
    private void choose(final JsonElement level, final List<String> picked) {
        final List<String> names = new ArrayList<>();
        if (level.isJsonObject()) {
            names.addAll(level.getAsJsonObject().keySet());
        } else {
            for (JsonElement district : level.getAsJsonArray()) {
                names.add(district.getAsString());
            }
        }
        new AlertDialog.Builder(mContext)
                .setTitle(TITLES[picked.size()])
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    picked.add(names.get(which));
                    if (level.isJsonObject()) {
                        choose(level.getAsJsonObject().get(names.get(which)), picked);
                    } else {
                        mListener.onSelected(new ProvinceBean(picked.get(0)), new CityBean(picked.get(1)),
                                new DistrictBean(picked.get(2)));
                    }
                })
                .setOnCancelListener(dialog -> mListener.onCancel())
                .show();
    }
}
