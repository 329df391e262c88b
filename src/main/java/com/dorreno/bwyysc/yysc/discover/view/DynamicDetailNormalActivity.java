/*
 * Shows one feed post loaded by id. It reads the post id, list position, list type and an optional
 * list item from the launching Intent, asks the presenter for details, and renders the returned
 * bean into the header, text, media and footer views. The presenter reports back through
 * getDynamicDetailResponse, praiseResponse, deleteDynamicResponse and homeGreetingsResponse.
 * mDetailBean stays null until the first detail response, so most click handlers return early
 * until then. After a like or delete, the list type and position are posted over EventBus so the
 * list the screen came from can update that row, while delete, top-up and verification prompts run
 * through dialogs this class listens to.
 */
package com.dorreno.bwyysc.yysc.discover.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityDynamicDetailNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.AttachmentsBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.DynamicDetailBean;
import com.dorreno.bwyysc.yysc.bean.DynamicItemBean;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean2;
import com.dorreno.bwyysc.yysc.dialog.DeleteDynamicDialog;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.dialog.PersonalNotAuthDialog;
import com.dorreno.bwyysc.yysc.discover.adapter.NewestPhotoAdapter;
import com.dorreno.bwyysc.yysc.discover.presenter.DynamicDetailNormalPresenter;
import com.dorreno.bwyysc.yysc.event.MyDynamicEvent;
import com.dorreno.bwyysc.yysc.event.NewestDynamicEvent;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.UserDynamicEvent;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicDetailNormalActivity extends BaseNormalActivity<DynamicDetailNormalPresenter>
        implements DeleteDynamicDialog.OnStateClickListener, PersonalNotAuthDialog.OnClickListener {

    /**
     * Inflated in getLayoutID, and every view read or written in this class goes through it.
     */
    public ActivityDynamicDetailNormalBinding binding;
    public static final Logger log = LoggerFactory.getLogger(DynamicDetailNormalActivity.class);
    /**
     * Post id parsed from the "bbsId" string extra. It stays 0 when the extra is missing or empty,
     * and that value is still sent to the presenter. It is also used for like and unlike.
     */
    public int bbsId;
    public DeleteDynamicDialog deleteDynamicDialog;
    public PersonalNotAuthDialog authDialog;
    public String type;//动态类型
    /**
     * Boxed so a missing "position" extra leaves it null. Null or -1 means no list is notified
     * after a like or delete.
     */
    public Integer position;
    /**
     * List item passed as the Serializable "item" extra. It is read only as a second source of
     * attachments when the detail response carries none.
     */
    public DynamicItemBean itemBean;
    public MaleCallNotGoldsDialog maleCallNotGoldsDialog;
    /**
     * Latest detail response. It is null before the first load and is replaced on every reload,
     * such as the one after a like.
     */
    public DynamicDetailBean mDetailBean;

    @Override
    public View getLayoutID() {
        binding = ActivityDynamicDetailNormalBinding.inflate(getLayoutInflater());
        binding.dynamicTop.tvOneTitle.setText("动态详情");
        // Every listener is this activity, so all taps land in onClick and are told apart by view
        // id.
        binding.dynamicTop.icBack.setOnClickListener(this);
        binding.lineFoot.ivDiscoverMsg.setOnClickListener(this);
        binding.lineFoot.llDiscoverPraise.setOnClickListener(this);
        binding.lineFoot.llDiscoverReport.setOnClickListener(this);
        binding.ivDynamicDtContent.setOnClickListener(this);
        binding.lineFoot.ivDiscoverDelete.setOnClickListener(this);
        binding.lineHead.discoverHead.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bbsId"))) {
            // The isEmpty guard covers only null and "". A non-numeric extra such as "abc" makes
            // Integer.parseInt throw NumberFormatException.
            bbsId = Integer.parseInt(getIntent().getStringExtra("bbsId"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("position"))) {
            position = Integer.parseInt(getIntent().getStringExtra("position"));
        }
        type = getIntent().getStringExtra("type");
        itemBean = (DynamicItemBean) getIntent().getSerializableExtra("item");
        // The result arrives later in getDynamicDetailResponse, which fills the views and sets
        // mDetailBean.
        mPresenter.getUserDynamicDetails(bbsId);
    }

    @Override
    public DynamicDetailNormalPresenter getmPresenterInstance() {
        return new DynamicDetailNormalPresenter();
    }


    @Override
    public void reponseError(String msg) {
        myToast(msg);
    }

    /**
     * 删除动态弹窗
     * */
    public void deleteDynamicDialogShow(){
        // A new dialog is built on each call and replaces the field, so deleteDynamicDialogCancel
        // dismisses the most recently shown one. Outside touches do not close it, but the back key
        // does.
        deleteDynamicDialog = new DeleteDynamicDialog(mContext);
        deleteDynamicDialog.setCanceledOnTouchOutside(false);
        deleteDynamicDialog.setDialogListener(this);
        deleteDynamicDialog.setCancelable(true);
        deleteDynamicDialog.show();
    }

    /**
     * 删除动态弹窗取消
     * */
    public void deleteDynamicDialogCancel(){
        // The field is set only by deleteDynamicDialogShow, so that must have run first.
        deleteDynamicDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ic_back://返回
                finish();
                break;
            case R.id.iv_discover_msg://打招呼
                // Until details load there is no author id or account to use, so the tap is
                // ignored.
                if(mDetailBean==null){
                    return;
                }
                // When messageIsWaitingForReviewOrRejected returns true, neither the greeting nor
                // the chat happens.
                if (messageIsWaitingForReviewOrRejected()){return;}
                // If the author is not yet greeted, the presenter sends a greeting and
                // RefreshEvent "27" is posted with the author's account. The icon and the greeted
                // flag change only later, in homeGreetingsResponse. If already greeted, a chat
                // opens with the account turned into a String.
                if(!mDetailBean.getData().isGreeted()){
                    mPresenter.homeGreetings(mDetailBean.getData().getUserId());
                    EventBus.getDefault().post(new RefreshEvent("27", mDetailBean.getData().getUserYunXinAccount()));
                }else {
                    ChatActivity.StartActivity(mContext, mDetailBean.getData().getUserYunXinAccount() + "", 1);
                }
                break;
            case R.id.ll_discover_praise:
                if(mDetailBean==null){
                    return;
                }
                //点赞
                if(!mDetailBean.getData().isUpvoted()){
                    // The loaded isUpvoted flag chooses like or unlike. Neither call changes the
                    // views here; the icon and count change only when the details are reloaded.
                    mPresenter.dynamicPraise(bbsId);
                }else {
                    mPresenter.deletePraise(bbsId);
                }
                break;
            case R.id.ll_discover_report:
                if(mDetailBean==null){
                    return;
                }
                // The report screen receives the post id and its author's id.
                Intent intent = new Intent(mContext,ReportOtherNormalActivity.class);
                intent.putExtra("informedId",mDetailBean.getData().getId());
                intent.putExtra("informedUserId",mDetailBean.getData().getUserId());
                startActivity(intent);
                break;
            case R.id.iv_dynamic_dt_content:
                if(mDetailBean==null){
                    return;
                }
                // The list goes into the Intent before it is filled. The Bundle holds the same
                // object and serializes it only when startActivity runs, so the entries added
                // below still reach the viewer.
                List<ImageSerializableBean2> mDatas=new ArrayList<>();
                Intent intent1 = new Intent(mContext, AtlasBigPhotoNormalActivity.class);
                intent1.putExtra("count", 0);
                intent1.putExtra("ImageBean", (Serializable) mDatas);
                // The preview uses only the first attachment, taken from the loaded details or,
                // when those have none, from the list item. Type 1 is
                // passed on as an image and type 2 as a video. Any other type leaves the list
                // empty, so the viewer opens at index 0 with nothing to show.
                List<AttachmentsBean> shown = mDetailBean.getData().getAttachments();
                if(shown==null&&itemBean!=null){
                    shown = itemBean.getAttachments();
                }
                // The item list is used only when the details list is null, not when it is empty.
                // With neither source, nothing opens.
                if(shown==null){
                    return;
                }
                if(shown.get(0).getType()==1){
                    mDatas.add(new ImageSerializableBean2(0,"atlasImage",shown.get(0).getUrl()));
                }else if(shown.get(0).getType()==2){
                    mDatas.add(new ImageSerializableBean2(0,"atlasVideo",shown.get(0).getUrl()));
                }
                startActivity(intent1);
                break;
            case R.id.iv_discover_delete://删除动态
                // There is no check that details have loaded here. Confirming before they arrive
                // sends no delete, because onDeleteDynamicCancel checks mDetailBean.
                deleteDynamicDialogShow();
                break;
            case R.id.discover_head://个人头像
                if(mDetailBean==null){
                    return;
                }
                // The profile opens only when HelperUtils.isFastClick2() returns true. It receives
                // the author's id and type "Other".
                if(HelperUtils.isFastClick2()){
                    Intent intent3 = new Intent(mContext, PersonalCenterNormalActivity.class);
                    intent3.putExtra("userId", mDetailBean.getData().getUserId());
                    intent3.putExtra("type", "Other");
                    startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 获取动态详情
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n", "NotifyDataSetChanged"})
    public void getDynamicDetailResponse(DynamicDetailBean bean) {
        // The bean is stored first so the click handlers can use it. Each reload rewrites every
        // view below from the new data.
        mDetailBean=bean;
        DynamicDetailBean.DataBean data = bean.getData();
        // The avatar is center-cropped and then rounded with a 10-pixel radius. The default person
        // logo serves as both placeholder and error image.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10));
        HelperUtils.glideImage(mContext,data.getUserAvatar(),R.mipmap.ic_person_deault_logo,R.mipmap.ic_person_deault_logo, binding.lineHead.discoverHead,requestOptions);
        binding.lineHead.discoverName.setText(data.getUserNickname());
        // Only sex value 1 gets the blue styling. Any other value, including 0, gets the pink
        // styling.
        if (data.getUserSex()==1) {
            binding.lineHead.ivDiscoverSex.setImageDrawable(getDrawable(R.mipmap.ic_nan));
            binding.lineHead.rlDiscoverAge.setBackground(getDrawable(R.drawable.rectangle_dbe7ff_ra11));
            binding.lineHead.tvDiscoverAge.setTextColor(getColor(R.color.color_4885FF));
        } else {
            binding.lineHead.ivDiscoverSex.setImageDrawable(getDrawable(R.mipmap.iv_nv));
            binding.lineHead.rlDiscoverAge.setBackground(getDrawable(R.drawable.rectangle_ffd5e0_ra11));
            binding.lineHead.tvDiscoverAge.setTextColor(getColor(R.color.color_FF487C));
        }

        if (data.isVip()){
            binding.lineHead.ivHomeUserVip.setVisibility(View.VISIBLE);
            // A null level counts as 1. A level outside 1 to 3 leaves the badge visible with
            // whatever image it already had.
            int level = data.getVipLevel()!=null?data.getVipLevel():1;
            switch (level) {
                case 1:
                    binding.lineHead.ivHomeUserVip.setImageResource(R.mipmap.ic_huiyuan_level1);
                    break;
                case 2:
                    binding.lineHead.ivHomeUserVip.setImageResource(R.mipmap.ic_huiyuan_level2);
                    break;
                case 3:
                    binding.lineHead.ivHomeUserVip.setImageResource(R.mipmap.ic_huiyuan_level3);
                    break;
            }
        }else {
            binding.lineHead.ivHomeUserVip.setVisibility(View.GONE);
        }
        String splicing;
        // A non-empty city is appended after the release_spot text and a space. For example, age
        // 25 and city "X" give "25岁" + release_spot + " X"; without a city the text is just "25岁".
        if(data.getCity()!=null&&!TextUtils.isEmpty(data.getCity())){
            splicing = HelperUtils.calculateAge(data.getUserBirthday())
                    +"岁"+getString(R.string.release_spot)+" "+data.getCity();
        }else {
            splicing = HelperUtils.calculateAge(data.getUserBirthday())
                    +"岁";
        }
        binding.lineHead.discoverSplicing.setText(splicing);
        // createTime must be a numeric string, because Long.parseLong throws on null or
        // non-numeric text. It is shown as yyyy-MM-dd HH:mm:ss.
        binding.lineFoot.tvCreateTime.setText(HelperUtils.getTime(Long.parseLong(data.getCreateTime()),"yyyy-MM-dd HH:mm:ss"));

        // The highlighted or grey heart comes from the server flag, which is why the like toggle
        // waits for a reload.
        if(data.isUpvoted()){
            binding.lineFoot.ivDiscoverPraise.setImageDrawable(mContext.getDrawable(R.mipmap.ic_dianzan_sel));
            binding.lineFoot.tvDiscoverPraise.setTextColor(getColor(R.color.login_rich_text_color));
        }else {
            binding.lineFoot.ivDiscoverPraise.setImageDrawable(mContext.getDrawable(R.mipmap.ic_dianzan_dis));
            binding.lineFoot.tvDiscoverPraise.setTextColor(getColor(R.color.color_959595));
        }

        // A positive count is shown as a number, so 3 shows "3". Zero or less shows the label "点赞"
        // instead.
        if (data.getUpvote()>0){
            binding.lineFoot.tvDiscoverPraise.setText(data.getUpvote()+"");
        }else {
            binding.lineFoot.tvDiscoverPraise.setText("点赞");
        }

        // The author id, turned into a String, is compared with the stored user id. INVISIBLE
        // keeps the greet icon's space in the layout, while GONE removes the report button.
        if(String.valueOf(data.getUserId()).equals(SharedUtil.getUserId())){//自己的动态 删除动态 不可举报
            binding.lineFoot.ivDiscoverMsg.setVisibility(View.INVISIBLE);
            binding.lineFoot.ivDiscoverDelete.setVisibility(View.VISIBLE);
            binding.lineFoot.llDiscoverReport.setVisibility(View.GONE);
        }else {//别人的动态 已打招呼利于发送 上报动态
            binding.lineFoot.ivDiscoverMsg.setVisibility(View.VISIBLE);
            binding.lineFoot.ivDiscoverDelete.setVisibility(View.GONE);
            binding.lineFoot.llDiscoverReport.setVisibility(View.VISIBLE);
            if(data.isGreeted()){
                binding.lineFoot.ivDiscoverMsg.setImageResource(R.mipmap.ic_sixin);
            }else {
                binding.lineFoot.ivDiscoverMsg.setImageResource(R.mipmap.ic_dazhaohu);
            }
        }

        // The verified badge appears only for value 1.
        if(data.getUserShiMing()==1){
            binding.lineHead.ivDiscoverName.setVisibility(View.VISIBLE);
        }else {
            binding.lineHead.ivDiscoverName.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(data.getText())){
            binding.tvDynamicDtContent.setVisibility(View.VISIBLE);
            binding.tvDynamicDtContent.setText(data.getText());
        }else {
            binding.tvDynamicDtContent.setVisibility(View.GONE);
        }

        // Attachments come from the details when that list is non-null, otherwise from the list
        // item. If both are null the media area is hidden.
        List<AttachmentsBean> attachments=null;

        if(data.getAttachments()!=null){
            attachments=data.getAttachments();
        }else {
            if(itemBean!=null&&itemBean.getAttachments()!=null){
                attachments = itemBean.getAttachments();
            }
        }

        // With more than one attachment a grid is shown whatever the types. A single attachment of
        // type 1 gets a sized image, and type 2 gets a cover with the play overlay. A single
        // attachment of any other type changes no visibility. The empty case hides the
        // single-media block but leaves the grid's visibility as it was.
        if(attachments!=null&&!attachments.isEmpty()){
            if(attachments.size()>1){
                binding.llDynamicDtImage.setVisibility(View.GONE);
                binding.dynamicDtRv.setVisibility(View.VISIBLE);
                setMoreImageRecycleView(attachments);
            }else {
                if(attachments.get(0).getType()==1){
                    binding.llDynamicDtImage.setVisibility(View.VISIBLE);
                    binding.dynamicDtRv.setVisibility(View.GONE);
                    binding.ivDynamicDtStop.setVisibility(View.GONE);
                    setOneImageData(data.getFirstPhotoWidth(), data.getFirstPhotoHeight(),attachments);
                }else if (attachments.get(0).getType()==2){
                    binding.llDynamicDtImage.setVisibility(View.VISIBLE);
                    binding.dynamicDtRv.setVisibility(View.GONE);
                    binding.ivDynamicDtStop.setVisibility(View.VISIBLE);
                    setVideoData(attachments);
                }
            }
        }else {
            binding.llDynamicDtImage.setVisibility(View.GONE);
        }
    }

    /**
     * 单张图片时的适配
     * */
    public final void setOneImageData(int width,int height,List<AttachmentsBean> data){
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Taller-than-wide photos get 172x228 dp. Square, wider, or 0x0 sizes get 210x210 dp; for
        // example, 300x400 is portrait and 400x300 becomes 210x210.
        if(width<height){
            layoutParams.width = (int) dp2px(172);
            layoutParams.height= (int) dp2px(228);
        }else {
            layoutParams.width = (int) dp2px(210);
            layoutParams.height=(int) dp2px(210);
        }
        // The new params carry no RelativeLayout rules or margins, so they replace any the layout
        // file gave this view.
        binding.ivDynamicDtContent.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10));
        HelperUtils.glideImage(mContext,data.get(0).getUrl(),R.mipmap.page_iv_head_placeholder,R.mipmap.page_iv_head_placeholder,binding.ivDynamicDtContent, requestOptions);
    }

    /**
     * 多张图片
     * */
    @SuppressLint("NotifyDataSetChanged")
    public final void setMoreImageRecycleView(List<AttachmentsBean> data) {
        // Both lists are built in the same order, so a thumbnail's adapter position equals its
        // index in the viewer list. Every entry is tagged "atlasImage", including video
        // attachments.
        List<String> strings = new ArrayList<>();
        List<ImageSerializableBean2> photoUrls = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            strings.add(data.get(i).getUrl());
            ImageSerializableBean2 im = new ImageSerializableBean2(0, "atlasImage", data.get(i).getUrl());
            photoUrls.add(im);
        }
        NewestPhotoAdapter photoAdapter;
        LinearLayoutManager manager;
        // More than four pictures use 3 columns, and two to four use 2 columns. For example, 4
        // gives a 2x2 grid and 5 gives rows of 3 and 2. The adapter is built the same way in both
        // branches.
        if(strings.size()>4){
            manager = new GridLayoutManager(mContext, 3);
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.dynamicDtRv.setLayoutManager(manager);
            photoAdapter = new NewestPhotoAdapter(mContext, R.layout.item_newest_photo, strings);
        }else {
            manager = new GridLayoutManager(mContext,2);
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.dynamicDtRv.setLayoutManager(manager);
            photoAdapter = new NewestPhotoAdapter(mContext, R.layout.item_newest_photo, strings);
        }
        binding.dynamicDtRv.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        // The tapped position is passed as "count" so the viewer opens on that picture.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, AtlasBigPhotoNormalActivity.class);
            intent.putExtra("count", position);
            intent.putExtra("ImageBean", (Serializable) photoUrls);
            startActivity(intent);
        });
    }

    /**
     * 视频
     * */
    public final void setVideoData(List<AttachmentsBean> data) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A video cover always uses the portrait 172x228 dp box, with no dimension check. The
        // attachment URL is loaded as the cover image.
        layoutParams.width = (int) dp2px(172);
        layoutParams.height=(int) dp2px(228);
        binding.ivDynamicDtContent.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10));
        HelperUtils.glideImage(mContext,data.get(0).getUrl(),R.mipmap.page_iv_head_placeholder,R.mipmap.page_iv_head_placeholder, binding.ivDynamicDtContent, requestOptions);
    }

    /**
     * 动态点赞
     * */
    public void praiseResponse(BaseBean bean) {
        // The details are reloaded first so this screen's heart and count refresh whether or not
        // any list is told.
        mPresenter.getUserDynamicDetails(bbsId);
        if(position==null||position==-1){//-1 表示未经过列表 单独进入详情 不通知列表刷新
            return;
        }
        // Action 1 goes to the list that matches type. Any other type value posts nothing.
        switch (type) {
            case "newest": //最新动态
                EventBus.getDefault().post(new NewestDynamicEvent(1,position));
                break;

            case "myDynamic"://我的动态
                EventBus.getDefault().post(new MyDynamicEvent(1,position));
                break;

            case "userDynamic"://用户动态
                log.error("-------动态点赞的结果---------");
                EventBus.getDefault().post(new UserDynamicEvent(1,position));
                break;
            default:
                break;
        }
    }

    /**
     * 删除动态
     * */
    public void deleteDynamicResponse(BaseBean2 bean) {
        // Without a list position the screen just closes, as no list is told. With a position,
        // the list is told to remove item `position` (action
        // 2) and then the screen closes.
        if(position==null||position==-1){
            finish();
            return;
        }
        switch (type) {
            case "newest": //最新动态
                EventBus.getDefault().post(new NewestDynamicEvent(2,position));
                break;

            case "myDynamic"://我的动态
                EventBus.getDefault().post(new MyDynamicEvent(2,position));
                break;

            case "userDynamic"://用户动态
                EventBus.getDefault().post(new UserDynamicEvent(2,position));
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void onDeleteDynamicSure() {//暂不删除
        deleteDynamicDialogCancel();
    }

    @Override
    public void onDeleteDynamicCancel() {//确认删除
        // Closes the dialog and asks the presenter to delete the loaded post's id. The result then
        // arrives in deleteDynamicResponse, which closes the screen.
        deleteDynamicDialogCancel();
        if(mDetailBean!=null){
            mPresenter.deleteDynamic(mDetailBean.getData().getId());
        }
    }

    /**
     * 打招呼结果
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void homeGreetingsResponse(GreetingsBean bean) {
        // On 200, the icon and the local greeted flag switch so the next tap opens a chat.
        // NewestDynamicEvent action 3 is posted whatever type is. On 402, the returned cost and
        // gold open the top-up dialog as strings. Any other code changes nothing.
        if (bean.getCode() == 200) {
            binding.lineFoot.ivDiscoverMsg.setImageResource(R.mipmap.ic_sixin);
            mDetailBean.getData().setGreeted(true);
            EventBus.getDefault().post(new NewestDynamicEvent(3,position));
        } else if (bean.getCode() == 402) {
            initmaleCallNotGoldsDialog(""+bean.getData().getCost(),""+bean.getData().getGold());
        }
    }

    /**
     * 男性去充值弹窗
     */
    public void initmaleCallNotGoldsDialog(String cost,String gold) {
        // Tapping recharge opens the recharge screen and then closes the dialog. Cancel only
        // closes it.
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(this,cost, gold, 2);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {
            @Override
            public void onMaleCallToRecharge() { //去充值
                VoucherCenterNormalActivity.start(DynamicDetailNormalActivity.this);
                maleCallNotGoldsDialogCancel();
            }

            @Override
            public void onMaleCallCancel(String cost1, String gold) {
                maleCallNotGoldsDialogCancel();
            }
        });
        maleCallNotGoldsDialog.setCancelable(true);
        maleCallNotGoldsDialog.show();
    }

    public void maleCallNotGoldsDialogCancel(){
        // The field is set only in initmaleCallNotGoldsDialog, so that must have run first.
        maleCallNotGoldsDialog.dismiss();
    }

    /**
     * 个人认证
     * */
    public void initPersonalNotAuthDialog() {
        // This activity is the listener, so its confirm button lands in onPersonalToAuth below.
        // Outside touches close it.
        authDialog = new PersonalNotAuthDialog(mContext);
        authDialog.setCanceledOnTouchOutside(true);
        authDialog.setDialogListener(DynamicDetailNormalActivity.this);
        authDialog.setCancelable(true);
        authDialog.show();
    }

    /**
     * 关闭个人认证弹窗
     */
    public void notAuthDialogCancel() {
        authDialog.dismiss();
    }

    @Override
    public void onPersonalToAuth() {
        // The authentication center opens first, and then the dialog is dismissed, which relies on
        // authDialog already being set.
        startActivity(AuthenticationCenterNormalActivity.class);
        notAuthDialogCancel();
    }
}
