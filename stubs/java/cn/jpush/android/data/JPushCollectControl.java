/*
 * Stand-in for JPush's JPushCollectControl (cn.jpush.android), which no registry here serves:
 * which device data the push service may collect.
 */
package cn.jpush.android.data;

public class JPushCollectControl {
    public final boolean gps;
    public final boolean appList;

    private JPushCollectControl(Builder builder) {
        gps = builder.gps;
        appList = builder.appList;
    }

    public static class Builder {
        private boolean gps = true;
        private boolean appList = true;

        public Builder gps(boolean enable) {
            gps = enable;
            return this;
        }

        public Builder appList(boolean enable) {
            appList = enable;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
