/*
 * Shows the chat conversation list from the conversation kit and extends it with extra cleanup,
 * profile refresh and item actions. While the fragment is attached it listens on EventBus, and
 * each RefreshEvent code either deletes conversations, refreshes user profiles from the cloud in
 * pages of 100, removes blacklisted accounts' conversations, or redraws the list. Taps go to the
 * UI config's item listener first and otherwise navigate with XKitRouter. Long presses open a
 * dialog to pin, delete or set a remark. A remark goes to the ConversationPresenter, which is
 * created in onViewCreated, and its response closes the dialog and updates the conversation
 * through DemoHelper.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseView;
import com.dorreno.bwyysc.yysc.bean.BliackListYunxinAccountBean;
import com.dorreno.bwyysc.yysc.bean.CustomNickNameBody;
import com.dorreno.bwyysc.yysc.dialog.SetRemarkDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.event.MessageReceivedEvent;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.UnreadMessageCountEvent;
import com.dorreno.bwyysc.yysc.message.presenter.ConversationPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.page.ConversationFragment;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyConversationFragment extends ConversationFragment implements BaseView {
    public static final Logger log = LoggerFactory.getLogger(MyConversationFragment.class);

    /**
     * Working list of ids for clearConversation. It is emptied before each scan and again in the
     * delete success callback, so ids never carry over between runs.
     */
    public List<String> conversationIds = new ArrayList<>();
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists only from this point, so the remark dialog's confirm button must
        // not run before the view is created.
        mPresenter = new ConversationPresenter();
        mPresenter.bindView(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Paired with the unregister in onDetach. EventBus rejects a second register of the same
        // subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {
        super.initData();
        // Forwards every unread-count change from the kit to other EventBus subscribers as an
        // UnreadMessageCountEvent.
        setConversationCallback(new IConversationCallback() {
            @Override
            public void updateUnreadCount(int unreadCount) {
                log.error("更新未读消息"+unreadCount);
                EventBus.getDefault().post(new UnreadMessageCountEvent("5",unreadCount));
            }
        });
    }
    //清除无效会话
    public void clearConversation(){
        // An empty list does nothing: no scan, no SDK call and no toast.
        List<ConversationBean> conversationBeans = viewBinding.conversationView.getDataList();
        if (conversationBeans.size()>0){
            conversationIds.clear();
            log.error("MyConversationFragment会话数据："+viewBinding.conversationView.getDataList().size());
            for (int i =0 ; i<conversationBeans.size();i++){
                // Selects each conversation whose last message time HelperUtils.isMoreThanDays
                // accepts with a span of 1.
                if(HelperUtils.isMoreThanDays(conversationBeans.get(i).getLastMsgTime(),1)){
                    conversationIds.add(conversationBeans.get(i).getConversationId());
                }
            }
            if (conversationIds.size()>0){
                log.error("conversationIds.size"+conversationIds.size());
                // The field itself is passed as the id list. The success callback shows the toast,
                // empties the list and stores the current time under CLEAR_CONVERSATION. On
                // failure the error is only logged and the ids stay in the list until the next run
                // clears them.
                NIMClient.getService(V2NIMConversationService.class).deleteConversationListByIds(
                        conversationIds,
                        true,
                        v2NIMConversationIdResultList -> {
                            log.error("deleteConversationListByIds success:" + v2NIMConversationIdResultList.size());
                            ToastUtil.show(MyApplication.getApplication(),"已为您清理无效消息",0);
                            conversationIds.clear();
                            SharedUtil.putLong("CLEAR_CONVERSATION",System.currentTimeMillis());
                        },
                        error -> {
                            log.error("deleteConversationListByIds error:" + error);
                        }
                );

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageReceivedEvent event) {

    }

    /**
     * Branches on the event's message code and uses getExt as that branch's payload: a target
     * account, a JSON blacklist, or a single account. Codes that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        log.error("messageFragment event.getExt():" + event.getExt());
        if (event.getMsg().equals("21")) {//删除指定对象的会话
            List<ConversationBean> conversationBeans = viewBinding.conversationView.getDataList();
            if (conversationBeans.size() > 0) {
                log.error("MyConversationFragment会话数据：" + viewBinding.conversationView.getDataList().size());
                String conversationID = "";
                // The loop does not stop at a match. If several conversations share the target id,
                // the last one in list order is deleted. If none match, the id stays empty and
                // nothing is deleted.
                for (int i = 0; i < conversationBeans.size(); i++) {
                    if (conversationBeans.get(i).getTargetId().equals(event.getExt())) {
                        conversationID = conversationBeans.get(i).getConversationId();
                    }
                }
                log.error("conversationID:" + conversationID);
                if (!TextUtils.isEmpty(conversationID)) {
                    viewModel.deleteConversation(conversationID, false);
                }
            }
        } else if (event.getMsg().equals("24")) {//首次加载时更新头像
            List<ConversationBean> conversationBeans = getConversationView().getDataList();
            // The flag is written before the refresh starts. Only the first such event after the
            // stored value is set runs updateHeadUrl, and later ones only log.
            if (TextUtils.isEmpty(SharedUtil.getString("FIRST_LOAD_HEAR_IP_URL"))) {
                log.error("处理 加载head url");
                SharedUtil.putString("FIRST_LOAD_HEAR_IP_URL", "FIRST_LOAD_HEAR_IP_URL");
                updateHeadUrl();
            } else {
                log.error("不处理");
            }
        } else if (event.getMsg().equals("25")) {//删除会话 黑名单
            String ext = event.getExt();
            if (ext != null) {
                // The payload is parsed as JSON into BliackListYunxinAccountBean, whose data list
                // holds the account ids to purge. A null payload or an empty list skips removal.
                BliackListYunxinAccountBean bliackListYunxinAccountBean = new Gson().fromJson(ext, BliackListYunxinAccountBean.class);
                if (bliackListYunxinAccountBean != null && bliackListYunxinAccountBean.getData().size() > 0) {
                    removeBlackConverstaion(bliackListYunxinAccountBean.getData());
                }
            }

        } else if (event.getMsg().equals("27")) {//更新单个头像
            updateHeadUrlSingle(event.getExt());
        }else if (event.getMsg().equals("32")) {//通知更新
            log.error("conversationView.getAdapter().notifyDataSetChanged()");
            // Redraws all rows without reloading data, for example after profile or remark changes
            // made elsewhere.
            conversationView.getAdapter().notifyDataSetChanged();
        }
    }
    //删除黑名单账号的会话
     public final void removeBlackConverstaion(List<String> yunxinAccountId){
         List<ConversationBean> conversationBeans = getConversationView().getDataList();
         log.error("removeBlackConverstaion:"+conversationBeans.size());

         List<String> conversationID = new ArrayList<>();
         // Matches every account against every conversation. For accounts [a, b] and a list whose
         // targets are [b, c], only b's conversation id is collected.
         for (int j=0;j<yunxinAccountId.size();j++){
             for (int i =0 ; i<conversationBeans.size();i++){
                 if(conversationBeans.get(i).getTargetId().equals(yunxinAccountId.get(j))){
                     conversationID.add(conversationBeans.get(i).getConversationId());
                 }
             }
         }
         log.error("conversationID:"+conversationID.size());
         // The rows are removed from the view at once, before the asynchronous SDK deletion
         // finishes. The view therefore no longer shows them even if that deletion fails.
         getConversationView().remove(conversationID);
        delConversation(conversationID);
     }

    /**
     * Deletes the given conversations through the SDK. The parameter hides the field of the same
     * name, so the clear on success empties the caller's list, not the clearConversation field.
     */
    public void delConversation(List<String> conversationIds) {
        NIMClient.getService(V2NIMConversationService.class).deleteConversationListByIds(
                conversationIds,
                true,
                v2NIMConversationIdResultList -> {
                    log.error("deleteConversationListByIds success:" + v2NIMConversationIdResultList.size());
                    conversationIds.clear();
                },
                error -> {
                    log.error("deleteConversationListByIds error:" + error);
                }
        );
    }
    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * A null or empty error is ignored, and anything else shows as a short toast.
     */
    public void reponseError(String error) {
        if (!TextUtils.isEmpty(error))
            ToastUtil.showShort(MyApplication.getApplication(), error);
    }

    public void updateHeadUrl(){
        updateHeadUrl(0);
    }
    /**
     * Builds account ids from conversation targets in windows of 100 and then recurses for the
     * next window. With 250 conversations, page 0 requests indexes 0–99, page 1 requests 100–199
     * and page 2 requests 200–249. Page 2 stops because its end of 250 is not below the size of
     * 250. The fetched users are only logged here. Recursion depth grows by one for every 100
     * conversations.
     */
    public void updateHeadUrl(int page){
        List<ConversationBean> conversationBeans = getConversationView().getDataList();
        log.error(" updateHeadUrl "+conversationBeans.size());
        List<String> accountIds = new ArrayList<>();
        // Requests one page of 100 items starting at page*100, then the following pages up to the
        // end of the list. An empty tail skips the cloud call.
        int end = Math.min((page+1)*100, conversationBeans.size());
        for(int i=page*100;i<end;i++){
            accountIds.add(conversationBeans.get(i).getTargetId());
        }
        if (accountIds.size()>0){
            NIMClient.getService(V2NIMUserService.class).
                    getUserListFromCloud(accountIds, v2NIMUsers -> {
                        log.error(" updateHeadUrl users:"+v2NIMUsers.size());
                    },
                            error -> {
                                log.error(" updateHeadUrl 失败："+error);
                            });
        }
        if (end < conversationBeans.size()){
            updateHeadUrl(page+1);
        }
    }
    //从云端更新单个用户资料
    public void updateHeadUrlSingle(String account){
        // Sends a one-element request, so the cloud fetch covers just this account. The outcome is
        // only logged.
        List<String> accountIds = new ArrayList<>();
        accountIds.add(account);
        NIMClient.getService(V2NIMUserService.class).
                getUserListFromCloud(accountIds, v2NIMUsers -> {
                            log.error(" updateHeadUrlSingle users:"+v2NIMUsers.size());
                        },
                        error -> {
                            log.error(" updateHeadUrlSingle 失败："+error);
                        });
    }

    @Override
    public void onScrollStateIdle(int first, int end) {
        super.onScrollStateIdle(first, end);
        //滚动空闲时的监听
        log.error("first:"+first+"end:"+end);
    }
    @Override
    public boolean hasMore() {
        // Only logs. The value returned is whatever the kit's own paging reports.
        log.error("hasMore:"+super.hasMore());
        return super.hasMore();
    }
    public ConversationPresenter mPresenter;
    @Override
    public void loadMore(@Nullable Object anchor) {
        List<ConversationBean> conversationBeans = getConversationView().getDataList();
        log.error("loadMore:loadMore"+conversationBeans.size());
        // The page is taken before super.loadMore so that it reflects the old list size. Integer
        // division rounds down, so with 250 items the page is 2 and indexes 200–249, already
        // fetched, are requested again with the new ones.
        final int page = conversationBeans.size()/100;
        super.loadMore(anchor);
        // Waits 2000 ms for the page loaded by super.loadMore to reach the list, then fetches
        // profiles from the page that held the end of the list before loading. With 200 items
        // before loading, page is 2, so indexes from 200 onward are requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateHeadUrl(page);
            }
        }, 2000);

    }

    @Override
    public ViewHolderClickListener getViewHolderClickListener() {
        //会话条目的点击事件，外部监听返回 true 时拦截默认处理
        return new ViewHolderClickListener() {
            @Override
            public boolean onClick(View v, BaseBean bean, int position) {
                // The && chain short-circuits, so the configured listener is called only when a
                // config and a listener exist and the bean is a ConversationBean. A true result
                // from the listener replaces the default navigation.
                boolean intercept =
                        ConversationKitClient.getConversationUIConfig() != null
                                && ConversationKitClient.getConversationUIConfig().itemClickListener != null
                                && bean instanceof ConversationBean
                                && ConversationKitClient.getConversationUIConfig()
                                .itemClickListener.onClick(getContext(), ((ConversationBean) bean), position);



                if (!intercept) {
                    // Default tap navigation uses the route key and parameter carried on the bean
                    // itself.
                    XKitRouter.withKey(bean.router)
                            .withParam(bean.paramKey, bean.param)
                            .withContext(requireContext())
                            .navigate();
                }
                // Every handler returns true, so the list treats each click as consumed whether or
                // not the config listener took it.
                return true;
            }

            @Override
            public boolean onAvatarClick(View v, BaseBean bean, int position) {
                // Same interception rule as a row tap, but through the listener's avatar method.
                // The fallback opens the same route as a row tap.
                boolean intercept =
                        ConversationKitClient.getConversationUIConfig() != null
                                && ConversationKitClient.getConversationUIConfig().itemClickListener != null
                                && bean instanceof ConversationBean
                                && ConversationKitClient.getConversationUIConfig()
                                .itemClickListener.onAvatarClick(getContext(), ((ConversationBean) bean), position);
                if (!intercept) {
                    XKitRouter.withKey(bean.router)
                            .withParam(bean.paramKey, bean.param)
                            .withContext(requireContext())
                            .navigate();
                }
                return true;
            }

            @Override
            public boolean onLongClick(View v, BaseBean bean, int position) {
                // A long press that the config listener does not take opens the pin, delete and
                // remark dialog.
                boolean intercept =
                        ConversationKitClient.getConversationUIConfig() != null
                                && ConversationKitClient.getConversationUIConfig().itemClickListener != null
                                && bean instanceof ConversationBean
                                && ConversationKitClient.getConversationUIConfig()
                                .itemClickListener.onLongClick(getContext(), ((ConversationBean) bean), position);
                if (!intercept) {
                    showStickDialog(bean);
                }
                return true;
            }

            @Override
            public boolean onAvatarLongClick(View v, BaseBean bean, int position) {
                // A long press on the avatar falls back to the same action dialog as a long press
                // on the row.
                boolean intercept =
                        ConversationKitClient.getConversationUIConfig() != null
                                && ConversationKitClient.getConversationUIConfig().itemClickListener != null
                                && bean instanceof ConversationBean
                                && ConversationKitClient.getConversationUIConfig()
                                .itemClickListener.onAvatarLongClick(getContext(), ((ConversationBean) bean), position);
                if (!intercept) {
                    showStickDialog(bean);
                }
                return true;
            }
        };

    }

    public final void showStickDialog(BaseBean bean) {
        // Only ConversationBean items have an action dialog. Any other bean is ignored.
        if (!(bean instanceof ConversationBean)) {
            return;
        }
        ConversationBean conversationBean = (ConversationBean) bean;
        ListAlertDialog dialog = new ListAlertDialog();
        // The pin label is fixed when the dialog is built, and the click handler below reads the
        // pin state again when the item is chosen.
        dialog.setContent(generateDialogContent(conversationBean.infoData.isStickTop()));
        dialog.setTitleVisibility(View.GONE);
        dialog.setDialogWidth(getResources().getDimension(R.dimen.alert_dialog_width));
        dialog.setItemClickListener((key) -> {
            // With no network, no action runs: a toast is shown and the dialog is closed.
            if (!NetworkUtils.isConnected()) {
                ToastX.showShortToast(R.string.conversation_network_error_tip);
                dialog.dismiss();
                return;
            }
            // These keys must match the ones generateDialogContent assigns, or a chosen item falls
            // through and only closes the dialog.
            if (TextUtils.equals(key,"conversation/action/delete")) {
                // Deletion from this menu passes true, while the event-driven delete for code 21
                // passes false.
                viewModel.deleteConversation(conversationBean.getConversationId(), true);
            } else if (TextUtils.equals(key,"conversation/action/stick")) {
                if (conversationBean.infoData.isStickTop()) {
                    viewModel.removeStick((ConversationBean) bean);
                } else {
                    viewModel.addStickTop((ConversationBean) bean);
                }
            }else if(TextUtils.equals(key,"conversation/action/note")){//设置备注
                remarkSettingShow(conversationBean);
            }
            // Reached after every handled key, so the dialog closes whatever was chosen.
            dialog.dismiss();
        });
        dialog.show(getParentFragmentManager());
    }
    @Override
    public List<ActionItem> generateDialogContent(boolean isStick) {
        List<ActionItem> list = new ArrayList<>();
        // Items appear in the order pin or unpin, delete, then remark. Only the pin title changes,
        // following isStick.
        ActionItem stickItem = new ActionItem("conversation/action/stick", 0, isStick ? R.string.cancel_stick_title : R.string.stick_title);
        ActionItem deleteItem = new ActionItem("conversation/action/delete", 0, R.string.delete_title);
        ActionItem setRemarkItem = new ActionItem("conversation/action/note", 0, R.string.delete_set_note);
        list.add(stickItem);
        list.add(deleteItem);
        list.add(setRemarkItem);
        return list;
    }

    //设置备注
    public SetRemarkDialog setRemarkDialog;
    public void remarkSettingDialogCancel(){
        if (setRemarkDialog!=null){
            setRemarkDialog.dismiss();
        }
    }
    public void remarkSettingShow(ConversationBean conversationBean){
        String remarkName = "";
        // Prefills the remark from the conversation's server extension JSON. With no extension,
        // the prefill is empty.
        if (!TextUtils.isEmpty(conversationBean.infoData.getServerExtension())){
            try {
                JSONObject json = new JSONObject(conversationBean.infoData.getServerExtension());
                // An extension without "customNickname" yields an empty prefill. A malformed
                // extension also yields an empty prefill.
                remarkName=json.optString("customNickname");
            } catch (JSONException e) {
                log.error("remarkSettingShow serverExtension error:" + e);
            }
        }
        setRemarkDialog = new SetRemarkDialog(requireContext(),remarkName, conversationBean.getConversationName());
        // Touching outside does not close the dialog, but setCancelable(true) still lets the back
        // key cancel it.
        setRemarkDialog.setCanceledOnTouchOutside(false);
        setRemarkDialog.setDialogListener(new SetRemarkDialog.OnStateClickListener() {
            @Override
            public void onRemarkSettingSure(String remarkName) {
                // Sends the target account and the new remark with the conversation id. The dialog
                // stays open until putCustomNicknameResponse closes it.
                mPresenter.putCustomNickname(new CustomNickNameBody( conversationBean.getTargetId(),remarkName),conversationBean.getConversationId());
            }

            @Override
            public void oRemarkSettingCancel() {
                remarkSettingDialogCancel();
            }
        });
        setRemarkDialog.setCancelable(true);
        setRemarkDialog.show();
    }
    //设置备注的回调
    public void  putCustomNicknameResponse(CustomNickNameBody body,String conversationId){
        remarkSettingDialogCancel();
        DemoHelper.updateConversation(body,conversationId);
    }
}
