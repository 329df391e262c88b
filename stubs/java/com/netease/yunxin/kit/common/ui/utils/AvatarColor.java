/*
 * Stand-in for AvatarColor of the NetEase XKit common UI kit, which no registry here serves: the
 * background colour of a text avatar, always the same one of a few colours for the same account.
 */
package com.netease.yunxin.kit.common.ui.utils;

public class AvatarColor {

    private static final int[] COLORS = {
        0xFF60CFA7, 0xFF53C3F3, 0xFF537FF4, 0xFF854FE2, 0xFFBE65D9, 0xFFE9749D, 0xFFF9B751
    };

    private AvatarColor() {
    }

    public static int avatarColor(String accountId) {
        if (accountId == null) {
            return COLORS[0];
        }
        return COLORS[Math.floorMod(accountId.hashCode(), COLORS.length)];
    }
}
