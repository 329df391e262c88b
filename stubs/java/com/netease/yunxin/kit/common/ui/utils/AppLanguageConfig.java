/*
 * Stand-in for AppLanguageConfig of the NetEase XKit common UI kit, which no registry here serves:
 * the UI language the kits use, here the language of the context's current locale (e.g. "zh").
 */
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;

import java.util.Locale;

public class AppLanguageConfig {

    private static final AppLanguageConfig INSTANCE = new AppLanguageConfig();

    private AppLanguageConfig() {
    }

    public static AppLanguageConfig getInstance() {
        return INSTANCE;
    }

    public String getAppLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale.getLanguage() : Locale.getDefault().getLanguage();
    }
}
