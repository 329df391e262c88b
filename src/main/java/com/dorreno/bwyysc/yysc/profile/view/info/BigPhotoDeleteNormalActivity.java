/*
 * Shows photos full-screen in a horizontally swiping ViewPager2 with a "current/total" counter,
 * and lets the user delete the visible photo through the presenter. The photo list, start index,
 * type and flag come from the launching Intent or, after recreation, from the saved Bundle;
 * onSaveInstanceState writes the same four keys back. initData() needs those fields already
 * filled: it adds one BigPhotoFragment class entry per photo, installs the adapter and registers a
 * page callback that keeps currentPos in step with the pager. A delete click goes to the
 * presenter, and deleteAtlasResponse removes the entry at currentPos from both lists and rebuilds
 * the adapter, or closes the screen once the last photo is gone.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityBigPhotoDeleteNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean;
import com.dorreno.bwyysc.yysc.profile.adapter.MyFragmentStateAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.BigPhotoDeleteNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;

public class BigPhotoDeleteNormalActivity extends BaseNormalActivity<BigPhotoDeleteNormalPresenter> {

    public ActivityBigPhotoDeleteNormalBinding binding;
    public int count;// 点击查看第几张大图
    public int currentPos;// ViewPager2 当前页
    public MyFragmentStateAdapter adapter;
    /**
     * Passed unchanged to every adapter this activity builds.
     */
    public String type;
    /**
     * A flag of 1 hides the delete button; any other value, including the default 0, leaves it
     * shown.
     */
    public int flag;
    /**
     * Holds one fragment class per photo, so its size tracks beanList; the delete path removes the
     * same index from both to keep them paired.
     */
    public final ArrayList<Class> phFragments = new ArrayList<>();
    public ArrayList<ImageSerializableBean> beanList = new ArrayList<>();


    @Override
    public View getLayoutID() {
        binding = ActivityBigPhotoDeleteNormalBinding.inflate(getLayoutInflater());
        binding.oneTitleReturn.setOnClickListener(this);
        binding.rlOneDelete.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A non-null Bundle means the activity is being recreated, so the saved values win over
        // the Intent extras, which still hold the list as it was before any deletions.
        if (savedInstanceState != null) {
            beanList = (ArrayList<ImageSerializableBean>) savedInstanceState.getSerializable("ImageBean");
            count = savedInstanceState.getInt("count", 0);
            type = savedInstanceState.getString("type");
            flag = savedInstanceState.getInt("flag", 0);
        } else {
            beanList = (ArrayList<ImageSerializableBean>) getIntent().getSerializableExtra("ImageBean");
            count = getIntent().getIntExtra("count", 0);
            type = this.getIntent().getStringExtra("type");
            flag = getIntent().getIntExtra("flag", 0);
        }
    }

    @Override
    public void initData() {
        if (flag == 1) {
            // 隐藏删除
            binding.rlOneDelete.setVisibility(View.GONE);
        }
        // With no list the pager gets neither an adapter nor a callback and stays empty.
        if (beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                phFragments.add(BigPhotoFragment.class);
            }
            setVpAdapter();
            PageChangeCallback();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable("ImageBean", beanList);
        outState.putInt("count", count);
        outState.putString("type", type);
        outState.putInt("flag", flag);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void destroy() {

    }

    private void setVpAdapter() {
        binding.bigPhotoVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter = new MyFragmentStateAdapter(this, phFragments, beanList, type);
        binding.bigPhotoVp.setAdapter(adapter);
        // currentPos is set by hand just below because the page callback is registered only after
        // this method returns.
        binding.bigPhotoVp.setCurrentItem(count, false); //没有缓动效果去切换
        currentPos = count;
        // The counter is 1-based: count 2 in a list of 5 shows "3/5".
        binding.bigPhotoTv.setText(count + 1 + "/" + beanList.size());
    }


    private void PageChangeCallback() {
        binding.bigPhotoVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPos = position;
                binding.bigPhotoTv.setText(position + 1 + "/" + beanList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public BigPhotoDeleteNormalPresenter getmPresenterInstance() {
        return new BigPhotoDeleteNormalPresenter();
    }

    @Override
    public void reponseError(String toastError) {
        // Closes the progress dialog opened for a delete request, and toasts only non-empty
        // messages.
        dialogCancel();
        if (!TextUtils.isEmpty(toastError)) {
            ToastUtil.showShort(MyApplication.getApplication(), toastError);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_title_return:
                finish();
                break;
            case R.id.rl_one_delete:
                if (beanList != null) {
                    // A photoFlag of 0 is treated as still under review and only toasts; any other
                    // value shows the progress dialog and sends the photo id to the presenter,
                    // whose reply is handled in deleteAtlasResponse.
                    if (beanList.get(currentPos).getPhotoFlag() == 0) {
                        ToastUtil.showShort(BigPhotoDeleteNormalActivity.this, "正在审核，暂时不能删除！");
                    } else {
                        dialogShow();
                        mPresenter.deleteAtlas(beanList.get(currentPos).getPhotoId());
                    }
                }
                break;
        }
    }

    public void deleteAtlasResponse(BaseBean2 data) {
        // runOnUiThread lets the presenter call this from any thread, since the body changes views
        // and the adapter.
        BigPhotoDeleteNormalActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                ToastUtil.showShort(mContext, "删除成功");
                // 删除最后一张后关闭页面
                if (beanList.size() == 1) {
                    dialogCancel();
                    beanList.remove(currentPos);
                    finish();
                } else {
                    dialogCancel();
                    // A fresh adapter is built over the shortened lists and currentPos is kept:
                    // deleting index 1 of 4 leaves 3 photos, shows the one that moved into index
                    // 1, and the counter reads "2/3".
                    phFragments.remove(currentPos);
                    beanList.remove(currentPos);
                    adapter = new MyFragmentStateAdapter(BigPhotoDeleteNormalActivity.this, phFragments, beanList, type);
                    binding.bigPhotoVp.setAdapter(adapter);
                    binding.bigPhotoVp.setCurrentItem(currentPos, false); //没有缓动效果去切换
                    binding.bigPhotoTv.setText(currentPos + 1 + "/" + beanList.size());
                }
            }
        });
    }
}
