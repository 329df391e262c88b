/*
 * Shows the caller side of an audio call using its own layout, binding the cancel, name, avatar
 * and background views to the base fragment's view keys. After the base render, it reads a
 * customNickName field from the call's extra-info JSON and writes it into the name view.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment;

import io.reactivex.rxjava3.annotations.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class HailiaoAudioCallerFragment extends AudioCallerFragment {
    @Nullable
    @Override
    public View toCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hailiao_audiocaller, container, false);
    }

    @Override
    public void toBindView() {
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }

        // Each bindView hands a view from the custom layout to the base class under its key.
        bindView(getViewKeyImageCancel(), rootView.findViewById(R.id.ivCancel));
        bindView(getViewKeyTextUserName(), rootView.findViewById(R.id.ivUserNickName));
        bindView(getViewKeyImageUserInnerAvatar(), rootView.findViewById(R.id.ivUserInnerAvatar));
        bindView(getViewKeyImageBigBackground(), rootView.findViewById(R.id.ivBg));
    }

    @Override
    public void toRenderView(@NonNull CallParam param, @Nullable P2PUIConfig config) {
        // The base render runs first, so the nickname from the extra info replaces any name the
        // base render wrote.
        super.toRenderView(param, config);

        View rootView = getRootView();
        if (rootView == null) {
            return;
        }

        // With no extra info, the name view is left as the base render set it.
        if (!TextUtils.isEmpty(param.getCallExtraInfo())){
            try {
                JSONObject object = new JSONObject(param.getCallExtraInfo());
                // optString gives empty text when the key is missing, and that empty text still
                // replaces the shown name.
                String ss = object.optString("customNickName");
                TextView ivUserNickName = (TextView) rootView.findViewById(R.id.ivUserNickName);
                ivUserNickName.setText(ss);
            } catch (JSONException e) {
                // Extra info that is not valid JSON is rethrown unchecked, so the render ends with
                // an exception.
                throw new RuntimeException(e);
            }
        }

    }
}
