/*
 * Records a spoken signature while the record button is held, plays it back, and uploads it.
 * Pressing checks the permissions, starts a MediaRecorder that writes an MPEG-4/HE-AAC file, and
 * starts a counter thread that posts one TIME_COUNT message per second to myHandler. Releasing
 * stops the recorder and keeps the clip only if more than 4 seconds were counted; the counter
 * stops recording on its own at 10. Playback uses a MediaPlayer and mHandler messages 200, 300 and
 * 400 to update the time label. Saving uploads the file through NosService, then hands the upload
 * result and the measured duration to the presenter, and updateUserInfoResponse closes the screen.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdateRecordVoiceNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.VoiceSignTextBean;
import com.dorreno.bwyysc.yysc.oss.FileUtil;
import com.dorreno.bwyysc.yysc.profile.presenter.UpdateRecordVoiceNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.AudioInfoUtil;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.permissionx.guolindev.request.ExplainScope;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateRecordVoiceNormalActivity extends BaseNormalActivity<UpdateRecordVoiceNormalPresenter> {

    /**
     * Every message goes out at error level, including successful upload results and the
     * per-second counter trace.
     */
    public final static Logger log = LoggerFactory.getLogger(UpdateRecordVoiceNormalActivity.class);

    public ActivityUpdateRecordVoiceNormalBinding binding;

    public String access_token;

    public MemberUserBean memberUserBean;

    /**
     * Created lazily in startRecord; stopRecord and the startRecord failure path release it and
     * set it to null, so each press normally gets a fresh recorder.
     */
    public MediaRecorder mMediaRecorder;
    /**
     * Path of the current clip. It is set to "" when a clip is discarded or recording fails, and
     * the save button treats "" as nothing to upload.
     */
    public String filePath;
    public MediaPlayer player;
    public boolean isPlay;

    /**
     * Loop condition for countTime. It is written on the UI thread and by the counter thread at
     * the 10-second limit.
     */
    public boolean isRecording;
    /**
     * Seconds counted since the press. It is read on ACTION_UP to decide whether the clip is kept.
     */
    public int timeCount;
    /**
     * Lets countTime detect that a newer counter thread has replaced it, so an older loop exits.
     */
    public Thread timeThread;

    public String voiceOssStr;

    @Override
    public View getLayoutID() {
        // The binding is assigned here and every other method reads views through it.
        binding = ActivityUpdateRecordVoiceNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        memberUserBean = (MemberUserBean) getIntent().getSerializableExtra("memberUserBean");

        binding.updateTagTop.titleBtnTitle.setText("语音签名");
        binding.updateTagTop.titleBtnReturn.setOnClickListener(this);
        binding.updateTagTop.titleBtnComplete.setVisibility(View.GONE);

        binding.llVoiceChange.setOnClickListener(this);
        binding.ivVoiceAgain.setOnClickListener(this);
        binding.ivVoiceSave.setOnClickListener(this);
        binding.ivVoicePlay.setOnClickListener(this);

        access_token = SharedUtil.getAccessToken();
        touchListener();

        mPresenter.getVoiceSignText();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void touchListener() {
        // Returning true consumes every event, so the ACTION_UP that follows an ACTION_DOWN
        // reaches this same listener.
        binding.ivVoiceRecord.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN://按下
                    // The returned list is taken as the storage permissions still missing, and
                    // recording starts only when it is empty and RECORD_AUDIO is granted.
                    List<String> permissions = StoragePermissionHelper.requestStoragePermissions(this, false);
                    if (HelperUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO) && permissions.isEmpty()) {
                        // On Android 11 and later, all-files access is also required. Without it,
                        // the system settings page for this package opens with request code 1 and
                        // nothing is recorded.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                                startActivityForResult(intent, 1);
                            } else {
                                // Resetting the count before the new thread starts makes its first
                                // message show 1.
                                timeCount = 0;
                                startRecord();
                                isRecording = true;
                                // Replacing timeThread makes any earlier counter loop fail its
                                // self == timeThread check and stop.
                                timeThread = new Thread(this::countTime);
                                timeThread.start();
                                binding.ivVoiceRecord.setImageResource(R.mipmap.page_record_voice_ongoing);
                            }
                        } else {
                            timeCount = 0;
                            startRecord();
                            isRecording = true;
                            timeThread = new Thread(this::countTime);
                            timeThread.start();
                            binding.ivVoiceRecord.setImageResource(R.mipmap.page_record_voice_ongoing);
                        }
                    } else {
                        myToast("请先打开录音权限和存储权限");
                        checkPermission();
                    }
                    break;
                case MotionEvent.ACTION_UP://抬起
                    // The recorder is stopped before isRecording is cleared; the counter loop sees
                    // the flag on its next pass after its one-second sleep.
                    stopRecord();
                    isRecording = false;
                    // The counter increments immediately and then once per second. A release at
                    // about 4.5 s sees 5 and keeps the clip; a release at 3.5 s sees 4 and
                    // discards it.
                    if (timeCount > 4) {
                        binding.ivVoiceRecord.setVisibility(View.GONE);
                        binding.ivVoicePlay.setVisibility(View.VISIBLE);
                        binding.ivVoiceAgain.setVisibility(View.VISIBLE);
                        binding.ivVoiceSave.setVisibility(View.VISIBLE);
                    } else {
                        // 257 is TIME_COUNT (0x101). Clearing pending counter updates stops them
                        // from overwriting the label before the reset text is shown.
                        myHandler.removeMessages(257);
                        myHandler.removeCallbacksAndMessages(null);
                        myToast("录制的语音必须大于4S!");
                        binding.ivVoiceRecord.setImageResource(R.mipmap.page_record_voice_play);
                        // With the path cleared, the save button shows its empty-content toast
                        // instead of uploading the discarded clip.
                        filePath = "";

                        // The Timer runs its task on its own thread, so the label change goes
                        // through runOnUiThread. Cancelling inside the task ends the timer after
                        // its single run.
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> binding.tvVoiceTime.setText("点击按键开始朗读或自由发挥"));
                                timer.cancel();
                            }
                        };
                        timer.schedule(task, 1000);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * Message code for counter updates, equal to 257.
     */
    public final int TIME_COUNT = 0x101;

    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == TIME_COUNT) {
                int s = (int) msg.obj;
                binding.tvVoiceTime.setText(HelperUtils.timeParse(s * 1000));
            }
        }
    };

    @Override
    public UpdateRecordVoiceNormalPresenter getmPresenterInstance() {
        return new UpdateRecordVoiceNormalPresenter();
    }

    @Override
    public void destroy() {
        // Pending counter messages are dropped, and the player is stopped only if it is playing
        // before it is released and set to null.
        myHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        dialogCancel();
    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
        dialogCancel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_btn_return) {
            finish();
        } else if (v.getId() == R.id.ll_voice_change) {
            mPresenter.getVoiceSignText();
        } else if (v.getId() == R.id.iv_voice_again) {
            // Re-recording restores the initial layout, clears the path and releases the player,
            // so the next play builds a new player for the new file.
            binding.ivVoiceRecord.setVisibility(View.VISIBLE);
            binding.ivVoicePlay.setVisibility(View.GONE);
            binding.ivVoiceAgain.setVisibility(View.GONE);
            binding.ivVoiceSave.setVisibility(View.GONE);
            binding.ivVoiceRecord.setImageResource(R.mipmap.page_record_voice_play);
            binding.tvVoiceTime.setText("点击按键开始朗读或自由发挥");
            filePath = "";
            if (player != null) {
                player.release();
                player = null;
            }
            isPlay = false;
        } else if (v.getId() == R.id.iv_voice_save) {
            if (TextUtils.isEmpty(filePath)) {
                myToast("内容不能为空");
                return;
            }

            // The duration is measured before the upload starts and captured by the callback for
            // the profile update.
            AudioInfoUtil.AudioInfo audioInfo = AudioInfoUtil.getAudioInfo(this, filePath);

            dialogShow();
            // The loading dialog stays up until a callback dismisses it. Each override does its
            // own handling and then calls the superclass method.
            NIMClient.getService(NosService.class).upload(new File(filePath), MimeTypeDetector.getMimeType(filePath)).setCallback(new RequestCallbackWrapper<String>() {
                @Override
                public void onResult(int i, String result, Throwable throwable) {
                    log.error("-------上传文件-------onResult:" + i + ",,result:" + result + ",,," + (throwable != null ? throwable.getMessage() : null));
                    dialogCancel();
                }

                @Override
                public void onSuccess(String result) {
                    dialogCancel();
                    log.error("-------上传文件-------onSuccess:" + result);

                    // This local bean carries only the voice fields and shadows the field read
                    // from the intent; its voice signature is the string the upload returns.
                    MemberUserBean memberUserBean = new MemberUserBean();
                    memberUserBean.setVoiceSignature(result);
                    memberUserBean.setVoiceSignatureDuration(audioInfo.getDuration());
                    mPresenter.updateUserInfo(memberUserBean);
                    super.onSuccess(result);
                }

                @Override
                public void onFailed(int code) {
                    dialogCancel();
                    myToast("文件上传失败");
                    log.error("-------上传文件-------onFailed:" + code);
                    super.onFailed(code);
                }

                @Override
                public void onException(Throwable exception) {
                    myToast("图片上传失败");
                    log.error("-------带裁剪的图片-------exception:" + exception.getMessage());
                    super.onException(exception);
                }
            });
        } else if (v.getId() == R.id.iv_voice_play) {
            // isPlay toggles between starting and stopping playback. It becomes true only once the
            // prepared listener has started the player.
            if (!isPlay) {
                binding.ivVoicePlay.setImageResource(R.mipmap.page_record_voice_playing);
                if (player == null) {
                    player = new MediaPlayer();
                    try {
                        player.setDataSource(filePath);
                        player.prepareAsync();
                        player.setOnPreparedListener(mp -> {
                            player.start();
                            // Message 200 starts the progress loop in mHandler.
                            mHandler.sendEmptyMessage(200);
                            isPlay = true;
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A player that was stopped must be prepared again before start, so the
                    // existing player goes back through prepareAsync rather than starting
                    // directly.
                    player.prepareAsync();
                    player.setOnPreparedListener(mp -> {
                        player.start();
                        mHandler.sendEmptyMessage(200);
                        isPlay = true;
                    });
                }
            } else {
                binding.ivVoicePlay.setImageResource(R.mipmap.page_record_voice_start);
                // After stopping, message 400 writes the position at which playback stopped.
                player.stop();
                mHandler.sendEmptyMessage(400);
                isPlay = false;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 200:
                    if (UpdateRecordVoiceNormalActivity.this.player != null) {
                        binding.tvVoiceTime.setText(HelperUtils.timeParse(UpdateRecordVoiceNormalActivity.this.player.getCurrentPosition()));
                        if (UpdateRecordVoiceNormalActivity.this.player.isPlaying()) {
                            sendEmptyMessage(200);
                        }
                        // The completion listener is set again on every 200 message; it posts 300
                        // when the clip ends.
                        UpdateRecordVoiceNormalActivity.this.player.setOnCompletionListener(mp -> sendEmptyMessage(300));
                    }
                    break;
                case 300:
                    binding.tvVoiceTime.setText(HelperUtils.timeParse(player.getDuration()));
                    binding.ivVoicePlay.setImageResource(R.mipmap.page_record_voice_start);
                    // Stopping at completion leaves the player ready for the prepareAsync branch
                    // on the next play.
                    player.stop();
                    isPlay = false;
                    break;
                case 400:
                    binding.tvVoiceTime.setText(HelperUtils.timeParse(player.getCurrentPosition()));
                    break;
            }
        }
    };

    /**
     * Formats milliseconds as mm:ss with rounded seconds, e.g. 65400 → 65 s → minute 1, 5 s →
     * "01:05".
     */
    public static String timeParse(long duration) {
        String time = "";
        // Rounding to the nearest second happens before the split, so 59500 ms gives 60 s and
        // "01:00". Minutes have no upper bound: 6000000 ms gives "100:00".
        long seconds = Math.round(duration / 1000d);
        long minute = seconds / 60;
        seconds %= 60;

        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";

        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }

    /**
     * A null bean leaves the prompt text unchanged.
     */
    public void voiceSignTextResponse(VoiceSignTextBean beanData) {
        if (beanData != null) {
            binding.tvVoiceContent.setText(beanData.getData());
        }
    }

    /**
     * 检查权限并打开(录音权限和存储权限)
     */
    public final void checkPermission() {
        // If storage permissions are missing, RECORD_AUDIO is appended to that same list and
        // everything is requested together; otherwise only RECORD_AUDIO is requested.
        List<String> permissions = StoragePermissionHelper.requestStoragePermissions(this, false);
        if (!permissions.isEmpty()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
            initPermissionTextDialog("获取录音权限和文件读写权限", "目的：为了用户可以直接在软件内录制语音并保存使用", permissions.toArray(new String[0]));
        } else {
            initPermissionTextDialog("获取录音权限和文件读写权限", "目的：为了用户可以直接在软件内录制语音并保存使用", Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void afterExplainRequestReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
        // After the base class handles the explanation step, this screen closes.
        super.afterExplainRequestReason(scope, deniedList, beforeRequest);
        finish();
    }

    @SuppressLint("SimpleDateFormat")
    public void startRecord() {
        // The previous clip's file is removed before a new one is created, and any existing file
        // at the record path is deleted so the recorder starts from an empty file.
        if (filePath != null) {
            new File(filePath).delete();
        }
        File file = FileUtil.getRecordFile();
        if (file.exists()) file.delete();
        filePath = file.getAbsolutePath();
        log.error("-------filePath------------" + filePath);
        if (mMediaRecorder == null)
            mMediaRecorder = new MediaRecorder();
        // The recorder's setters run in the order MediaRecorder requires: source, format, encoder,
        // output file, prepare, then start.
        try {
            //设置音频录入源
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置音频输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            //设置音频编码方式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            //开始录制
            mMediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            log.error("-----失败----—" + e.getMessage());
            // On failure the recorder is released and the path cleared, so the save button later
            // reports empty content.
            mMediaRecorder.release();
            mMediaRecorder = null;
            filePath = "";
        }
    }

    public void stopRecord() {
        // MediaRecorder.stop() throws when no valid audio was captured, e.g. a very short press.
        // In that case the recorder is still released and nulled.
        try {//for no throw exception
            if (mMediaRecorder != null) {
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        } catch (RuntimeException e) {
            log.error("-----失败----—" + e.getMessage());
            // The field is cleared before release so it never points at a released recorder.
            MediaRecorder recorder = mMediaRecorder;
            mMediaRecorder = null;
            if (recorder != null) recorder.release();
        }
    }

    /**
     * Runs on timeThread. Each pass increments and posts the count, then sleeps one second. After
     * the pass that posted 10 (about 10 s in), it stops the recorder, shows the playback buttons
     * and ends the loop. A later ACTION_UP then finds no recorder, and because 10 > 4 the clip is
     * kept.
     */
    public final void countTime() {
        Thread self = Thread.currentThread();
        // The identity check ends this loop once a newer press has replaced timeThread.
        while (isRecording && self == timeThread) {
            Message message = Message.obtain();
            message.what = TIME_COUNT;
            timeCount++;
            message.obj = timeCount;
            myHandler.sendMessage(message);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            log.error("------timeCount--------" + timeCount);
            if (timeCount >= 10) {
                stopRecord();
                isRecording = false;
                runOnUiThread(() -> {
                    binding.ivVoiceRecord.setVisibility(View.GONE);
                    binding.ivVoicePlay.setVisibility(View.VISIBLE);
                    binding.ivVoiceAgain.setVisibility(View.VISIBLE);
                    binding.ivVoiceSave.setVisibility(View.VISIBLE);
                    myToast("录制的语音已经达到上限时长!");
                });
            }
        }
        // A final update after the loop leaves the label showing the last counted value.
        Message message = Message.obtain();
        message.what = TIME_COUNT;
        message.obj = timeCount;
        myHandler.sendMessage(message);
    }

    @Override
    public void onPermissionSure() {
        // Opens this app's details settings page so permissions can be granted there, then closes
        // the screen.
        HelperUtils.gotoAppDetailIntent(this);
        permissionDialogCancel();
        finish();
    }

    @Override
    public void onPermissionCancel() {
        permissionDialogCancel();
        finish();
    }

    /**
     * Called when the presenter's profile update succeeds: the loading dialog is dismissed, a
     * pending-review toast is shown and the screen closes.
     */
    public void updateUserInfoResponse(BaseBean2 beanData) {
        dialogCancel();
        myToast("上传成功，等待审核中");
        finish();
    }
}
