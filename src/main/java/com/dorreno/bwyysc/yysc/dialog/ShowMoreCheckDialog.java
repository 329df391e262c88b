/*
 * Lists agreements the user must open before a confirm button will close the dialog. Tapping an
 * item opens ShowHtmlActivity for that agreement. When an UpdateNoticeEvent carrying an agreement
 * id arrives, that item is marked read; once every item is read, the confirm button is restyled
 * and isReadAll is set. Until then, tapping confirm scrolls to the bottom, shows a toast and
 * shakes the list. The dialog registers with EventBus in show, unregisters in onStop, and binds
 * itself as the presenter's view in onCreate.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.adapter.MoreCheckAdapter;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.BaseView;
import com.dorreno.bwyysc.yysc.bean.AgreementSettledBean;
import com.dorreno.bwyysc.yysc.event.UpdateNoticeEvent;
import com.dorreno.bwyysc.yysc.home.presenter.ShowMoreCheckPresenter;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowMoreCheckDialog<P extends BasePresenter> extends Dialog implements View.OnClickListener, BaseView {
    public static final Logger log = LoggerFactory.getLogger(ShowMoreCheckDialog.class);
    public final Context mContext;
    /**
     * The constructor replaces this initial list with the caller's list object. As a result, read
     * flags set here are written onto the caller's beans, and the adapter holds that same list.
     */
    public List<AgreementSettledBean.DataBean.AgreementsBean> list = new ArrayList<>();
    public String msg;
    public String titleStr;
    public OnClickListener mClickListener;
    public MoreCheckAdapter adapter;
    public NestedScrollView nestedScrollView;
    public RecyclerView recycler;
    public TextView mTvKnow;
    /**
     * Set only by the event handler, and never cleared once true. It decides whether the confirm
     * button nags the user or closes the dialog.
     */
    public boolean isReadAll = false;
    public ShowMoreCheckPresenter mPresenter;
    public TextView tvTip;

    public ShowMoreCheckDialog(@NonNull Context context, List<AgreementSettledBean.DataBean.AgreementsBean> list, String msg, String titleStr, OnClickListener mClickListener) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.list = list;
        this.msg = msg;
        this.titleStr = titleStr;
        this.mClickListener = mClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ShowMoreCheckPresenter();
        mPresenter.bindView(this);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_more_check, null);
        setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);

        mTvKnow = (TextView) view.findViewById(R.id.close_account_know);
        mTvKnow.setOnClickListener(this);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);

        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);

        tvTip.setText(HtmlCompat.fromHtml(msg,HtmlCompat.FROM_HTML_MODE_COMPACT));
        initAdapter();
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);

        // Every item starts unread each time the view is built, whatever read state the beans
        // carried in.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsRead(false);
        }

        adapter = new MoreCheckAdapter(mContext, R.layout.item_more_check, list);
        recycler.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The agreement id is sent as an extra. The event handler later matches items by
                // String.valueOf(getId()) against the event's ext, so for id 12 the ext must be
                // "12".
                AgreementSettledBean.DataBean.AgreementsBean item = (AgreementSettledBean.DataBean.AgreementsBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", item.getLinkUrl());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("showSure", true);
                intent.putExtra("agreementID", item.getId());
                mContext.startActivity(intent);

            }
        });
    }


    public void setDialogListener(OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }

    @Override
    public void show() {
        super.show();
        /**
         * 设置宽度全屏，要设置在show的后面
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard matters because show can run more than once, and EventBus rejects a second
            // registration of the same subscriber. Since onStop unregisters, a later show
            // registers again.
            EventBus.getDefault().register(this);
        }


        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //去掉dialog默认的padding
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 60% of the display height in pixels; for example, a 2000-pixel-tall
        // display gives a 1200-pixel window.
        int deviceHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        lp.height = (int) (deviceHeight * 0.6);
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_account_know) {
            // While any agreement is unread, the button does not close the dialog. The scroll is
            // posted so it runs after pending layout, bringing the list into view before it
            // shakes.
            if (!isReadAll) {
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
                    }
                });
                YoYoPlay();
            } else {
                // Dismiss runs before the callback, and mClickListener must be non-null here
                // because it is not checked.
                dismiss();
                mClickListener.onCloseKnow();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UpdateNoticeEvent event) {
        // Only msg "34" (posted by ShowHtmlActivity once an agreement is agreed) is handled.
        if (event.getMsg().equals("34")) {
            String id = event.getExt();
            // Every item is checked, not only the matching one. An empty list therefore counts as
            // all read as soon as any "34" event arrives.
            boolean ischeckall = true;
            for (int i = 0; i < list.size(); i++) {
                // Items with other ids keep their current flag, and earlier reads carry over from
                // previous events.
                if (String.valueOf(list.get(i).getId()).equals(id)) {
                    list.get(i).setIsRead(true);
                }
                log.error("UpdateNoticeEvent::list.get(" + i + "):" + list.get(i).isIsRead());
                if (!list.get(i).isIsRead()) {
                    ischeckall = false;
                }
            }

            log.error("UpdateNoticeEvent::ischeckall：" + ischeckall);

            if (ischeckall) {
                isReadAll = true;
                Drawable drawable = mContext.getDrawable(R.drawable.giadual_fd0304_ff7505_ra30);
                mTvKnow.setBackground(drawable);
                mTvKnow.setTextColor(mContext.getColor(R.color.white));
                mTvKnow.setEnabled(true);
            }
            // Refreshes every row so the adapter can show the new read flags.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dialog.onStop runs when the dialog is dismissed, so events stop reaching a closed
        // dialog.
        EventBus.getDefault().unregister(this);
    }

    public void YoYoPlay() {
        ToastUtil.showShort(mContext,"请点击并查看以下协议");
        // Shakes the list for 700 ms with one repeat, pointing the user at the agreements still to
        // open.
        YoYo.with(Techniques.Shake).duration(700).repeat(1).playOn(recycler);
    }

    public void reponseError(String cmdcode) {

    }

    /**
     * Called only when the button is tapped after every agreement has been read, right after the
     * dialog is dismissed.
     */
    public interface OnClickListener {
        void onCloseKnow();
    }

}
