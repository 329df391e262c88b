/*
 * Launches image and video pickers and camera captures through the PictureSelector library for a
 * calling Activity. Each public method builds one chain (media type, selection limits, camera
 * entry, Glide image engine, compress or crop engine) and ends in forResult or forSystemResult.
 * Every chain installs an anonymous listener that forwards the picked LocalMedia list, or the
 * cancel, to the single shared ResultCallback held in mCallBack. Because the class is used as one
 * process-wide instance, setResultCallback must be called before a picker returns, and whichever
 * caller set it last receives every result.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PictureSelectorUtils {
    /**
     * Listeners read this field when a result or cancel arrives, not when the picker opens.
     * Replacing it while a picker is open therefore redirects that picker's result. If it is still
     * null when a listener fires, the call throws NullPointerException.
     */
    public ResultCallback mCallBack;

    /**
     * Returns the one instance built the first time InstanceHolder is loaded; JVM class
     * initialization makes that creation happen once, even with concurrent first calls.
     */
    public static PictureSelectorUtils getInstance() {
        return PictureSelectorUtils.InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created only when getInstance first touches this nested class, not
     * when PictureSelectorUtils itself is loaded.
     */
    public static final class InstanceHolder {
        public static final PictureSelectorUtils INSTANCE = new PictureSelectorUtils();
    }

    /**
     * This is a single slot, not one callback per request, so two screens using the picker at once
     * overwrite each other's callback.
     */
    public void setResultCallback(ResultCallback mCallBack) {
        this.mCallBack = mCallBack;
    }

    //选择图片（系统相册）
    public void chooseImage(Activity mActivity, int maxSelectNum) {
        // Uses the platform's own gallery via openSystemGallery and forSystemResult instead of the
        // library's gallery screen; no image engine or selection mode is configured on this chain.
        PictureSelector.create(mActivity)
                .openSystemGallery(SelectMimeType.ofImage())
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // Passes the library's list straight through; callers read paths and types
                        // from the LocalMedia entries themselves.
                        mCallBack.onPicSelectorResult(list);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });

    }

    //选择图片（相册）同时可以拍照，并压缩
    public void chooseImageCompress(Activity mActivity, int maxSelectNum) {
        // The library gallery runs in MULTIPLE mode capped at maxSelectNum and offers a camera
        // entry. GlideEngine loads the thumbnails, and ImageCompressEngine is handed to the
        // library as the compress step. For example, maxSelectNum 9 lets the user tick up to nine
        // photos.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .isDisplayCamera(true)  //是否相册可以拍照
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        mCallBack.onPicSelectorResult(list);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    //选择图片（相册）裁剪只能单选
    public void chooseImageCrop(Activity mActivity) {
        // setMaxSelectNum(1) limits the pick to a single image, which is what ImageCropEngine
        // receives; setCropEngine is what enables cropping on this chain.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1) // 设置最大选择数量
                .setCropEngine(new ImageCropEngine()) // 裁剪配置引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    /**
     * 选择视频（相册）
     *
     * @param mActivity
     */
    public void chooseVideo(Activity mActivity) {
        // Video-only gallery with the camera entry hidden and a 30-second recording limit. No
        // selection count is set here, so the library default applies, unlike the two-argument
        // overload below.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false) // 是否显示摄像头入口
                .setRecordVideoMaxSecond(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    /**
     * 选择视频（相册）
     */
    public void chooseVideo(Activity mActivity, int maxSelectNum) {
        // Same chain as the single-argument chooseVideo plus setMaxSelectNum(maxSelectNum); for
        // example, 3 allows up to three videos per pick.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false) // 是否显示摄像头入口
                .setMaxSelectNum(maxSelectNum)
                .setRecordVideoMaxSecond(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    public void chooseMediaAll(Activity mActivity, int maxSelectNum) {
        // Mixed image and video gallery in which maxSelectNum caps the total and
        // setMaxVideoSelectNum(1) allows at most one video. With maxSelectNum 9, a user can take
        // eight images and one video, or nine images, but never two videos.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true)//是否显示相机按钮
                .setRecordVideoMaxSecond(30)
                .setRecordVideoMaxSecond(30)
                .setMaxSelectNum(maxSelectNum)//最大选择数量
                .setMaxVideoSelectNum(1)//视频最大选择数量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    /**
     * 视频选择（相册+录像）
     *
     * @param mActivity
     */
    public void chooseVideoOpenCapture(Activity mActivity) {
        // Video gallery with the camera entry shown, so the user can record instead of pick; no
        // duration or count limit is set on this chain.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    /**
     * 选择视频（相册+录像），限制可选视频的最大时长
     *
     * @param mActivity
     * @param maxTimes 最大时长（秒）
     */
    public void chooseVideoOpenCaptureTime(Activity mActivity, int maxTimes) {
        // setSelectMaxDurationSecond(maxTimes) bounds how long a selectable video may be. For
        // example, with maxTimes 15 a 20-second clip cannot be chosen.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true)
                .setSelectMaxDurationSecond(maxTimes)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    /**
     * 拍照
     *
     * @param mActivity
     */
    public void openCameraImage(Activity mActivity) {
        // Skips the gallery and opens the camera directly. The captured photo still arrives as a
        // list, so callers handle camera and gallery results through the same ResultCallback
        // method.
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    /**
     * 拍照（裁剪）
     *
     * @param mActivity
     */
    public void openCameraImageCrop(Activity mActivity) {
        // Same direct camera capture as openCameraImage, with ImageCropEngine set so the photo
        // goes through the crop step before reaching the callback.
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    /**
     * 拍照（只可以拍照）
     *
     * @param mActivity
     */
    public void openOnlyCameraImage(Activity mActivity) {
        // Differs from openCameraImage only by the isCameraAroundState flag.
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .isCameraAroundState(true) // 是否使用前置摄像头
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    public void openCameraVideo(Activity mActivity, int second) {
        // Records video straight from the camera. second is passed as the recording limit, so 60
        // allows one minute.
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofVideo())
                .setRecordVideoMaxSecond(second) // 单位秒
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mCallBack.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        mCallBack.onPicSelectorCancel();
                    }
                });
    }

    /**
     * The two outcomes a picker reports: a result list or a cancel. Every method in this class
     * routes both through whichever implementation mCallBack holds.
     */
    public interface ResultCallback {
        void onPicSelectorResult(ArrayList<LocalMedia> result);

        void onPicSelectorCancel();
    }
}
