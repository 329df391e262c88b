/*
 * Stand-in for WatchImageActivity of the NetEase XKit chat kit, which no registry here serves: a
 * full-screen pager over image messages ("EXT_MESSAGE_LIST_KEY", a serialized ArrayList of
 * V2NIMMessage), opened at "EXT_FIRST_DISPLAY_INDEX_KEY"; each page shows the message's local file,
 * else its URL (Glide).
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the V2NIMMessage items of the list extra, then builds a black ViewPager2 in code with
 * one full-size, fit-centre ImageView per message. It jumps to the start index without animation
 * only when that index lies inside the list. source gives the local file when the path names one,
 * else the URL, and null when there is no file attachment.
 */
public class WatchImageActivity extends AppCompatActivity {

    public static final String EXT_MESSAGE_LIST_KEY = "EXT_MESSAGE_LIST_KEY";
    public static final String EXT_FIRST_DISPLAY_INDEX_KEY = "EXT_FIRST_DISPLAY_INDEX_KEY";

    private final List<V2NIMMessage> messages = new ArrayList<>();

    public static void launch(Context context, ArrayList<V2NIMMessage> messages, int firstDisplayIndex) {
        Intent intent = new Intent(context, WatchImageActivity.class);
        intent.putExtra(EXT_MESSAGE_LIST_KEY, messages);
        intent.putExtra(EXT_FIRST_DISPLAY_INDEX_KEY, firstDisplayIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(EXT_MESSAGE_LIST_KEY);
        if (extra instanceof List) {
            for (Object item : (List<?>) extra) {
                if (item instanceof V2NIMMessage) {
                    messages.add((V2NIMMessage) item);
                }
            }
        }
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                Glide.with(image).load(source(messages.get(position))).into(image);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        setContentView(pager);
        int first = getIntent().getIntExtra(EXT_FIRST_DISPLAY_INDEX_KEY, 0);
        if (first >= 0 && first < messages.size()) {
            pager.setCurrentItem(first, false);
        }
    }

    /** The image messages shown. */
    public List<V2NIMMessage> getMessages() {
        return messages;
    }

    static Object source(V2NIMMessage message) {
        if (!(message.getAttachment() instanceof V2NIMMessageFileAttachment)) {
            return null;
        }
        V2NIMMessageFileAttachment file = (V2NIMMessageFileAttachment) message.getAttachment();
        if (!TextUtils.isEmpty(file.getPath()) && new File(file.getPath()).isFile()) {
            return new File(file.getPath());
        }
        return file.getUrl();
    }
}
