/*
 * Stand-in for V2NIMAIModelCallMessage of the NetEase IM SDK, which no registry here serves: an
 * earlier message given to an AI model as context. The app only passes lists of them on.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import java.io.Serializable;

public class V2NIMAIModelCallMessage implements Serializable {
}
