/*
 * Registers an activity under the router key "BeautySetActivity", which ProfileFragment opens
 * through ActivityRouter. onCreate only logs and then calls the superclass; it sets no content
 * view.
 */
package com.dorreno.bwyysc.yysc.profile.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorreno.bwyysc.yysc.channel.ChannelActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelActivity(key = "BeautySetActivity")
public class BeautySetActivity extends AppCompatActivity {
    public static final String TAG = "BeautySetActivity";
    public final static Logger log = LoggerFactory.getLogger(BeautySetActivity.class);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        log.error("BeautySetActivityBeautySetActivityBeautySetActivity");
        super.onCreate(savedInstanceState);
    }
}
