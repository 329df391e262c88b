/*
 * Stand-in for XKitRouter of the NetEase XKit corekit, which no registry here serves: page keys
 * (e.g. "imkit://chat/p2pChat.page") registered to activity classes; navigate starts the
 * registered activity with the params as Intent extras, and is false for an unknown key.
 */
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XKitRouter {

    private static final Map<String, Class<?>> routes = new ConcurrentHashMap<>();

    private XKitRouter() {
    }

    public static void registerRouter(String key, Class<?> target) {
        routes.put(key, target);
    }

    public static Navigator withKey(String key) {
        return new Navigator(key);
    }

    public static class Navigator {

        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;

        Navigator(String key) {
            this.key = key;
        }

        public Navigator withContext(Context context) {
            this.context = context;
            return this;
        }

        public Navigator withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public boolean navigate() {
            Class<?> target = key == null ? null : routes.get(key);
            if (target == null || context == null) {
                return false;
            }
            Intent intent = new Intent(context, target);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                if (value instanceof Parcelable) {
                    intent.putExtra(param.getKey(), (Parcelable) value);
                } else if (value instanceof Serializable) {
                    intent.putExtra(param.getKey(), (Serializable) value);
                }
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}
