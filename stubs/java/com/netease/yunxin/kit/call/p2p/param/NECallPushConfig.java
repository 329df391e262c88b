/*
 * Stand-in for the push settings of a call invitation in the NetEase call kit, which no registry
 * here serves. There is no push service here; the object is only carried from CallParam to
 * NECallParam.
 */
package com.netease.yunxin.kit.call.p2p.param;

import java.io.Serializable;

public class NECallPushConfig implements Serializable {
}
