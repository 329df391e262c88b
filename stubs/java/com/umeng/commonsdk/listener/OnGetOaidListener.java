/*
 * Stand-in for Umeng's OnGetOaidListener (com.umeng.commonsdk), which no registry here serves.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
