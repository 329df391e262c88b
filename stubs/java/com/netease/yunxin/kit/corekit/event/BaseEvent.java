/*
 * Stand-in for BaseEvent of the NetEase XKit corekit, which no registry here serves: the base of
 * the first commit's AitEvent and TeamEvent, which name their type.
 */
package com.netease.yunxin.kit.corekit.event;

public abstract class BaseEvent {

    public abstract String getType();
}
