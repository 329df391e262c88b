/*
 * Stand-in for MessageBottomLayout of the NetEase XKit chat kit, which no registry here serves: the
 * chat page's input bar, laid out by the app's fun_chat_message_bottom_view. The send button sends
 * the typed text (trimmed, if any) and clears it; the camera and album entries ask the chat page
 * to take a photo or pick a picture or video. setReplyMessage quotes a message above the input
 * until it is sent or closed.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;

public class MessageBottomLayout extends FrameLayout {

    /** What the input bar asks of the chat page. */
    public interface Proxy {
        void sendTextMessage(String text, IMMessageInfo replyMessage);

        void takePhoto();

        void pickMedia();
    }

    private final EditText inputEditText;
    private final TextView replyContentView;
    private final View replyCloseView;
    private Proxy proxy;
    private IMMessageInfo replyMessage;

    public MessageBottomLayout(Context context) {
        this(context, null);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.fun_chat_message_bottom_view, this, true);
        inputEditText = findViewById(R.id.chat_message_input_et);
        replyContentView = findViewById(R.id.tvReplyContent);
        replyCloseView = findViewById(R.id.iv_reply_close);
        findViewById(R.id.emojiPickerView).setVisibility(GONE);
        findViewById(R.id.actionsPanelVp).setVisibility(GONE);
        findViewById(R.id.ivSend).setOnClickListener(v -> sendText(getReplyMessage()));
        replyCloseView.setOnClickListener(v -> setReplyMessage(null));
        setReplyMessage(null);
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    /** The quoted message, null for none. */
    public IMMessageInfo getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(IMMessageInfo message) {
        replyMessage = message;
        int visibility = message == null ? GONE : VISIBLE;
        replyContentView.setText(message == null ? null : MessageHelper.getMessageSummary(message));
        replyContentView.setVisibility(visibility);
        replyCloseView.setVisibility(visibility);
    }

    /** Sends the typed text, quoting replyMessage (may be null). */
    public void sendText(IMMessageInfo replyMessage) {
        String text = inputEditText.getText().toString().trim();
        if (text.isEmpty() || proxy == null) {
            return;
        }
        proxy.sendTextMessage(text, replyMessage);
        inputEditText.setText("");
        setReplyMessage(null);
    }

    public void onCameraClick() {
        if (proxy != null) {
            proxy.takePhoto();
        }
    }

    public void onAlbumClick() {
        if (proxy != null) {
            proxy.pickMedia();
        }
    }
}
