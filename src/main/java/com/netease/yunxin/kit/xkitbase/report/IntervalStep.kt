/*
 * One named step of an IntervalEvent; its map adds the step name.
 */
package com.netease.yunxin.kit.xkitbase.report

class IntervalStep(val name: String) : TimeConsumingOperation() {

    override fun toMap(): Map<String, Any> {
        return (super.toMap() as MutableMap<String, Any>).apply {
            put("step", name)
        }
    }
}
