package com.dorreno.bwyysc.yysc.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pickers of the profile and team screens, on the platform's date picker and list dialogs. Each
 * hands the picked value to the listener as text; cancelling calls nothing.
 */
public class PickerViewUtils {
    public static final Logger log = LoggerFactory.getLogger(PickerViewUtils.class);

    public interface OnPickListener {
        void onPick(String value);
    }

    public static final PickerViewUtils instance = new PickerViewUtils();

    public static PickerViewUtils getInstance() {
        return instance;
    }

    /**
     * Birthday: a date at least 18 years back, handed over as "yyyy-MM-dd".
     */
    public void CustomTimePicker(Context context, OnPickListener listener) {
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -18);
        Calendar start = Calendar.getInstance();
        start.set(2000, Calendar.JANUARY, 1);
        if (start.after(latest)) {
            start = latest;
        }
        showDatePicker(context, start, latest, listener);
    }

    /**
     * A day up to today, handed over as "yyyy-MM-dd".
     */
    public void CustomTimePicker2(Context context, OnPickListener listener) {
        Calendar today = Calendar.getInstance();
        showDatePicker(context, today, today, listener);
    }

    public void showDatePicker(Context context, Calendar start, Calendar latest, OnPickListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> listener.onPick(
                        String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(latest.getTimeInMillis());
        dialog.show();
    }

    /**
     * One of items, e.g. a job or an income band.
     */
    public void CustomOptionPicker(Context context, String title, List<String> items, OnPickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> listener.onPick(items.get(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Province, then one of its cities, from the app's assets/area.json ({"area": [{"provinceName",
     * "mallCityList": [{"cityName"}]}]}); hands over the city name. Without that file nothing is
     * shown.
     */
    public void CustomCityPicker(Context context, OnPickListener listener) {
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        try {
            JSONArray area = new JSONObject(HelperUtils.getJson("area.json", context)).getJSONArray("area");
            for (int i = 0; i < area.length(); i++) {
                JSONObject province = area.getJSONObject(i);
                JSONArray list = province.optJSONArray("mallCityList");
                List<String> names = new ArrayList<>();
                for (int j = 0; list != null && j < list.length(); j++) {
                    names.add(list.getJSONObject(j).optString("cityName"));
                }
                if (!names.isEmpty()) {
                    provinces.add(province.optString("provinceName"));
                    cities.add(names);
                }
            }
        } catch (Exception e) {
            log.error("area.json", e);
            return;
        }
        new AlertDialog.Builder(context)
                .setItems(provinces.toArray(new String[0]), (dialog, which) -> {
                    List<String> names = cities.get(which);
                    new AlertDialog.Builder(context)
                            .setTitle(provinces.get(which))
                            .setItems(names.toArray(new String[0]), (d, city) -> listener.onPick(names.get(city)))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
