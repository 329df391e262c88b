/*
 * Stand-in for V2NIMMessageRouteConfig of the NetEase IM SDK, which no registry here serves. There
 * is no server to copy messages to, so the settings are only kept.
 */
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRouteConfig {

    private final boolean routeEnabled;
    private final String routeEnvironment;

    private V2NIMMessageRouteConfig(boolean routeEnabled, String routeEnvironment) {
        this.routeEnabled = routeEnabled;
        this.routeEnvironment = routeEnvironment;
    }

    public static class V2NIMMessageRouteConfigBuilder {

        private boolean routeEnabled;
        private String routeEnvironment;

        private V2NIMMessageRouteConfigBuilder() {
        }

        public static V2NIMMessageRouteConfigBuilder builder() {
            return new V2NIMMessageRouteConfigBuilder();
        }

        public V2NIMMessageRouteConfigBuilder withRouteEnabled(boolean enabled) {
            routeEnabled = enabled;
            return this;
        }

        public V2NIMMessageRouteConfigBuilder withRouteEnvironment(String environment) {
            routeEnvironment = environment;
            return this;
        }

        public V2NIMMessageRouteConfig build() {
            return new V2NIMMessageRouteConfig(routeEnabled, routeEnvironment);
        }
    }
}
