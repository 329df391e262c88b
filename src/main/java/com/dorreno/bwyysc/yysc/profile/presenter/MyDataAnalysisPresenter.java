/*
 * Drives the data analysis screen: a bottom dialog collects a start and an end date, and two
 * requests load an overview and a paged list for the activity. The dialog helpers are static and
 * need only a Context, so they run without a presenter instance. The chosen range reaches the
 * caller only through DialogCallBack. Both requests forward code-200 results to the activity and
 * everything else to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.OverviewList;
import com.dorreno.bwyysc.yysc.bean.OverviewOrderBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.info.MyDataAnalysisActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyDataAnalysisPresenter extends BasePresenter<EmptyModel, MyDataAnalysisActivity> {

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Builds the date range dialog from dialog_profit_time, pinned to the bottom, full width and
     * as tall as its content. Tapping outside does not close it; the back image closes it, and so
     * does a confirm with both dates filled in.
     */
    public static void showBottomPopDialog(Context context, DialogCallBack callBack) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_profit_time, null);
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(contentView);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // ARGB value 0 is fully transparent, so the window's own background vanishes and only the
        // inflated layout is drawn.
        ColorDrawable cd = new ColorDrawable(0x0000000);
        window.setBackgroundDrawable(cd);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ImageView tv_back = contentView.findViewById(R.id.dialog_back);
        tv_back.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
        EditText dialog_startDate = contentView.findViewById(R.id.dialog_startDate);
        EditText dialog_endDate = contentView.findViewById(R.id.dialog_endDate);
        dialog_startDate.setOnClickListener((View v) -> {
            showDatePicker(context, dialog_startDate);
        });
        dialog_endDate.setOnClickListener((View v) -> {
            showDatePicker(context, dialog_endDate);
        });
        View dialog_enter = contentView.findViewById(R.id.dialog_enter);
        dialog_enter.setOnClickListener((View v) -> {
            String startDate = dialog_startDate.getText().toString();
            String endDate = dialog_endDate.getText().toString();
            // Both checks run before dismiss, so a missing date is reported through onError and
            // the dialog stays open for another try.
            if (TextUtils.isEmpty(startDate)) {
                callBack.onError("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(endDate)) {
                callBack.onError("请选择结束日期");
                return;
            }
            dialog.dismiss();
            // Both dates pass through getStringToDate first; text that does not parse throws from
            // this click handler after the dialog is dismissed, and onSuccess never runs.
            callBack.onSuccess(getStringToDate(startDate), getStringToDate(endDate));
        });
    }

    @SuppressLint("SimpleDateFormat")
    public static String getStringToDate(String dataStr) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = "";
        try {
            Date parse = format.parse(dataStr);
            dateStr = format.format(parse);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return dateStr;
    }

    @SuppressLint({"DefaultLocale"})
    public static void showDatePicker(Context context, EditText editText) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> {
                    editText.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());  // 禁用未来日期选择
        dialog.show();
    }

    /**
     * onSuccess receives the normalized start date as state and the end date as end; onError
     * receives a message when either field is empty.
     */
    public interface DialogCallBack {
        void onSuccess(String state, String end);

        void onError(String msg);
    }

    /**
     * Loads the overview for the given code. Unlike the other request methods in these presenters,
     * it has no try block, so an exception while getting the API reaches the caller.
     */
    public void queryDataAnalysis(Integer code) {
        HailiaoProfileApi hailiaoProfileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
        addDisposable(hailiaoProfileApi.getDataAnalysis(code), new BaseObserver<OverviewOrderBean>() {
            @Override
            public void onSuccess(OverviewOrderBean bean) {
                if (bean.getCode() != 200) {
                    mView.reponseError(bean.getMsg());
                } else {
                    mView.updateViewDate(bean);
                }
            }

            @Override
            public void onError(String error) {
                mView.reponseError(error);
            }
        });
    }

    /**
     * Requests one page with the fixed argument 20 and sends the range as a two-element list, with
     * from first and to second. The result comes back with from and to, so the view can tie the
     * page to the range it asked for.
     */
    public void getDataAnalysisList(int page, String from, String to) {
        ArrayList<String> dateList = new ArrayList<>();
        dateList.add(from);
        dateList.add(to);
        HailiaoProfileApi hailiaoProfileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
        addDisposable(hailiaoProfileApi.getDataAnalysisList(page, 20, dateList), new BaseObserver<OverviewList>() {
            @Override
            public void onSuccess(OverviewList bean) {
                if (bean.getCode() != 200) {
                    mView.reponseError(bean.getMsg());
                } else {
                    mView.getUpdateViewList(bean, from, to);
                }
            }

            @Override
            public void onError(String error) {
                mView.reponseError(error);
            }
        });
    }
}
