/*
 * Lets the user pick up to one or three cities from a province/city tree parsed from a bundled
 * area JSON, and hands the picked names back to the caller as a result. A vertical province list
 * drives a vertical city list, and a wrapping flex list shows the picks. The three lists share
 * state: a tap on a province rebuilds the city rows from the area data, and a tap on a city or on
 * a pick updates the picks and the check flags of the city rows. The finish button returns the
 * joined names, while the return button and the back key return an empty string.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivitySelectCityBinding;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.bean.ChinaAreaBean;
import com.dorreno.bwyysc.yysc.bean.CityCheckBean;
import com.dorreno.bwyysc.yysc.bean.ProvinceCheckBean;
import com.dorreno.bwyysc.yysc.bean.SelectedCityBean;
import com.dorreno.bwyysc.yysc.login.adapter.CityAdapter;
import com.dorreno.bwyysc.yysc.login.adapter.ProvinceAdapter;
import com.dorreno.bwyysc.yysc.login.adapter.SelectedCityAdapter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection limit comes from the gender extra read in initData, and every list mutation is
 * followed by notifyDataSetChanged on its adapter.
 */
public class SelectCityActivity extends BaseActivity<EmptyPresenter> {
    public RelativeLayout mReturn;//返回
    public RecyclerView mCityRc;//选择的城市
    public RecyclerView mRc2;//省份
    public RecyclerView mRc3;//城市
    public TextView mMoreCity;

    /**
     * Each province row carries one check flag, and the province click handler leaves exactly one
     * of them set.
     */
    public final List<ProvinceCheckBean> provinceList = new ArrayList<>();
    public final List<CityCheckBean> cityList = new ArrayList<>();
    public final List<SelectedCityBean> selectedList = new ArrayList<>();
    public ProvinceAdapter adapter;
    public CityAdapter cityAdapter;
    public SelectedCityAdapter selectedCityAdapter;
    /**
     * Stays 0 unless gender is "1" (limit 1) or "2" (limit 3), and at 0 the city click check never
     * passes, so nothing can be picked.
     */
    public int maxSelect;
    public ActivitySelectCityBinding binding;
    public static final String KEY_GENDER = "gender";
    public static final String KEY_CITY = "city";
    public String gender;
    public ChinaAreaBean chinaAreaBean;

    /**
     * The gender string is passed through as an extra and later decides maxSelect.
     */
    public static void startForResult(Activity activity, int requestCode, @NonNull String gender) {
        Intent in = new Intent(activity, SelectCityActivity.class);
        in.putExtra(KEY_GENDER, gender);
        activity.startActivityForResult(in, requestCode);
    }

    /**
     * Returns null only for a null intent; the return button and the back key both put an empty
     * string, so a caller must check for that too.
     */
    @Nullable
    public static String extractResult(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        return data.getStringExtra(KEY_CITY);
    }

    @Override
    public View getLayoutID() {
        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Views are taken from the binding created in getLayoutID, so that method has to have run
     * first.
     */
    @Override
    public void initData() {
        mReturn = binding.selectCityReturn;
        mCityRc = binding.selectCityRc;
        mRc2 = binding.selectCityRc2;
        mRc3 = binding.selectCityRc3;
        mMoreCity = binding.selectCityThree;

        mReturn.setOnClickListener(this);
        binding.selectCityComplete.setOnClickListener(this);

        Intent intent = getIntent();
        gender = intent.getStringExtra(KEY_GENDER);
        if (!TextUtils.isEmpty(gender)) {
            if (gender.equals("1")) {
                maxSelect = 1;
                mMoreCity.setText(getString(R.string.up_to_one_cities));
            } else if (gender.equals("2")) {
                maxSelect = 3;
                mMoreCity.setText(getString(R.string.up_to_three_cities));
            }
        }
        // initAdapter runs before the provinces are added, because the province adapter is
        // notified right after the loop and the click listeners are attached to all three
        // adapters.
        String chinaArea = HelperUtils.getJson("area.json", this);
        initAdapter();
        chinaAreaBean = new Gson().fromJson(chinaArea, ChinaAreaBean.class);

        for (int i = 0; i < chinaAreaBean.getArea().size(); i++) {
            provinceList.add(new ProvinceCheckBean(chinaAreaBean.getArea().get(i), false));
        }
        adapter.notifyDataSetChanged();
        adapterClickListener();
    }

    /**
     * All three adapters wrap the activity's own lists, so the handlers change those lists in
     * place and then only notify.
     */
    public final void initAdapter() {
        LinearLayoutManager manager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRc2.setLayoutManager(manager1);
        adapter = new ProvinceAdapter(this, R.layout.item_select_city_province, provinceList);
        mRc2.setAdapter(adapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRc3.setLayoutManager(manager2);
        cityAdapter = new CityAdapter(this, R.layout.item_select_city_province, cityList);
        mRc3.setAdapter(cityAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //方向 水平/垂直 FlexDirection
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行 FlexWrap
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        mCityRc.setLayoutManager(layoutManager);
        selectedCityAdapter = new SelectedCityAdapter(this, R.layout.item_selected_city, selectedList);
        mCityRc.setAdapter(selectedCityAdapter);
    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void reponseError(String method) {

    }

    /**
     * Both buttons set RESULT_OK, so a caller tells a cancel apart only by the empty city string.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_city_complete) {
            // With no picks, the screen stays open and only shows a toast.
            if (selectedList.size() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < selectedList.size(); i++) {
                    list.add(selectedList.get(i).getCityName());
                }
                Intent in = new Intent();
                in.putExtra(KEY_CITY, HelperUtils.ListToString(list));
                setResult(RESULT_OK, in);
                finish();
            } else
                ToastUtil.showShort(mContext, "还未选择城市！");
        } else if (id == R.id.select_city_return) {
            // An empty city string marks that the user left without choosing.
            Intent in = new Intent();
            in.putExtra(KEY_CITY, "");
            setResult(RESULT_OK, in);
            finish();
        }
    }

    /**
     * Wires the three click handlers, which keep cityList check flags in step with selectedList by
     * comparing city codes.
     */
    public final void adapterClickListener() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Each province row is replaced with a new bean whose flag is true only at the tapped
            // position, so the highlight moves instead of adding up.
            cityList.clear();
            for (int j = 0; j < provinceList.size(); j++) {
                if (position == j)
                    provinceList.set(j, new ProvinceCheckBean(provinceList.get(j).getAreaDTO(), true));
                else
                    provinceList.set(j, new ProvinceCheckBean(provinceList.get(j).getAreaDTO(), false));
            }
            adapter1.notifyDataSetChanged();
            // Codes of the current picks, used to pre-check city rows that were picked under an
            // earlier visit to this province.
            List<String> list = new ArrayList<>();
            for (int l = 0; l < selectedList.size(); l++) {
                list.add(selectedList.get(l).getCityCode());
            }

            // The city rows are rebuilt from the area data at the tapped position, which matches
            // provinceList because both were built in the same order.
            for (int j = 0; j < chinaAreaBean.getArea().get(position).getMallCityList().size(); j++) {
                if (list.contains(chinaAreaBean.getArea().get(position).getMallCityList().get(j).getCityCode())) {
                    cityList.add(new CityCheckBean(chinaAreaBean.getArea().get(position).getMallCityList().get(j), true));
                } else {
                    cityList.add(new CityCheckBean(chinaAreaBean.getArea().get(position).getMallCityList().get(j), false));
                }
                cityAdapter.notifyDataSetChanged();
            }
        });

        cityAdapter.setOnItemClickListener((adapter12, view, position) -> {
            // For example, with maxSelect 3 and two picks, 2 < 3 lets the tap add a third; a
            // fourth tap sees 3 < 3 fail and gets the limit toast instead.
            if (selectedList.size() < maxSelect) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < selectedList.size(); j++) {
                    list.add(selectedList.get(j).getCityCode());
                }
                // Duplicates are refused by city code, so tapping an already checked row only
                // shows a toast.
                if (!list.contains(cityList.get(position).getMallCityListDTO().getCityCode())) {
                    for (int l = 0; l < cityList.size(); l++) {
                        if (position == l)
                            cityList.set(l, new CityCheckBean(cityList.get(l).getMallCityListDTO(), true));
                        cityAdapter.notifyDataSetChanged();
                    }
                    // A pick stores both code and name: the code for matching rows, the name for
                    // the result.
                    selectedList.add(new SelectedCityBean(cityList.get(position).getMallCityListDTO().getCityCode(), cityList.get(position).getMallCityListDTO().getCityName()));
                    selectedCityAdapter.notifyDataSetChanged();
                } else
                    Toast.makeText(SelectCityActivity.this, "已存在", Toast.LENGTH_SHORT).show();
            } else {
                // The limit toast follows the gender; an empty gender falls back to the one-city
                // message, and any other value shows no toast.
                if (!TextUtils.isEmpty(gender)) {
                    if (gender.equals("1")) {
                        ToastUtil.showShort(SelectCityActivity.this, R.string.up_to_one_cities);
                    } else if (gender.equals("2")) {
                        ToastUtil.showShort(SelectCityActivity.this, R.string.up_to_three_cities);
                    }
                } else {
                    ToastUtil.showShort(SelectCityActivity.this, R.string.up_to_one_cities);
                }
            }
        });
        // Tapping a pick removes it, then the city row flags are recomputed from the remaining
        // codes so the row under the current province gets unchecked.
        selectedCityAdapter.setOnItemClickListener((adapter13, view, position) -> {
            selectedList.remove(position);
            selectedCityAdapter.notifyDataSetChanged();
            //更新城市列表
            List<String> list = new ArrayList<>();
            for (int j = 0; j < selectedList.size(); j++) {
                list.add(selectedList.get(j).getCityCode());
            }
            // Only rows of the currently shown province are in cityList, so rows of other
            // provinces are refreshed the next time that province is tapped.
            for (int j = 0; j < cityList.size(); j++) {
                if (list.contains(cityList.get(j).getMallCityListDTO().getCityCode()))
                    cityList.set(j, new CityCheckBean(cityList.get(j).getMallCityListDTO(), true));
                else
                    cityList.set(j, new CityCheckBean(cityList.get(j).getMallCityListDTO(), false));
                cityAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled; it returns the same empty result as the return button
        // before calling through to super.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        Intent in = new Intent();
        in.putExtra(KEY_CITY, "");
        setResult(RESULT_OK, in);
        finish();
        return super.onKeyUp(keyCode, event);
    }
}
