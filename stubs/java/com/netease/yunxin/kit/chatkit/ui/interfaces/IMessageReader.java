/*
 * Stand-in for IMessageReader of the NetEase XKit chat kit, which no registry here serves: hears
 * each received message the list shows.
 */
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public interface IMessageReader {

    void messageRead(IMMessageInfo message);
}
