/*
 * Event naming a team by ID and an action string, reported with the type "TeamEvent".
 */
package com.netease.yunxin.kit.corekit.im2.custom

import com.netease.yunxin.kit.corekit.event.BaseEvent

class TeamEvent(var teamId: String, var action: String) : BaseEvent() {

  override fun getType(): String = "TeamEvent"
}
