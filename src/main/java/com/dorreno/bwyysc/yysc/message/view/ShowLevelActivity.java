/*
 * Shows the companion level for the value passed as the "id" extra, plus a list of level rules, in
 * a screen drawn edge to edge under transparent system bars. getLayoutID inflates the view,
 * configures the window, sizes the status bar spacer and builds the adapter. initData then asks
 * the presenter for the rules and the level. The rules handler refills the list the adapter was
 * built on. The level handler fills the header text and passes the level to the adapter. Tapping
 * the outer container or the close text finishes the screen.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityShowLevelBinding;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.CompanionLevelBean;
import com.dorreno.bwyysc.yysc.bean.LevelRulesBean;
import com.dorreno.bwyysc.yysc.message.adapter.ShowLevelAdapter;
import com.dorreno.bwyysc.yysc.message.presenter.ShowLevelPresenter;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowLevelActivity extends BaseActivity<ShowLevelPresenter> {
    public static final Logger log = LoggerFactory.getLogger(ShowLevelActivity.class);

    public ActivityShowLevelBinding binding;
    public ShowLevelAdapter adapter;
    /**
     * The same list instance is handed to ShowLevelAdapter, so it is refilled in place rather than
     * replaced.
     */
    public final List<LevelRulesBean.DataBean> list = new ArrayList<>();

    @Override
    public View getLayoutID() {
        binding = ActivityShowLevelBinding.inflate(getLayoutInflater());
        
        // 设置全屏透明背景
        Window window = getWindow();
        // setStatusBarColor takes effect only when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        
        // 确保内容可以显示到状态栏下方
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        
        // Both the outer container and the close text route to onClick, where either one finishes.
        binding.linMain.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);
        
        // 设置状态栏高度
        setupStatusBarHeight();
        
        initAdapter();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.getLevelRules();
        // Defaults to 0 when the extra is absent, and 0 is then requested as it is.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter.getCompanionLevel(id);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void destroy() {

    }

    @Override
    public ShowLevelPresenter getmPresenterInstance() {
        return new ShowLevelPresenter();
    }

    @Override
    public void reponseError(String msg) {
        // Calls dialogCancel() before the toast.
        dialogCancel();
        myToast(msg);
    }

    private void myToast(String msg) {
        ToastUtil.showShort(getApplicationContext(), msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_main://外层点击事件
            case R.id.tv_close://关闭
                finish();
                break;

        }
    }

    
    /**
     * 设置状态栏高度
     */
    public final void setupStatusBarHeight() {
        // 动态设置状态栏占位View的高度
        View statusBarSpacer = binding.getRoot().findViewById(R.id.status_bar_spacer);
        // A layout without status_bar_spacer skips the sizing step.
        if (statusBarSpacer != null) {
            ViewGroup.LayoutParams params = statusBarSpacer.getLayoutParams();
            // Sized from the system dimen so that content laid out under the status bar starts
            // below it.
            params.height = getStatusBarHeight();
            statusBarSpacer.setLayoutParams(params);
        }
    }
    
    /**
     * 获取状态栏高度
     */
    public final int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the system dimen is missing, which leaves the height at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    
    private void initAdapter() {
        LinearLayoutManager shopManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(shopManager);
        adapter = new ShowLevelAdapter(this, R.layout.item_show_level, list);
        binding.recyclerView.setAdapter(adapter);
    }


    public void getLevelRulesResponse(LevelRulesBean response) {
        // Cleared first, so a response without data empties the list instead of keeping the old
        // rules.
        list.clear();
        if (response.getData() != null) {
            list.addAll(response.getData());
        }
        adapter.notifyDataSetChanged();
    }

    public void getCompanionLevelResponse(CompanionLevelBean response) {
        // A null response changes nothing on screen.
        if (response != null) {
            binding.tvLevel.setText("陪伴等级LV." + response.getData().getLevel());
            binding.tvCurrentLevel.setText("当前陪伴值：" + response.getData().getValue());
            // Level 10 counts as the top level, so the next-level line shows "已满级" instead of a
            // threshold. For example, level 3 with nextLevelValue 500 shows "升级标准：500".
            if (response.getData().getLevel() == 10) {
                binding.tvNextLevel.setText("已满级");
            } else {
                binding.tvNextLevel.setText("升级标准：" + response.getData().getNextLevelValue());
            }
            // Passes the current level to the adapter along with the rule rows.
            adapter.setLevel(response.getData().getLevel());
        }
    }

}
