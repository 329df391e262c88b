/*
 * Stand-in for LoadStatus of the NetEase XKit common UI kit, which no registry here serves: the
 * outcome a FetchResult carries.
 */
package com.netease.yunxin.kit.common.ui.viewmodel;

public enum LoadStatus {
    Success,
    Error
}
