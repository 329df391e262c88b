/*
 * Full-screen pager for a list of images passed in the starting intent, opened at a chosen index.
 * initData reads the serialized image list and the start index, and adds one BigPhotoFragment
 * class entry per image. It then builds the pager adapter and registers a page callback that keeps
 * the "n/total" indicator in step with the visible page. binding must already be inflated by
 * getLayoutID before initData runs, since both helpers write to its views.
 */
package com.dorreno.bwyysc.yysc.discover.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityAtlasBigPhotoNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean2;
import com.dorreno.bwyysc.yysc.profile.adapter.FragmentStateAdapter;
import com.dorreno.bwyysc.yysc.profile.view.info.BigPhotoFragment;

import java.util.ArrayList;

public class AtlasBigPhotoNormalActivity extends BaseNormalActivity<EmptyPresenter> {
    public ActivityAtlasBigPhotoNormalBinding binding;
    /**
     * Holds one BigPhotoFragment class per image, so its size matches beanList and the pager gets
     * one page per image.
     */
    public final ArrayList<Class> phFragments = new ArrayList<>();

    public ArrayList<ImageSerializableBean2> beanList = new ArrayList<>();
    /**
     * Zero-based index of the image to show first; it is 0 when the intent has no "count" extra.
     */
    public int count;

    @Override
    public View getLayoutID() {
        binding = ActivityAtlasBigPhotoNormalBinding.inflate(getLayoutInflater());
        binding.bigPhotoTop.icBack.setOnClickListener(this);//给导航添加了返回按钮
        binding.bigPhotoTop.tvOneTitle.setText("查看详情");
        return binding.getRoot();
    }

    @Override
    public void initData() {
        beanList = (ArrayList<ImageSerializableBean2>) getIntent().getSerializableExtra("ImageBean");//接收传过来的数据，大图
        count  = getIntent().getIntExtra("count",0);
        // With no "ImageBean" extra the pager gets no adapter, and the indicator text is left
        // unset.
        if (beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                phFragments.add(BigPhotoFragment.class);
            }
            setVpAdapter();//给图片vp设置Adapter
            PageChangeCallback();//给vp设置监听，动态改变指示器
        }
    }

    public final void setVpAdapter() {
        binding.bigPhotoVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);//这是配置ViewPager的滑动方向是水平，还是垂直
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(AtlasBigPhotoNormalActivity.this, phFragments,beanList);
        binding.bigPhotoVp.setAdapter(fragmentStateAdapter);
        binding.bigPhotoVp.setCurrentItem(count,false);//设置点击的item数，其实就是选择vp的当前选择
        // The indicator is one-based: a count of 2 with five images shows "3/5".
        binding.bigPhotoTv.setText(count+1 + "/" + beanList.size());
    }

    public final void PageChangeCallback() {
        binding.bigPhotoVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {//选中新页面时更新指示器
                super.onPageSelected(position);
                binding.bigPhotoTv.setText(position + 1 + "/" + beanList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void reponseError(String tipMsg) {

    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.ic_back) {
            finish();
        }
    }

    @Override
    public void destroy() {

    }
}
