/*
 * Stand-in for V2NIMSendMessageParams of the NetEase IM SDK, which no registry here serves. Of its
 * parts only the AI config changes what the message service does (it travels with the message).
 */
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;

public class V2NIMSendMessageParams {

    /**
     * The message, push and route configs are stored but never read in this stub, while the SDK
     * class also offers getters for them; only getAIConfig reads a value back here.
     */
    private final V2NIMMessageConfig messageConfig;
    private final V2NIMMessagePushConfig pushConfig;
    private final V2NIMMessageRouteConfig routeConfig;
    private final V2NIMMessageAIConfigParams aiConfig;

    private V2NIMSendMessageParams(V2NIMSendMessageParamsBuilder b) {
        messageConfig = b.messageConfig;
        pushConfig = b.pushConfig;
        routeConfig = b.routeConfig;
        aiConfig = b.aiConfig;
    }

    public V2NIMMessageAIConfigParams getAIConfig() {
        return aiConfig;
    }

    public static class V2NIMSendMessageParamsBuilder {

        private V2NIMMessageConfig messageConfig;
        private V2NIMMessagePushConfig pushConfig;
        private V2NIMMessageRouteConfig routeConfig;
        private V2NIMMessageAIConfigParams aiConfig;

        private V2NIMSendMessageParamsBuilder() {
        }

        public static V2NIMSendMessageParamsBuilder builder() {
            return new V2NIMSendMessageParamsBuilder();
        }

        public V2NIMSendMessageParamsBuilder withMessageConfig(V2NIMMessageConfig config) {
            messageConfig = config;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withPushConfig(V2NIMMessagePushConfig config) {
            pushConfig = config;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withRouteConfig(V2NIMMessageRouteConfig config) {
            routeConfig = config;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withAIConfig(V2NIMMessageAIConfigParams config) {
            aiConfig = config;
            return this;
        }

        public V2NIMSendMessageParams build() {
            return new V2NIMSendMessageParams(this);
        }
    }
}
