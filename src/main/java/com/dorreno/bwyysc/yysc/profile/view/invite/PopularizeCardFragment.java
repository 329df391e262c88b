/*
 * Shows a promotion card for one invite code: the stored member's avatar, name, age, sex styling
 * and city, a QR image of the code's URL, and a line with the code id. The hosting arguments must
 * carry the code bean under "codebean". The save button renders the card layout to a bitmap and
 * writes it to the gallery. When StoragePermissionHelper still lists required permissions, a
 * permission dialog is shown first; afterCheckPermission retries the save once permission is
 * granted.
 */
package com.dorreno.bwyysc.yysc.profile.view.invite;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityPopularizeCardNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.bean.InviteCodeBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.QRCodeUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.Date;
import java.util.List;

public class PopularizeCardFragment extends BaseFragment<EmptyPresenter> implements View.OnClickListener {

    public ActivityPopularizeCardNormalBinding binding;
    public InviteCodeBean.DataBean.CoedsBean coedsBean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityPopularizeCardNormalBinding.inflate(getLayoutInflater());
        binding.rlSaveCode.setOnClickListener(this);
        // Read before initData because createQRCode and the code text both use coedsBean.
        coedsBean = (InviteCodeBean.DataBean.CoedsBean) getArguments().getSerializable("codebean");
        initData();
        return binding.getRoot();
    }

    private void initData() {

        MemberUserBean memberUserBean = SharedUtil.getMember();
        String avatarUrl = memberUserBean.getAvatar();
        String city = memberUserBean.getCity();
        String name = memberUserBean.getNickname();
        String birthday = memberUserBean.getBirthday();
        HelperUtils.glideImage(requireContext(), avatarUrl, R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, binding.ivCardHead);
        binding.tvCardName.setText(name);
        // The age is derived from the stored birthday string through HelperUtils.
        Date date = HelperUtils.timeFormatToDate(birthday);
        int age = HelperUtils.getAgeFromDate(date);
        binding.tvCardAge.setText(String.valueOf(age));
        int sex = memberUserBean.getSex();
        // Only sex 1 gets the male icon and blue styling; every other value, including 0, gets the
        // female styling.
        if (sex == 1) {
            binding.ivCardSex.setImageDrawable(requireContext().getDrawable(R.mipmap.ic_nan));
            binding.rlSex.setBackground(requireContext().getDrawable(R.drawable.rectangle_dbe7ff_ra11));
            binding.tvCardAge.setTextColor(requireContext().getColor(R.color.color_4885FF));
        } else {
            binding.ivCardSex.setImageDrawable(requireContext().getDrawable(R.mipmap.iv_nv));
            binding.rlSex.setBackground(requireContext().getDrawable(R.drawable.rectangle_ffd5e0_ra11));
            binding.tvCardAge.setTextColor(requireContext().getColor(R.color.color_FF487C));
        }
        // An empty city leaves the layout's own text in place.
        if (!TextUtils.isEmpty(city)) {
            binding.tvCardCity.setText(city);
        }

        createQRCode(coedsBean.getUrl(), binding.ivCardCode);
        // Puts the code id into the invite sentence together with the app name resource.
        binding.tvCardCode.setText("扫一扫我的推广码：" + coedsBean.getId() + "，加入" + getResources().getString(R.string.app_name));


    }

    public final void createQRCode(String info, ImageView QRCodeView) {

        // Encodes the text at 600 by 600 pixels with the app logo bitmap passed as the centre
        // icon.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_push_logo);
        Bitmap logoCode = QRCodeUtils.createQRCode2(info, 600, 600, icon);
        QRCodeView.setImageBitmap(logoCode);
    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_save_code) {
            // An empty list goes straight to saving; otherwise checkPermission shows the
            // explanation dialog for the listed permissions.
            List<String> sList = StoragePermissionHelper.requestStoragePermissions(requireContext(), false);
            if (sList.isEmpty()) {
                saveImageFile();
            } else {
                checkPermission();
            }
        }


    }

    /**
     * The check depends on the SDK level. Level 33 and up checks READ_MEDIA_IMAGES, and below 29
     * it checks WRITE_EXTERNAL_STORAGE. Levels 29 to 32 return true without any check, so an SDK
     * 30 device always saves.
     */
    public final boolean checkStoragePermission() {

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            int result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES);
            return result == PackageManager.PERMISSION_GRANTED;

        } else if (sdkInt >= 29) {
            return true;
        } else {
            int result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;

        }

    }

    public final void saveImageFile() {
        binding.llCard.setDrawingCacheEnabled(true);
        // Copies the drawing cache into a new bitmap before the cache is disabled, so the saved
        // image survives the cache being released.
        Bitmap shareBitmap = Bitmap.createBitmap(binding.llCard.getDrawingCache());
        binding.llCard.setDrawingCacheEnabled(false);
        boolean b = checkStoragePermission();
        // When the check fails, nothing is saved and no toast is shown.
        if (b) {
            // The current time in milliseconds makes each file name distinct per save.
            boolean isSave = HelperUtils.saveImageToGallery(requireContext(), shareBitmap, "my_image_" + System.currentTimeMillis() + ".jpg");
            if (isSave) {
                ToastUtil.showShort(requireContext(), "保存成功");
            } else {
                ToastUtil.showShort(requireContext(), "保存失败");
            }
        }

    }


    /**
     * 检查存储权限
     */
    private void checkPermission() {
        List<String> mSlist = StoragePermissionHelper.requestStoragePermissions(requireContext(), false);

        if (!mSlist.isEmpty()) {
            String title = "获取文件读写权限";
            String purpose = "目的：为了保存在使用软件的过程中对图片或视频进行保存";
            // The title and purpose text explain the request, and the missing permissions are
            // passed as an array.
            initPermissionTextDialog(title, purpose, mSlist.toArray(new String[0]));
        }
    }



    @Override
    public void afterCheckPermission(boolean Permission, List<String> mPermissionGranted, List<String> mPermissionDenial, int type) {
        super.afterCheckPermission(Permission, mPermissionGranted, mPermissionDenial, type);
        // Retries the save only when the base class reports that permission was granted.
        if (Permission) {
            saveImageFile();
        }
    }

    @Override
    public void onPermissionSure() {
        // Sends the user to the app's system detail page and then closes the permission dialog.
        HelperUtils.gotoAppDetailIntent(requireActivity());
        permissionDialogCancel();

    }

    @Override
    public void onPermissionCancel() {
        permissionDialogCancel();
    }

}
