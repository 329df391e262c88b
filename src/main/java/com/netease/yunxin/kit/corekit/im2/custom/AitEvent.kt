/*
 * Event carrying a list of @-mention records, tagged as Arrive, Load or Clear; eventType defaults
 * to Arrive but may be passed as null.
 */
package com.netease.yunxin.kit.corekit.im2.custom

import com.netease.yunxin.kit.corekit.event.BaseEvent

class AitEvent(val eventType: AitEventType? = AitEventType.Arrive) : BaseEvent() {

  /**
   * Null until the sender assigns it.
   */
  var aitInfoList: List<AitInfo>? = null

  override fun getType(): String = "AitEvent"

  enum class AitEventType {
    Arrive,
    Load,
    Clear,
  }
}
