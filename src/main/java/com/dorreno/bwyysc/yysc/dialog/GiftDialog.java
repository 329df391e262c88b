/*
 * Bottom-sheet dialog for picking and sending a gift, built only after two presenter responses
 * have arrived. onCreate binds a GiftDialogPresenter and asks for the logged-in user's "rights".
 * getLoginUserResponse stores the member data and then requests the gift list, and
 * getGiftListResponse builds the view from that list. initView reads memberUserBean, so this order
 * of callbacks is required. Gold and invite-coin tabs are shown or hidden by shared boolean flags;
 * each tab's gifts are split into pages of ten GridView cells inside a ViewPager, and reponseError
 * shows any message and closes the dialog.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.BaseView;
import com.dorreno.bwyysc.yysc.bean.ChatGiftCheckBean;
import com.dorreno.bwyysc.yysc.bean.GiftItemBean;
import com.dorreno.bwyysc.yysc.bean.GiftListBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.event.SendGiftEvent;
import com.dorreno.bwyysc.yysc.message.adapter.GridViewAdapter;
import com.dorreno.bwyysc.yysc.message.adapter.ViewPageAdapter;
import com.dorreno.bwyysc.yysc.message.presenter.GiftDialogPresenter;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/******************************************************************************
 * 功    能：发送礼物dialog
 */

public class GiftDialog<P extends BasePresenter> extends Dialog implements BaseView {
  public static final Logger log = LoggerFactory.getLogger(GiftDialog.class);
  public Context mContext;

  /**
   * Created and bound in onCreate; the requests that lead to the response callbacks are only
   * issued from there.
   */
  public GiftDialogPresenter mPresenter;
  /**
   * Set only by getGiftListResponse.
   */
  public GiftListBean mGiftListBean;
  /**
   * Supplied by the caller and passed unchanged to every page's GridViewAdapter; this class never
   * invokes it itself.
   */
  public OnSendGiftClickListener onSendGiftClickListener;//发送礼物点击事件
  /**
   * Member data from the login-user response; initView and initViewPage1 read its balances, so
   * both depend on getLoginUserResponse having run first.
   */
  public MemberUserBean memberUserBean;
  public interface OnSendGiftClickListener {
    void onSendGiftClickListener(SendGiftEvent gift,MemberUserBean memberUserBean);
  }

  public GiftDialog(@NonNull Context context,OnSendGiftClickListener onSendGiftClickListener) {
    super(context, R.style.DefaultDialog);
    this.mContext = context;
    this.onSendGiftClickListener = onSendGiftClickListener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mPresenter = new GiftDialogPresenter();
    mPresenter.bindView(this);
    // The single requested key, "rights", matches the getRights() data that initView and
    // initViewPage1 read.
    ArrayList<String> list = new ArrayList<>();
    list.add("rights");
    mPresenter.getLoginUser(list);//获取会员信息
  }

  public final void initView(GiftListBean mGiftListBean) {

    // The content view is set here rather than in onCreate, so the dialog has no content of its
    // own until the gift list has arrived.
    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_chat_gift2, null);
    setContentView(view);

    ViewPager viewPage1 = view.findViewById(R.id.gift_viewpager);
    ViewPager viewPage2 = view.findViewById(R.id.invite_gift_viewpager);
    TextView gift_title = view.findViewById(R.id.gift_title);
    TextView invite_gift_title = view.findViewById(R.id.invite_gift_title);
    LinearLayout line_invite_coin = view.findViewById(R.id.line_invite_coin);
    LinearLayout line_gold_coin = view.findViewById(R.id.line_gold_coin);

    TextView tv_gift_coin = view.findViewById(R.id.tv_gift_coin);
    TextView tv_invite_coin = view.findViewById(R.id.tv_invite_coin);
    // Concatenating with an empty string passes a String to setText, so a numeric balance is shown
    // as text and is not read as a resource id.
    tv_gift_coin.setText(memberUserBean.getRights().getGold()+"");
    tv_invite_coin.setText(memberUserBean.getRights().getInvite()+"");

    TextView rl_gift_recharge = view.findViewById(R.id.rl_gift_recharge);
    // Opens the recharge screen and closes this dialog; FLAG_ACTIVITY_NEW_TASK lets startActivity
    // work when mContext is not an Activity.
    rl_gift_recharge.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mContext, VoucherCenterNormalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        dismiss();
      }
    });

    // When the gold tab is enabled, its pager is filled with the gold gifts under payment type
    // "gold". Tapping its title darkens it (#333333 against #666666) and shows only pager 1. When
    // it is disabled, the title and the gold balance row are hidden and pager 1 is never filled.
    if (SharedUtil.getBoolean("is_sendGoldGiftEnabled")) {//true|false
      line_gold_coin.setVisibility(View.VISIBLE);
      gift_title.setVisibility(View.VISIBLE);
      initViewPage1(viewPage1,mGiftListBean.getData().getGold(),"gold");
      gift_title.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          gift_title.setTextColor(mContext.getColor(R.color.color_333333));
          invite_gift_title.setTextColor(mContext.getColor(R.color.color_666666));
          viewPage1.setVisibility(View.VISIBLE);
          viewPage2.setVisibility(View.GONE);
        }
      });
    } else {
      line_gold_coin.setVisibility(View.GONE);
      gift_title.setVisibility(View.GONE);
    }

    // The invite tab mirrors the gold tab with payment type "inviteCoin". If gold is disabled,
    // invite is made the selected tab up front. If both are enabled, the invite pager is filled
    // but the styling and visibility are left as the gold branch or the layout set them.
    if (SharedUtil.getBoolean("is_sendInviteGiftEnabled")) {//true|false
      invite_gift_title.setVisibility(View.VISIBLE);
      line_invite_coin.setVisibility(View.VISIBLE);
      if (!SharedUtil.getBoolean("is_sendGoldGiftEnabled")) {
        gift_title.setTextColor(mContext.getColor(R.color.color_666666));
        invite_gift_title.setTextColor(mContext.getColor(R.color.color_333333));
        viewPage1.setVisibility(View.GONE);
        viewPage2.setVisibility(View.VISIBLE);
      }
      initViewPage1(viewPage2,mGiftListBean.getData().getInvite(),"inviteCoin");
      invite_gift_title.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          gift_title.setTextColor(mContext.getColor(R.color.color_666666));
          invite_gift_title.setTextColor(mContext.getColor(R.color.color_333333));
          viewPage1.setVisibility(View.GONE);
          viewPage2.setVisibility(View.VISIBLE);
        }
      });
    } else {
      invite_gift_title.setVisibility(View.GONE);
      line_invite_coin.setVisibility(View.GONE);
    }
  }

  /**
   * Splits giftList into pages of ten, each a five-column GridView, and installs them as the
   * ViewPager's pages; every item starts unselected. An empty list gives 0 pages and an empty
   * pager.
   */
  public final void initViewPage1(ViewPager viewPage,List<GiftItemBean> giftList,String paymentType) {

    // Dividing by 10.0 keeps the partial last page: 23 gifts give ceil(2.3) = 3 pages, where
    // integer division would give 2 and drop three gifts.
    int sizePage = (int) Math.ceil(giftList.size() / 10.0);
    log.error("chat--------------sizePage---------" + sizePage);
    log.error("chat--------------mGold---------" + memberUserBean.getRights().getGold());

    List<View> viewList = new ArrayList<>();
    for (int i = 0; i < sizePage; i++) {
      GridView gridView = new GridView(mContext);
      gridView.setNumColumns(5);

      List<ChatGiftCheckBean> listData = new ArrayList<>();
      // Covers indices i*10 to i*10+9; the bound check trims the last page, e.g. page 2 of 23
      // gifts tries 20..29 but adds only 20..22.
      for (int j = i * 10; j < i * 10 + 10; j++) {
        if (j < giftList.size()) {
          ChatGiftCheckBean chatGiftCheckBean = new ChatGiftCheckBean(giftList.get(j), false);
          listData.add(chatGiftCheckBean);
        }
      }
      // Each page gets its own adapter, so selection is kept per page and selecting a gift on one
      // page does not clear a selection on another.
      GridViewAdapter adapter = new GridViewAdapter(mContext, listData, onSendGiftClickListener,paymentType,memberUserBean);
      adapter.setGiftPaymentGold(paymentType);
      gridView.setAdapter(adapter);

      gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Rebuilds every entry with the checked flag true only at the tapped position, so at
          // most one gift per page is selected; notifyDataSetChanged then redraws the grid.
          GridViewAdapter adapter = (GridViewAdapter) gridView.getAdapter();
          for (int k = 0; k < adapter.getmList().size(); k++) {
            if (k == position) {
              adapter.setData(k, new ChatGiftCheckBean(((ChatGiftCheckBean) adapter.getmList().get(k)).getDataDTO(), true));
            } else {
              adapter.setData(k, new ChatGiftCheckBean(((ChatGiftCheckBean) adapter.getmList().get(k)).getDataDTO(), false));
            }
          }
          adapter.notifyDataSetChanged();
        }
      });

      viewList.add(gridView);
    }
    ViewPageAdapter adapter = new ViewPageAdapter(viewList);
    viewPage.setAdapter(adapter);
  }

  @Override
  public void show() {
    super.show();
    // Produces a full-width, content-high window anchored to the bottom with the decor padding
    // removed; outside taps and Back close it.
    setCanceledOnTouchOutside(true);
    setCancelable(true);
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
    window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置宽度
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
    window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
  }

  /**
   * Last step of the load chain; if called again, initView replaces the whole content view and
   * rebuilds both pagers.
   */
  public void getGiftListResponse(GiftListBean giftListBean) {
    this.mGiftListBean = giftListBean;
    initView(mGiftListBean);
  }

  /**
   * Stores the member data before requesting gifts, which is what makes memberUserBean non-null by
   * the time initView runs.
   */
  public void getLoginUserResponse(LoginUserInfoBean loginUserInfoBean) {
    memberUserBean = loginUserInfoBean.getData();
    mPresenter.getGiftList();//获取礼物列表
  }

  /**
   * Any load failure closes the dialog; a null or empty message is only logged, with no toast.
   */
  public void reponseError(String s) {
    log.error("chat--------------reponseError---------" + s);
    if (s != null && !s.isEmpty()) {
      Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }
    dismiss();
  }
}
