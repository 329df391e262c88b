/*
 * Records a voice signature by sending touch events to the recorder screen's record button, then
 * checks what is saved to the backend profile and how the editor shows it. The recording's length
 * comes from Robolectric: the test writes bytes to the recorder's filePath and registers a 6000 ms
 * duration for that path. The second test shows the refusals: no permissions, a press released
 * before the count passes 4, and saving with nothing recorded. press sends one MotionEvent per
 * call, so each DOWN is matched by an UP.
 */
package com.dorreno.bwyysc.yysc.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateRecordVoiceNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateUserInfoNormalActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import backend.Accounts;

/** Job 4: recording a voice signature. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSignatureTest {

    @Test
    public void aRecordingOfSixSecondsIsSavedWithTheProfile() throws IOException {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        app.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        UpdateUserInfoNormalActivity info = MeTab.editInfo(app, MeTab.open(app));
        // A new account shows 去录制 on the voice row.
        assertEquals("去录制", info.binding.tvUpdateVoice.getText().toString());
        UpdateRecordVoiceNormalActivity voice = openRecorder(app, info);

        String prompt = voice.binding.tvVoiceContent.getText().toString();
        assertFalse(prompt.isEmpty());
        app.click(voice.binding.llVoiceChange);
        // The change button swaps in a different text to read.
        assertNotEquals(prompt, voice.binding.tvVoiceContent.getText().toString());

        // DOWN starts the recording and the count; UP stops them.
        press(voice, MotionEvent.ACTION_DOWN);
        // The microphone fills the file the recorder writes: six seconds of audio.
        try (FileOutputStream out = new FileOutputStream(voice.filePath)) {
            // The bytes are zeros and their content is not checked; the duration comes from the
            // metadata registered below.
            out.write(new byte[4096]);
        }
        // Robolectric reports 6000 ms for this path, which is the voiceSignatureDuration saved
        // below.
        ShadowMediaMetadataRetriever.addMetadata(voice.filePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        // timeCount must pass 4, matching the refusal for recordings of 4 seconds or less.
        app.waitFor("five seconds of recording", () -> voice.timeCount > 4);
        press(voice, MotionEvent.ACTION_UP);
        // The save button appears after a recording that is long enough.
        assertEquals(View.VISIBLE, voice.binding.ivVoiceSave.getVisibility());

        app.click(voice.binding.ivVoiceSave);
        app.waitFor("the saved voice", () -> voice.isFinishing());
        assertEquals("上传成功，等待审核中", MeTab.toast());
        // The profile stores a file: URI, not the audio bytes.
        assertTrue(user.profile.get("voiceSignature").getAsString().startsWith("file:"));
        assertEquals(6000, user.profile.get("voiceSignatureDuration").getAsLong());

        app.back();
        // After back, the editor shows the row as recorded.
        app.waitFor("the recorded state", () -> "已录制".equals(info.binding.tvUpdateVoice.getText().toString()));
        app.click(info.binding.rlUpdateVoice);
        // The pending signature blocks a second recording.
        assertEquals("语音签名正在审核中，暂不能修改~", MeTab.toast());
    }

    @Test
    public void recordingNeedsThePermissionsAndMoreThanFourSeconds() {
        AppDriver app = new AppDriver();
        Accounts.User user = MeTab.login(app);
        UpdateRecordVoiceNormalActivity voice = openRecorder(app, MeTab.editInfo(app, MeTab.open(app)));

        press(voice, MotionEvent.ACTION_DOWN);
        // Without the permissions, pressing shows a toast and the permission dialog.
        assertEquals("请先打开录音权限和存储权限", MeTab.toast());
        assertTrue(voice.permissionTextDialog.isShowing());
        voice.permissionTextDialog.dismiss();
        // UP ends the gesture that the refused DOWN began.
        press(voice, MotionEvent.ACTION_UP);

        app.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        press(voice, MotionEvent.ACTION_DOWN);
        // Only the pending work runs, so timeCount stays low and the recording is too short.
        app.settle();
        press(voice, MotionEvent.ACTION_UP);
        assertEquals("录制的语音必须大于4S!", MeTab.toast());
        // The save button stays hidden after a short recording, but tapping it is still checked.
        assertEquals(View.GONE, voice.binding.ivVoiceSave.getVisibility());
        app.click(voice.binding.ivVoiceSave);
        assertEquals("内容不能为空", MeTab.toast());
        // Nothing reached the profile.
        assertFalse(user.profile.has("voiceSignature"));
    }

    static UpdateRecordVoiceNormalActivity openRecorder(AppDriver app, UpdateUserInfoNormalActivity info) {
        app.click(info.binding.rlUpdateVoice);
        UpdateRecordVoiceNormalActivity voice = app.waitForActivity(UpdateRecordVoiceNormalActivity.class);
        // The text to read loads after the screen opens, so the test waits for it.
        app.waitFor("the text to read", () -> voice.binding.tvVoiceContent.getText().length() > 0);
        return voice;
    }

    static void press(UpdateRecordVoiceNormalActivity voice, int action) {
        // Down time, event time, both coordinates and the meta state are all 0; only the action
        // varies between calls.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 0, 0, 0);
        voice.binding.ivVoiceRecord.dispatchTouchEvent(event);
        // recycle returns the event to the pool, so it is not touched after dispatch.
        event.recycle();
    }
}
