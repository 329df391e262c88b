/*
 * Carries one speech-recognition caption result from native code as an NERtcAsrCaptionResult.
 * Native code builds the object through the private constructor, then fills each inherited field
 * with its own setter: the user, timestamp, recognized text and language, any translation, and
 * whether the result is final.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.nertc.sdk.NERtcAsrCaptionResult;
import com.netease.lava.webrtc.CalledByNative;
import com.netease.yunxin.lite.annotation.Keep;

@Keep
public class LiteSDKASRCaptionResult extends NERtcAsrCaptionResult {
    /**
     * Private, so Java code cannot create one; JNI can still call a private constructor.
     */
    @CalledByNative
    private LiteSDKASRCaptionResult() {
    }

    @CalledByNative
    public void setUid(long uid) {
        super.uid = uid;
    }

    @CalledByNative
    public void setIsLocalUser(boolean isLocalUser) {
        super.isLocalUser = isLocalUser;
    }

    @CalledByNative
    public void setTimestamp(long timestamp) {
        super.timestamp = timestamp;
    }

    @CalledByNative
    public void setContent(String content) {
        super.content = content;
    }

    @CalledByNative
    public void setLanguage(String language) {
        super.language = language;
    }

    @CalledByNative
    public void setHaveTranslation(boolean haveTranslation) {
        super.haveTranslation = haveTranslation;
    }

    @CalledByNative
    public void setTranslatedText(String translatedText) {
        super.translatedText = translatedText;
    }

    @CalledByNative
    public void setTranslationLanguage(String translationLanguage) {
        super.translationLanguage = translationLanguage;
    }

    @CalledByNative
    public void setIsFinal(boolean isFinal) {
        super.isFinal = isFinal;
    }
}
