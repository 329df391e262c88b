/*
 * Shows the logged-in member's profile page: avatar, nickname, ID, VIP badge, real-name badge, and
 * a vertical menu whose optional entries depend on stored flags. Data arrives through EventBus. A
 * RefreshEvent "5" asks the presenter for channel config, and that response then requests the
 * login user with the "rights" key; "20" requests the login user directly. getLoginUserResponse
 * stores and caches the member, fills the header and builds the menu, so the menu appears only
 * after a response that carries data. Header taps and menu entries open other screens.
 */
package com.dorreno.bwyysc.yysc.profile.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentProfileBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.ProfileBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.adapter.ProfileAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.ProfilePresenter;
import com.dorreno.bwyysc.yysc.profile.view.bind.InviteBindActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.MyDataAnalysisActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.MyImageActivity;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.HideLocationActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdateSettingHiNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.team.MyTeamActivity;
import com.dorreno.bwyysc.yysc.profile.view.wallet.WalletNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileFragment extends BaseFragment<ProfilePresenter> implements View.OnClickListener {

    public final static Logger log = LoggerFactory.getLogger(ProfileFragment.class);

    /**
     * Created in onCreateView, so it is null until the view exists, and the response handlers
     * write into it.
     */
    public FragmentProfileBinding binding;

    public ProfileAdapter adapter;

    /**
     * Last member received in getLoginUserResponse. It stays null until a response carries data,
     * and is passed on to the personal center and hide-location screens.
     */
    public MemberUserBean data;

    /**
     * Holds the text last copied to the clipboard, including its "ID:" prefix.
     */
    public String strID = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned for the framework to attach.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        binding.pronewHead.setOnClickListener(this);
        binding.llPronewWallet.setOnClickListener(this);
        binding.llPronewMoney.setOnClickListener(this);
        binding.constraintLayout.setOnClickListener(this);
        binding.pronewHead.setOnClickListener(this);
        binding.ivCopy.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Rebuilds the menu from scratch with a new adapter on each call, so repeated user responses
     * replace the entries rather than append to them. Entries appear in the order they are added,
     * and optional ones are included only when their stored boolean flag, or
     * CommonConstant.showMeiyan, is true. For example, with only is_teamEnabled set, the team
     * entry sits between the invite and greeting entries.
     */
    private void initAdapter() {
        SharedUtil.getMember();
        List<ProfileBean> list = new ArrayList<>();
        list.add(new ProfileBean("任务中心", R.mipmap.ic_renwuzhongxin_normal, R.id.tv_task_center));
        if (SharedUtil.getBoolean("is_show_location")) {
            list.add(new ProfileBean("隐藏定位", R.mipmap.ic_chat_address, R.id.tv_showLocation));
        }
        list.add(new ProfileBean("认证中心", R.mipmap.ic_renzhengzhongxin, R.id.ll_pronew_auth));
        list.add(new ProfileBean("我的相册", R.mipmap.ic_wodexiangce, R.id.tv_my_photo));
        if (CommonConstant.showMeiyan) {
            list.add(new ProfileBean("美颜设置", R.mipmap.ic_meiyan, R.id.tv_beauty));
        }
        list.add(new ProfileBean("邀请好友", R.mipmap.ic_yaoqing, R.id.tv_yao_qing));

        if (SharedUtil.getBoolean("is_teamEnabled")) {
            list.add(new ProfileBean("我的团队", R.mipmap.ic_tuandui, R.id.tv_team));
        }
        if (SharedUtil.getBoolean("is_allowBindInvitee")) {
            list.add(new ProfileBean("用户绑定", R.mipmap.ic_bangding, R.id.tv_user_bind));
        }
        list.add(new ProfileBean("招呼设置", R.mipmap.ic_zhaohuyu, R.id.tv_say_hi));
        list.add(new ProfileBean("设置", R.mipmap.ic_shezhi, R.id.pronew_setting));

        // A one-column GridLayoutManager set to vertical lays the entries out as a single vertical
        // list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(gridLayoutManager);
        adapter = new ProfileAdapter(getContext(), R.layout.item_profile, list);
        // Clicks are dispatched on each entry's stored view ID rather than its position, so
        // optional entries never change which screen a given entry opens.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ProfileBean profileBean = (ProfileBean) adapter.getItem(position);
            switch (profileBean.getClickID()) {
                case R.id.ll_pronew_auth: {
                    pushActivity(AuthenticationCenterNormalActivity.class);
                    break;
                }
                case R.id.tv_beauty: {
                    // With camera permission, the beauty screen opens through its router key.
                    // Otherwise the permission dialog is shown, and afterCheckPermission opens the
                    // screen once every requested permission is granted.
                    if (HelperUtils.hasPermission(getActivity(),  Manifest.permission.CAMERA)) {
                        ActivityRouter.startActivity(requireContext(), "BeautySetActivity");
                     }else {
                        // 申请权限
                        initPermissionTextDialog("获取相机权限", "目的：为了用户能使用美颜设置功能",  Manifest.permission.CAMERA);
                    }
                    break;
                }

                case R.id.tv_income_analysis: {
                    pushActivity(MyDataAnalysisActivity.class);
                    break;
                }
                case R.id.tv_say_hi: {
                    startActivity(new Intent(getContext(), UpdateSettingHiNormalActivity.class));
                    break;
                }
                case R.id.tv_showLocation: {

                    Intent intent = new Intent(getContext(), HideLocationActivity.class);
                    // The member is passed under the extra key "memberUserBean".
                    intent.putExtra("memberUserBean",  data);
                    startActivity(intent);

                    break;
                }
                case R.id.tv_task_center: {
                    pushActivity(TaskCenterNormalActivity.class);
                    break;
                }
                case R.id.tv_team: {
                    if (data !=  null)  {
                        startActivity(new Intent(getContext(), MyTeamActivity.class));
                    }
                    break;
                }
                case R.id.tv_user_bind: {
                    // A real-name value of 1 opens the binding screen. Any other value sends the
                    // user to the authentication center with a prompt instead.
                    if (data.getShiMing() == 1) {
                        pushActivity(InviteBindActivity.class);
                    } else {
                        pushActivity(AuthenticationCenterNormalActivity.class);
                        myToast("请先完成认证");
                    }

                    break;
                }
                case R.id.tv_yao_qing: {
                    ActivityRouter.startActivity(requireActivity(), "InvoteUserActivity");
                    break;
                }
                case R.id.pronew_setting: {
                    pushActivity(UserSettingNormalActivity.class);
                    break;
                }
                case R.id.tv_my_photo: {
                    pushActivity(MyImageActivity.class);
                    break;
                }
            }
        });
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Opens BeautySetActivity by class only when all requested permissions were granted; a partial
     * grant does nothing here.
     */
    @Override
    public void afterCheckPermission(boolean allGranted, List<String> grantedList, List<String> deniedList, int requestCode) {
        super.afterCheckPermission(allGranted, grantedList, deniedList, requestCode);
        if (allGranted)   {
            startActivity(new Intent(getContext(), BeautySetActivity.class));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ProfilePresenter getmPresenterInstance() {
        return new ProfilePresenter();
    }

    /**
     * Shows the presenter's error message as a toast.
     */
    public void reponseError(String msg) {
        myToast(msg);
    }

    /**
     * A null response shows a generic error toast. A response without data returns silently and
     * leaves the previous header and menu unchanged.
     */
    public void getLoginUserResponse(LoginUserInfoBean loginUserInfo) {
        if (loginUserInfo == null) {
            myToast(getString(R.string.content_error));
            return;
        }
        data = loginUserInfo.getData();
        if (data !=  null)  {
            SharedUtil.saveMember(data);
        } else {
            return;
        }
        // The badge shows only when rights exist and HelperUtils.isVip accepts the vip value.
        // Levels 1 to 3 pick a matching image; any other level leaves the view's current image in
        // place but still makes it visible.
        if (data.getRights() != null && HelperUtils.isVip(data.getRights().getVip())) {
            binding.ivHuiyuan.setVisibility(View.VISIBLE);
            int vipLevel = data.getRights().getVipLevel();
            switch (vipLevel) {
                case 1:
                    binding.ivHuiyuan.setImageResource(R.mipmap.ic_huiyuan_level1);
                    break;
                case 2:
                    binding.ivHuiyuan.setImageResource(R.mipmap.ic_huiyuan_level2);
                    break;
                case 3:
                    binding.ivHuiyuan.setImageResource(R.mipmap.ic_huiyuan_level3);
                    break;
            }
        } else {
            binding.ivHuiyuan.setVisibility(View.GONE);
        }
        // Loading is skipped when the fragment is no longer attached, because Glide is given
        // requireContext. A failed load falls back to the default logo.
        if (isAdded() && getContext() != null) {
            Glide.with(requireContext())
                    .load(data.getAvatar())
                    .circleCrop()
                    .error(R.mipmap.ic_person_deault_logo)
                    .into(binding.pronewHead);
        }

        // The menu is first built here, after the member and its flags are available.
        initAdapter();
        binding.pronewNickname.setText(data.getNickname());
        // For example, an id of 1234 shows "ID:1234".
        binding.tvId.setText("ID:" + data.getId());

        if (data.getShiMing() == 1) {
            binding.ivPronewRealname.setVisibility(View.VISIBLE);
        } else {
            binding.ivPronewRealname.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the header views registered in onCreateView; menu entries use the adapter listener
     * instead.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pronew_wallet: {
                Intent intent = new Intent(requireActivity(), WalletNormalActivity.class);
                requireActivity().startActivity(intent);
                break;
            }
            case R.id.ll_pronew_money: {
                VoucherCenterNormalActivity.start(requireActivity());
                break;
            }
            case R.id.pronew_head:
            case R.id.constraintLayout:
                if (data != null) {
                    // Navigation happens only once a member has loaded and
                    // HelperUtils.isFastClick2 returns true.
                    if (HelperUtils.isFastClick2()) {
                        Intent intent = new Intent(getActivity(), PersonalCenterNormalActivity.class);
                        intent.putExtra("memberUserBean", data);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.pronew_setting: {
                pushActivity(UserSettingNormalActivity.class);
                break;
            }
            case R.id.iv_copy:
                // The copied text is the displayed label, so it keeps the prefix, for example
                // "ID:1234". The same string also serves as the clip's label.
                strID = binding.tvId.getText().toString();
                ClipboardManager clipboard = requireActivity().getSystemService(ClipboardManager.class);
                ClipData clip = ClipData.newPlainText(strID, strID);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(MyApplication.getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Registration on attach is paired with removal in onDetach, so RefreshEvents arrive for as
     * long as the fragment is attached, even before its view exists.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Starts the given activity class with no extras.
     */
    public void pushActivity(Class<?> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * Runs on the main thread. "5" refreshes channel config first, while "20" goes straight to the
     * user fetch; both paths request only the "rights" key. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        if (event.getMsg().equals("5")) {
            mPresenter.getChannelConfig();
        }
        if (event.getMsg().equals("20")) {
            ArrayList<String> keyList = new ArrayList<>();
            keyList.add("rights");
            mPresenter.getLoginUser(keyList);
        }
    }

    /**
     * Called after channel config loads. It continues into the same login user request that event
     * "20" makes.
     */
    public void getChannelConfigResponse() {
        ArrayList<String> keyList = new ArrayList<>();
        keyList.add("rights");
        mPresenter.getLoginUser(keyList);
    }
}
