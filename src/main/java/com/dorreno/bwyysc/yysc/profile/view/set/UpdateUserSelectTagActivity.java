/*
 * Lets the user choose at most six profile tags from a server-provided dictionary and submit their
 * ids. initData reads the names of the tags already chosen from the "selectList" intent extra,
 * asks the presenter for the tag dictionary, and builds a wrapping grid over hotTagList.
 * selectTagResponse matches those names against the dictionary to seed selectList and fills
 * hotTagList with checked flags. Taps then keep both lists in step. The complete button sends the
 * selected ids through updateUserInfo, and updateUserInfoResponse closes the screen, while the
 * return button and the back key finish with result code 2.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdateUserSelectTagBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ItemTagBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.UserSelectTagBean;
import com.dorreno.bwyysc.yysc.bean.UserSelectTagCheckBean;
import com.dorreno.bwyysc.yysc.profile.adapter.UserSelectTagAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.UpdateSelectTagPresenter;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateUserSelectTagActivity extends BaseActivity<UpdateSelectTagPresenter> {

    public UserSelectTagAdapter adapter;
    public UserSelectTagBean tagBean;
    /**
     * Shared with the adapter as its data list, so entries are replaced in place and the adapter
     * notified, never the field reassigned.
     */
    public final List<UserSelectTagCheckBean> hotTagList = new ArrayList<>();
    /**
     * Tags currently chosen, capped at six by the click handler; their ids are what the complete
     * button submits.
     */
    public final ArrayList<ItemTagBean> selectList = new ArrayList<>();
    /**
     * Tag names passed in by the caller, used only to seed selectList once the dictionary arrives.
     */
    public ArrayList<String> strSlectList = new ArrayList<>();
    public ActivityUpdateUserSelectTagBinding binding;

    @Override
    public View getLayoutID() {
        binding = ActivityUpdateUserSelectTagBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The extra must be present, since size() is called on it directly; with three names
        // passed the title reads 我的标签(3/6).
        strSlectList = getIntent().getStringArrayListExtra("selectList");
        if (strSlectList.size() > 0) {
            binding.titleBtnTitle.setText("我的标签"+"("+strSlectList.size()+"/"+6+")");
        }
        binding.titleBtnReturn.setOnClickListener(this);
        binding.titleBtnComplete.setOnClickListener(this);
        // 获取热门标签
        mPresenter.tagDictionaries();
        // initAdapter has to run before clickListener, which registers on the adapter that
        // initAdapter creates.
        initAdapter();
        clickListener();
    }

    private void initAdapter() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        // Rows that wrap, so tags of different widths flow across lines like text.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

        binding.tagSelectRv.setLayoutManager(flexboxLayoutManager);
        adapter = new UserSelectTagAdapter(mContext, R.layout.item_release_hot_tag, hotTagList);
        binding.tagSelectRv.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void clickListener() {
        // An unchecked tag is checked only while fewer than six are chosen; a checked tag is
        // unchecked and its ItemTagBean dropped from selectList. Either way the title shows the
        // new count, so a fourth pick gives (4/6).
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!hotTagList.get(position).isCheck()) {
                if (selectList.size() < 6) {
                    // The entry is replaced by a new check bean holding the same tag rather than
                    // mutated.
                    hotTagList.set(position, new UserSelectTagCheckBean(hotTagList.get(position).getTag(), true));
                    selectList.add(hotTagList.get(position).getTag());
                    adapter.notifyDataSetChanged();
                    binding.titleBtnTitle.setText("我的标签"+"("+selectList.size()+"/"+6+")");
                } else {
                    myToast("最多选择6个标签");
                }
            } else {
                hotTagList.set(position, new UserSelectTagCheckBean(hotTagList.get(position).getTag(), false));
                adapter.notifyDataSetChanged();

                for (int i = 0; i < selectList.size(); i++) {
                    // Matching relies on ItemTagBean.equals, the same test selectTagResponse uses
                    // through contains.
                    if (selectList.get(i).equals(hotTagList.get(position).getTag())) {
                        selectList.remove(i);
                    }
                }
                binding.titleBtnTitle.setText("我的标签"+"("+selectList.size()+"/"+6+")");
            }
        });
    }

    @Override
    public UpdateSelectTagPresenter getmPresenterInstance() {
        return new UpdateSelectTagPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
    }

    /**
     * Empty or null messages are dropped, which also covers error callbacks with no text.
     */
    private void myToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(MyApplication.getApplication(), message);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_btn_return) {
            Intent intent = new Intent();
            // Return reports result code 2 with a null tag list; onKeyUp does the same for the
            // back key.
            intent.putStringArrayListExtra("tag",null);
            setResult(2,intent);
            finish();
        } else if (id == R.id.title_btn_complete) {
            log.error("数据是----"+selectList.size());
            // Submitting needs at least one chosen tag; otherwise only a toast is shown.
            if (selectList.size() > 0) {
                // 获取标签Id集合
                ArrayList<Integer> integerList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    integerList.add(selectList.get(i).getId());
                }
                MemberUserBean memberUserBean = new MemberUserBean();
                memberUserBean.setTagIds(integerList);
                mPresenter.updateUserInfo(memberUserBean);
            } else {
                myToast("请选择标签");
            }
        }
    }


    /**
     * 获取热门标签--标签管理接口
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectTagResponse(UserSelectTagBean bean) {
        tagBean = bean;
        // Each passed-in name adds every dictionary tag whose name equals it, so a name with no
        // match in the dictionary is ignored.
        for (int ii = 0; ii < strSlectList.size(); ii++) {
            for (int i = 0; i < tagBean.getData().size(); i++) {
                if (tagBean.getData().get(i).getName().equals(strSlectList.get(ii))) {
                    selectList.add(tagBean.getData().get(i));

                }
            }
        }
        if (tagBean != null) {
            // Each dictionary tag becomes one grid entry, checked when selectList already holds
            // it, so the grid order follows the dictionary order.
            for (int i = 0; i < tagBean.getData().size(); i++) {
                if (selectList.size() > 0) {
                    if (selectList.contains(tagBean.getData().get(i))) {
                        hotTagList.add(new UserSelectTagCheckBean(tagBean.getData().get(i), true));
                    } else {
                        hotTagList.add(new UserSelectTagCheckBean(tagBean.getData().get(i), false));
                    }
                } else {
                    hotTagList.add(new UserSelectTagCheckBean(tagBean.getData().get(i), false));
                }

            }
            adapter.notifyDataSetChanged();

        }
    }


    /**
     * 编辑资料接口
     */
    public void updateUserInfoResponse(BaseBean2 baseBean2) {
        // Success closes the screen without calling setResult.
        myToast("标签更新成功");
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On release of the back key the same result as the return button is set before the event
        // goes on to the superclass.
        if( keyCode == KeyEvent.KEYCODE_BACK )
        {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("tag",null);
            setResult(2,intent);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * 打印log日志
     */
    public static final Logger log = LoggerFactory.getLogger(UpdateUserSelectTagActivity.class);

}
