/*
 * Edits the user's greeting, a text plus an optional image that a server audit reviews before it
 * takes effect. initData fetches the current greeting, and onGreetingText fills the form and locks
 * it while any audit is pending. A picked image is compressed to WebP and its path held in
 * compressStr. Completing either submits at once or first uploads that file through the NIM
 * NosService, whose onSuccess stores the returned URL and then calls submit. submit works out the
 * image URL from the original greeting, the delete flag and any new upload. It then calls
 * putGreetingText, and onGreetingTextSuccess closes the screen.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdateSettingHiNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.GreetingBean;
import com.dorreno.bwyysc.yysc.bean.GreetingBody;
import com.dorreno.bwyysc.yysc.profile.presenter.SettingHiWordPresenter;
import com.dorreno.bwyysc.yysc.utils.AudioInfoUtil;
import com.dorreno.bwyysc.yysc.utils.CompressUtils;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ImageInfoUtil;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.dorreno.bwyysc.yysc.utils.PictureSelectorUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateSettingHiNormalActivity extends BaseNormalActivity<SettingHiWordPresenter> {
	public static final Logger log = LoggerFactory.getLogger(UpdateSettingHiNormalActivity.class);

	/**
	 * Path of the compressed local image. It is empty or null when nothing new has been picked,
	 * which tells the complete button to skip the upload.
	 */
	public String compressStr;
	/**
	 * Metadata of the compressed image, read when the complete button is tapped. It is copied into
	 * the request body only when non-null.
	 */
	public ImageInfoUtil.ImageInfo imageInfo;
	public ActivityUpdateSettingHiNormalBinding binding;
	/**
	 * URL returned by the upload, or empty after the image has been removed.
	 */
	public String imageOssStr;
	public AudioInfoUtil.AudioInfo audioInfo;
	/**
	 * True once the user removes the image and false again after a new pick. Only this flag lets
	 * submit clear an image the greeting already had.
	 */
	public boolean isdel = false;
	/**
	 * The greeting fetched at start-up. submit reads it as the baseline for deciding what changed.
	 */
	public GreetingBean orginGreeting;

	@Override
	public View getLayoutID() {
		binding = ActivityUpdateSettingHiNormalBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void initData() {
		binding.updateNicknameTop.tvOneTitle.setText("设置打招呼语");
		binding.updateNicknameTop.icBack.setOnClickListener(this);
		binding.imgPhoto.setOnClickListener(this);
		binding.imgClose.setOnClickListener(this);
		binding.tvComplete.setOnClickListener(this);

		//设置打招呼语回显
		mPresenter.fetchMyGreetingText();
	}


	@Override
	public SettingHiWordPresenter getmPresenterInstance() {
		return new SettingHiWordPresenter();
	}


	@Override
	public void destroy() {

	}

	@Override
	public void reponseError(String responseErrorMsg) {
		// No message is shown here. The loading dialog is closed and the complete button is
		// re-enabled so the user can retry.
		dialogCancel();
		binding.tvComplete.setEnabled(true);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ic_back:
				setResult(RESULT_CANCELED);
				finish();
				break;
			case R.id.img_photo:
				postUserImageFromLocal();
				break;
			case R.id.img_close:
				// Removing resets the preview and clears all pending image state. submit then
				// sends an empty URL if the original greeting had an image.
				binding.imgPhoto.setImageResource(R.mipmap.ic_tianjia3);
				binding.imgClose.setVisibility(View.GONE);
				imageOssStr = "";
				compressStr = "";
				imageInfo = null;
				isdel = true;
				break;
			case R.id.tv_complete:
				// The button is disabled so repeated taps can't start a second upload or submit.
				// Error paths turn it back on.
				binding.tvComplete.setEnabled(false);
				if (TextUtils.isEmpty(compressStr)) {
					submit();
				} else {
					// Metadata is taken from the compressed file, because that is the file being
					// uploaded.
					imageInfo = ImageInfoUtil.getImageInfo(compressStr);
					uploadPhoto(compressStr);
				}

				break;
		}
	}

	public void submit() {
		// The upload's onSuccess calls this after dismissing its own dialog, so a fresh dialog is
		// shown here for the save request.
		dialogShow();
		String etUpdateSettingHiInput = binding.etUpdateSettingHiInput.getText().toString().trim();

		GreetingBody greetingBody = new GreetingBody();
		String originText = "";
		String originImage = "";
		GreetingBean greetingBean = orginGreeting;
		if (greetingBean != null && greetingBean.getData() != null) {
			GreetingBean.DataBean data = greetingBean.getData();
			originText = data.getText();
			originImage = data.getImageUrl();
		}
		log.error("originText:" + originText);
		log.error("originImage:" + originImage);
		greetingBody.setText(etUpdateSettingHiInput);
		// Image URL choice, for example. With no original image and an upload of "n", the URL is
		// "n"; with no original and no upload, the URL is left unset. With original "o" and isdel
		// true, the URL is "". With original "o" and a different upload "n", the URL is "n".
		// Otherwise it stays "o".
		if (TextUtils.isEmpty(originImage)) {
			if (!TextUtils.isEmpty(imageOssStr)) {
				greetingBody.setImageUrl(imageOssStr);
			}
		} else {
			if (isdel) {
				greetingBody.setImageUrl("");
			} else if (!TextUtils.isEmpty(imageOssStr) && !imageOssStr.equals(originImage)) {
				greetingBody.setImageUrl(imageOssStr);
			} else {
				greetingBody.setImageUrl(originImage);
			}
		}
		if (imageInfo != null) {
			greetingBody.setImageMd5(imageInfo.getMd5());
			greetingBody.setImageWidth(imageInfo.getWidth());
			greetingBody.setImageHeight(imageInfo.getHeight());
			greetingBody.setImageSize(imageInfo.getSize());
			greetingBody.setImageExt(ImageInfoUtil.getExtensionFromMimeType(imageInfo.getMimeType()));
		}
		if (audioInfo != null) {
			greetingBody.setImageMd5(audioInfo.getMd5());
			greetingBody.setAudioExt(audioInfo.getExtension());
			greetingBody.setAudioDuration(audioInfo.getDuration());
			greetingBody.setAudioSize(audioInfo.getSize());
		}
		log.error("greetingBody.getContent():" + greetingBody.getText());
		log.error("greetingBody.getImage():" + greetingBody.getImageUrl());
		log.error("greetingBody.getAudio():" + greetingBody.getAudioUrl());
		mPresenter.putGreetingText(greetingBody);
	}

	@Override
	public void onPermissionSure() {
		HelperUtils.gotoAppDetailIntent(this);
		permissionDialogCancel();
	}

	@Override
	public void onPermissionCancel() {
		permissionDialogCancel();
	}

	public void onGreetingTextSuccess() {
		dialogCancel();
		// The input is disabled before finish, because the new greeting now goes into review.
		binding.etUpdateSettingHiInput.setEnabled(false);
		Toast.makeText(mContext, "设置成功.等待审核中", Toast.LENGTH_SHORT).show();
		finish();
	}

	public void onGreetingTextWaitingForReview() {
		// Hides and disables every editing control, so nothing can be submitted while an audit is
		// pending.
		binding.tvComplete.setVisibility(View.INVISIBLE);
		binding.imgClose.setVisibility(View.GONE);
		binding.imgPhoto.setEnabled(false);
		binding.tvComplete.setEnabled(false);
		binding.etUpdateSettingHiInput.setEnabled(false);
		Toast.makeText(mContext, "您的自定义招呼语正在审核中, 请耐心等待.", Toast.LENGTH_SHORT).show();
	}

	public void onGreetingText(@Nullable GreetingBean greetingBean) {
		this.orginGreeting = greetingBean;
		// A null greeting means there is nothing to show yet, so focus goes to the empty input.
		if (greetingBean == null) {
			binding.etUpdateSettingHiInput.requestFocus();
			return;
		}
		GreetingBean.DataBean data = greetingBean.getData();
		if (data == null) {
			return;
		}
		binding.etUpdateSettingHiInput.setText(data.getText());
		if (!TextUtils.isEmpty(data.getImageUrl())) {
			RequestOptions requestOptions = new RequestOptions()
					.transform(new CenterCrop(), new RoundedCorners(12));
			HelperUtils.glideImage(this, data.getImageUrl(),
					R.mipmap.ic_load_photo_fial, R.mipmap.ic_load_photo_fial,
					binding.imgPhoto, requestOptions);
			binding.imgClose.setVisibility(View.VISIBLE);
		}
		// A status of 0 on either the text audit or the image audit counts as pending and locks
		// the form.
		if (data.getLastTextAudit().getStatus() == 0 || data.getLastImageAudit().getStatus() == 0) {
			onGreetingTextWaitingForReview();
			return;
		}
		// On this path the fetch re-enables completion once nothing is pending.
		binding.tvComplete.setEnabled(true);
		// A text status of -1 puts the caret at the end of the rejected text, focuses it and asks
		// the keyboard to show (flag 1 is SHOW_IMPLICIT), so the user can edit at once.
		if (data.getLastTextAudit().getStatus() == -1) {
			Toast.makeText(mContext, "您的自定义招呼语审核未通过, 请修改后重新提交.", Toast.LENGTH_SHORT).show();
			binding.etUpdateSettingHiInput.setSelection(data.getText().length());
			binding.etUpdateSettingHiInput.requestFocus();

			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(binding.etUpdateSettingHiInput, 1);

		}
	}

	private void postUserImageFromLocal() {
		// The result callback is registered right after the chooser is launched. Only the first
		// selected item is used.
		PictureSelectorUtils.getInstance().chooseImageCompress(this, 1);
		PictureSelectorUtils.getInstance().setResultCallback(new PictureSelectorUtils.ResultCallback() {
			@Override
			public void onPicSelectorResult(ArrayList<LocalMedia> images) {
				if (images.size() > 0) {
					String realPath = images.get(0).getRealPath();
					RequestOptions requestOptions = new RequestOptions()
							.transform(new CenterCrop(), new RoundedCorners(12));
					// The preview loads from the original file, while compressStr points at the
					// compressed WebP copy that will be uploaded.
					HelperUtils.glideImage(UpdateSettingHiNormalActivity.this, realPath,
							R.mipmap.ic_load_photo_fial, R.mipmap.ic_load_photo_fial,
							binding.imgPhoto, requestOptions);
					compressStr = CompressUtils.compressToWebp(realPath);
					isdel = false;
					binding.imgClose.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPicSelectorCancel() {
			}
		});
	}


	public void uploadPhoto(String compressStr) {
		log.error("-------招呼-------uploadPhoto:" + compressStr);
		File file = new File(compressStr);
		// The detected MIME type is passed as the upload's second argument.
		String extension = MimeTypeDetector.getMimeType(compressStr);
		NIMClient.getService(NosService.class).upload(file, extension).setCallback(new RequestCallbackWrapper<String>() {
			@Override
			public void onResult(int code, String result, Throwable exception) {
				// exception is null when reached through onSuccess / onFailed
				log.error("-------招呼-------onResult:" + code + ",,result:" + result + ",,,"
						+ (exception != null ? exception.getMessage() : null));
				dialogCancel();
			}

			@Override
			public void onSuccess(String s) {
				// The URL is stored before submit is called, so submit can compare it with the
				// original image.
				dialogCancel();
				imageOssStr = s;
				log.error("-------招呼-------onSuccess:" + s);
				submit();
				super.onSuccess(s);
			}

			@Override
			public void onFailed(int code) {
				dialogCancel();
				myToast("上传失败");
				log.error("-------相册-------onFailed:" + code);
				// Re-enabling the button lets the user retry; compressStr is kept, so the next tap
				// uploads the same file again.
				binding.tvComplete.setEnabled(true);
				super.onFailed(code);
			}

			@Override
			public void onException(Throwable exception) {
				// This handler does not dismiss the dialog itself; the existing note on onResult
				// says only onSuccess and onFailed lead there.
				myToast("上传失败");
				log.error("-------相册-------exception:" + exception.getMessage());
				binding.tvComplete.setEnabled(true);
				super.onException(exception);
			}
		});
	}

}
