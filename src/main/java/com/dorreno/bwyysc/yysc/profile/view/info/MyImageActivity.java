/*
 * Shows a user's photo and video album as a three-column paged grid, and for the user's own album
 * also lets them upload one item and delete a selection. mUserId decides whose album it is. When
 * it equals the stored user id, every first page gets an upload placeholder at index 0, and the
 * firstPhotoIndex offset keeps viewer positions lined up with the real photos. Loading goes
 * through MyImageActPresenter.getAtlas with pageNum as the shared cursor. Refresh, resume, a
 * finished upload and a finished delete all reset pageNum to 1, which clears and rebuilds the
 * list. Uploads first send the file to NosService and only then register the returned URL through
 * approveAddPhoto.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityMyImageBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.CreatePhotoBodyBean;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean;
import com.dorreno.bwyysc.yysc.bean.PhotoBean;
import com.dorreno.bwyysc.yysc.bean.UserDepotBean;
import com.dorreno.bwyysc.yysc.dialog.UserImageErrorTipDialog;
import com.dorreno.bwyysc.yysc.profile.adapter.UserPhotoNormalAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.MyImageActPresenter;
import com.dorreno.bwyysc.yysc.utils.CompressUtils;
import com.dorreno.bwyysc.yysc.utils.GlideEngine;
import com.dorreno.bwyysc.yysc.utils.MediaTypeChecker;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.dorreno.bwyysc.yysc.utils.PermissionUtils;
import com.dorreno.bwyysc.yysc.utils.PictureSelectorUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.SpacesItemDecoration;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Album screen; the presenter calls back through getAtlasResponse, approveAddPhotoResponse,
 * deleteAtlasResponse and the error methods.
 */
public class MyImageActivity extends BaseNormalActivity<MyImageActPresenter> {
    public static final Logger log = LoggerFactory.getLogger(MyImageActivity.class);
    public int mUserId;
    public ActivityMyImageBinding binding;
    public UserPhotoNormalAdapter adapter;
    /**
     * Page cursor shared by refresh, load-more and getAtlasResponse, which clears the list only
     * when this is 1.
     */
    public Integer pageNum = 1;
    /**
     * Media kind of the pending upload, 1 for image and 2 for video. It is kept on the field so
     * the asynchronous NosService success callback can read it.
     */
    public int type = 1;

    @Override
    public View getLayoutID() {
        // Inflates the view binding and routes title, delete and select-all clicks to onClick,
        // then returns the root view.
        binding = ActivityMyImageBinding.inflate(getLayoutInflater());
        binding.layoutTitle.titleBtnComplete.setText("编辑");
        binding.layoutTitle.titleBtnReturn.setOnClickListener(this);
        binding.layoutTitle.titleBtnComplete.setOnClickListener(this);
        binding.imgSelectAll.setOnClickListener(this);
        binding.tvDel.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // A missing or zero "mUserId" extra means the viewer's own album. Its id is then read from
        // SharedUtil, and only when the stored value is non-empty.
        mUserId = getIntent().getIntExtra("mUserId", 0);
        if (mUserId == 0) {  //如果0就是我的相册
            if (!TextUtils.isEmpty(SharedUtil.getUserId()))
                mUserId = Integer.parseInt(SharedUtil.getUserId());
            // The title button toggles edit mode, so it is shown only on the user's own album.
            binding.layoutTitle.titleBtnComplete.setVisibility(View.VISIBLE);
            binding.layoutTitle.titleBtnTitle.setText("我的相册");
        } else {   //不为0 就是别人相册
            binding.layoutTitle.titleBtnComplete.setVisibility(View.GONE);
            binding.layoutTitle.titleBtnTitle.setText("相册");
        }
        initAdapter();
        setSmartRefresh();
        clickListener();
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.fmImageRc.setLayoutManager(gridLayoutManager);
        // The adapter also gets mUserId, and every first page later starts with the upload
        // placeholder when this is the user's own album.
        adapter = new UserPhotoNormalAdapter(this, R.layout.item_user_photo, 0, mUserId);
        binding.fmImageRc.addItemDecoration(new SpacesItemDecoration(4, 2));
        binding.fmImageRc.setAdapter(adapter);
    }

    private void setSmartRefresh() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Refresh reloads from page 1, while load-more appends the next page of 20.
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageNum = 1;
            mPresenter.getAtlas(pageNum, 20, mUserId,null);
            // Ends the header animation after a fixed 1000 ms, without waiting for the getAtlas
            // response.
            refreshLayout1.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Example: after two load-mores pageNum is 3, and getAtlasResponse appends that page
            // without clearing the list.
            pageNum++;
            mPresenter.getAtlas(pageNum, 20, mUserId,null);
            refreshLayout1.finishLoadMore(1000);
        });
    }

    private void clickListener() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // On API 30 and later, any tap first needs all-files access. Without it, a dialog with
            // request code 1001 is shown and the tap is dropped; afterCheckPermission later sends
            // request code 1001 to the system settings page.
            if (Build.VERSION.SDK_INT >= 30){
                if(!PermissionUtils.requestBooleanStoragePermissionForAndroid11(this)){
                    initPermissionTextDialog("获取所有文件权限",
                            "目的：方便用户选中图片上传相册、视频，更换头像、发送动态",
                            1001,new String[]{""});
                    return;
                }
            }
            log.error("adapter.getData().get(pos).getType()" + adapter.getData().get(position).getType());
            // On the user's own album, position 0 is the upload placeholder. Outside edit mode, a
            // tap there opens the picker once the storage and camera permissions come back
            // granted. In edit mode, a tap on it does nothing.
            if (position == 0 && mUserId == Integer.parseInt(SharedUtil.getUserId())) {
                if (!adapter.isDeleteZT()) {
                    List<String> list = StoragePermissionHelper.requestStoragePermissions(this);
                    if (list.isEmpty()){
                        postUserImageFromLocal();
                    }else {
                        // Lists the permissions still missing; afterCheckPermission opens the
                        // picker when they are all granted.
                        initPermissionTextDialog("获取相机权限和文件读写权限","目的：为了方便用户上传图片、更换头像、发送动态以及聊天过程中发送图片使用",list.toArray(new String[0]));
                    }
                }
            } else {
                if (!adapter.isDeleteZT()) {
                    ArrayList<ImageSerializableBean> images = getImageList();
                    Intent intent = new Intent(this, BigPhotoDeleteNormalActivity.class);
                    // The viewer's list comes from getImageList, which skips the upload
                    // placeholder when there is one, so the index is shifted to match.
                    intent.putExtra("count", position - firstPhotoIndex());
                    intent.putExtra("ImageBean", images);
                    // "flag" 0 marks the user's own album and 1 someone else's.
                    if (mUserId == Integer.parseInt(SharedUtil.getUserId()))
                        intent.putExtra("flag", 0);
                    else
                        intent.putExtra("flag", 1);
                    intent.putExtra("type", "atlasVideo");
                    startActivity(intent);
                } else {
                    // In edit mode, a tap toggles the item's checked state instead of opening the
                    // viewer.
                    boolean check = adapter.getData().get(position).isCheck();
                    adapter.getData().get(position).setCheck(!check);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        adapter.addChildClickViewIds(R.id.item_photo_fail);
        adapter.addChildClickViewIds(R.id.img_check);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int id = view.getId();
            // The check icon toggles selection in both modes. The fail overlay depends on status
            // and mode.
            if (id == R.id.img_check) {
                boolean check = adapter.getData().get(position).isCheck();
                adapter.getData().get(position).setCheck(!check);
                adapter.notifyDataSetChanged();
            } else if (id == R.id.item_photo_fail) {
                if (!adapter.isDeleteZT()) {
                    // Status -1 shows the failure reason dialog, and status 0 opens the viewer.
                    // Other statuses do nothing outside edit mode.
                    if (adapter.getData().get(position).getStatus() == -1) {
                        failedTipShow(adapter.getData().get(position).getReason(), position);
                    } else if (adapter.getData().get(position).getStatus() == 0) {
                        ArrayList<ImageSerializableBean> images = getImageList();
                        Intent intent = new Intent(this, BigPhotoDeleteNormalActivity.class);
                        // Example: on the user's own album, tapping adapter position 3 sends count
                        // 2, which is index 2 of getImageList because that list starts at adapter
                        // item 1.
                        intent.putExtra("count", position - firstPhotoIndex());
                        intent.putExtra("ImageBean", images);
                        intent.putExtra("type", "atlasVideo");
                        startActivity(intent);
                    }
                } else {
                    boolean check = adapter.getData().get(position).isCheck();
                    adapter.getData().get(position).setCheck(!check);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds the viewer's list from the adapter data, keeping each item's id, status and type. The
     * type is passed as the bean's flag.
     */
    public final ArrayList<ImageSerializableBean> getImageList() {
        ArrayList<ImageSerializableBean> images = new ArrayList<>();
        // Starts after the upload placeholder, if any. Keep this in step with the "position -
        // firstPhotoIndex()" used for "count".
        for (int i = firstPhotoIndex(); i < adapter.getData().size(); i++) {
            Integer id = adapter.getData().get(i).getId();
            String url;
            // A non-empty preview URL is preferred over the item's url.
            if (!TextUtils.isEmpty(adapter.getData().get(i).getPreview())){
                url = adapter.getData().get(i).getPreview();
            }else {
                url = adapter.getData().get(i).getUrl();
            }
            int status = adapter.getData().get(i).getStatus();
            ImageSerializableBean bean = new ImageSerializableBean(id, url,status);
            bean.setFlag(adapter.getData().get(i).getType());
            images.add(bean);
        }
        return images;
    }

    /**
     * Gives the offset between adapter positions and getImageList indices: 1 when the placeholder
     * sits at index 0, otherwise 0.
     */
    private int firstPhotoIndex() {
        return mUserId == Integer.parseInt(SharedUtil.getUserId()) ? 1 : 0;
    }

    public UserImageErrorTipDialog tipDialog;

    /**
     * Shows the failure reason in a dialog that cannot be dismissed by tapping outside or pressing
     * back. Its "look" action opens the viewer at pos, shifted the same way as the grid taps.
     */
    public void failedTipShow(String reason, int pos) {
        tipDialog = new UserImageErrorTipDialog(this, reason, new UserImageErrorTipDialog.OnLookImgClickListener() {
            @Override
            public void onLImgClickListener() {
                ArrayList<ImageSerializableBean> images = getImageList();
                Intent intent = new Intent(MyImageActivity.this, BigPhotoDeleteNormalActivity.class);
                intent.putExtra("count", pos - firstPhotoIndex());
                intent.putExtra("ImageBean", images);
                intent.putExtra("type", "atlasVideo");
                startActivity(intent);
            }
        });
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setCancelable(false);
        tipDialog.show();
    }

    /**
     * Depends on failedTipShow having created tipDialog first.
     */
    public void failedTipCancel() {
        tipDialog.dismiss();
    }

    @Override
    public void afterCheckPermission(boolean isAllGranted, List<String> grantedList, List<String> deniedList, int requestCode) {
        // Request code 1001 comes from the all-files prompt and always leads to the settings page,
        // whatever was granted. Any other code opens the picker only when every permission was
        // granted.
        super.afterCheckPermission(isAllGranted, grantedList, deniedList, requestCode);
        if (requestCode == 1001){
            PermissionUtils.goMANAGE_APP_ALL_FILES_ACCESS_PERMISSION(this);
        }else if (isAllGranted) {
            postUserImageFromLocal();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume, so returning from the viewer or the picker shows current
        // data.
        pageNum = 1;
        mPresenter.getAtlas(pageNum, 20, mUserId,null);
    }

    public PictureSelectorUtils.ResultCallback resultCallback = new PictureSelectorUtils.ResultCallback() {
        @Override
        public void onPicSelectorResult(ArrayList<LocalMedia> result) {
            dialogShow();
            // The picker allows at most one item, so only the first result is used.
            String path = result.get(0).getRealPath();
            if (MediaTypeChecker.isImage(path)) {
                type = 1;
                // Images are compressed to WebP before upload, and the upload then uses the
                // compressed path. Videos are sent unchanged.
                path = CompressUtils.compressToWebp(path);
            } else if (MediaTypeChecker.isVideo(path)) {
                type = 2;
            } else {
                // Anything that is neither an image nor a video is rejected before any upload
                // starts.
                dialogCancel();
                myToast("您选择的文件只能是图片或者视频");
                return;
            }
            // Duration is read from the picked media and sent with the photo record; images send
            // it unchanged as well.
            long duration = result.get(0).getDuration();
            log.error("-------相册-------onPicSelectorResult:" + path + ",,duration:" + duration);
            NosService nosService = NIMClient.getService(NosService.class);
            File file = new File(path);
            String mimeType = MimeTypeDetector.getMimeType(path);
            // The MIME type comes from the final path, so a compressed image is detected from its
            // WebP file.
            nosService.upload(file, mimeType).setCallback(new RequestCallbackWrapper<String>() {
                @Override
                public void onResult(int code, String result, Throwable exception) {
                    log.error("-------相册-------onResult:" + code + ",,result:" + result + ",,,"
                            + (exception != null ? exception.getMessage() : null));
                    dialogCancel();
                }

                @Override
                public void onSuccess(String url) {
                    dialogCancel();
                    log.error("-------相册-------onSuccess:" + url);
                    CreatePhotoBodyBean bodyBean = new CreatePhotoBodyBean();
                    bodyBean.setType(type);
                    bodyBean.setUrl(url);
                    bodyBean.setDuration(duration);
                    // The NOS URL is only stored remotely. approveAddPhotoResponse then reloads
                    // page 1 so the new item appears.
                    mPresenter.approveAddPhoto(bodyBean);
                    super.onSuccess(url);
                }

                @Override
                public void onFailed(int code) {
                    dialogCancel();
                    myToast("图片上传失败");
                    log.error("-------相册-------onFailed:" + code);
                    super.onFailed(code);
                }

                @Override
                public void onException(Throwable exception) {
                    myToast("图片上传失败");
                    log.error("-------相册-------exception:" + exception.getMessage());
                    super.onException(exception);
                }

            });
        }

        @Override
        public void onPicSelectorCancel() {

        }
    };

    private void postUserImageFromLocal() {
        // Opens a gallery of all media types with a camera entry and hands the result to
        // resultCallback. A cancel reaches the empty onPicSelectorCancel.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectionMode(2)
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        resultCallback.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        resultCallback.onPicSelectorCancel();
                    }
                });
    }

    @Override
    public void destroy() {
        // Closes any loading dialog when the screen is torn down.
        dialogCancel();
    }

    @Override
    public MyImageActPresenter getmPresenterInstance() {
        return new MyImageActPresenter();
    }

    @Override
    public void reponseError(String s) {
        dialogCancel();
        myToast(s);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getAtlasResponse(UserDepotBean baseBean) {
        if (pageNum == 1) {
            adapter.setNewInstance(new ArrayList<>());
            // placeholder item for the upload button
            if (mUserId == Integer.parseInt(SharedUtil.getUserId()))
                adapter.addData(new PhotoBean(-10010, "111111111111"));
        }
        if (baseBean.getData() != null && baseBean.getData().getList().size() > 0)
            adapter.addData(baseBean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    public void approveAddPhotoResponse(BaseBean3 baseBean3) {
        dialogCancel();
        pageNum = 1;
        // Reloads from page 1 so the newly registered item is listed.
        mPresenter.getAtlas(pageNum, 20, mUserId,null);
    }

    public void reponseAddPhotoError(String s) {
        dialogCancel();
        myToast(s);
    }

    /**
     * Both are filled on each delete click: list2 holds the adapter's data list and listDel the
     * checked items.
     */
    public List<PhotoBean> listDel;
    public List<PhotoBean> list2;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_return:
                finish();
                break;
            // Toggles edit mode. The button text and the delete bar follow the adapter's delete
            // flag, and notifyDataSetChanged redraws every cell.
            case R.id.title_btn_complete://编辑
                if (!adapter.isDeleteZT()) {
                    adapter.setDeleteZT(true);
                    binding.layoutTitle.titleBtnComplete.setText("取消");
                    binding.lineDel.setVisibility(View.VISIBLE);
                } else {
                    adapter.setDeleteZT(false);
                    binding.layoutTitle.titleBtnComplete.setText("编辑");
                    binding.lineDel.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_del:

                ArrayList<Integer> idList = new ArrayList<>();
                listDel = new ArrayList<>();
                list2 = adapter.getData();
                for (int i = 0; i < list2.size(); i++) {
                    // Only checked items with a positive id are collected, which leaves out the
                    // placeholder.
                    if (list2.get(i).isCheck() && list2.get(i).getId() > 0) {
                        idList.add(list2.get(i).getId());
                        listDel.add(list2.get(i));
                    }
                }
                // An empty selection sends no request and shows a hint instead.
                if (idList.size() > 0)
                    mPresenter.deleteAtlas(idList);
                else
                    ToastUtil.showShort(getApplicationContext(), "请选择要删除的内容");
                break;
            case R.id.img_select_all:
            case R.id.tv_select_all://全选

                // The select-all icon's own selected state is the toggle. When it is on, every
                // item is checked except those with status 0; when it is off, everything is
                // unchecked.
                binding.imgSelectAll.setSelected(!binding.imgSelectAll.isSelected());
                List<PhotoBean> listTag = adapter.getData();
                if (binding.imgSelectAll.isSelected()) {
                    for (int i = 0; i < listTag.size(); i++) {
                        if (listTag.get(i).getStatus() == 0) {
                            listTag.get(i).setCheck(false);
                        } else {
                            listTag.get(i).setCheck(true);
                        }
                    }
                } else {
                    for (int i = 0; i < listTag.size(); i++) {
                        listTag.get(i).setCheck(false);
                    }
                }
                // Puts the same modified list back into the adapter so the check marks are
                // redrawn.
                adapter.replaceData(listTag);
                break;
        }
    }

    public void deleteAtlasResponse(BaseBean2 baseBean2) {
        // After a delete, the list is reloaded from page 1 and edit mode is switched off, with the
        // button text and delete bar restored.
        pageNum = 1;
        mPresenter.getAtlas(pageNum, 20, mUserId,null);
        binding.refreshLayout.finishRefresh(1000);
        adapter.setDeleteZT(false);
        binding.layoutTitle.titleBtnComplete.setText("编辑");
        binding.lineDel.setVisibility(View.GONE);
    }
}
