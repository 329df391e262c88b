/*
 * A timed event split into named steps. beginStep registers steps in the order each name is first
 * begun. setResult passes the outcome to the newest step and then to the event itself. toMap adds
 * the network type and an indexed list of step maps to the map from TimeConsumingOperation.
 */
package com.netease.yunxin.kit.xkitbase.report

class IntervalEvent(
    override val eventId: String,
    override val priority: EventPriority = EventPriority.NORMAL
) : TimeConsumingOperation(), Event {

    private val networkType = NetworkTypeProvider.getNetworkType()

    private var steps: LinkedHashMap<String, IntervalStep> = LinkedHashMap()

    fun beginStep(name: String): IntervalStep {
        // Beginning an existing name returns the same step and keeps its original position.
        return steps[name] ?: IntervalStep(name).also { steps[name] = it }
    }

    fun currentStep(): IntervalStep? {
        // The most recently added step, since LinkedHashMap keeps insertion order; null when no
        // step exists.
        return steps.values.lastOrNull()
    }

    fun getStep(name: String): IntervalStep? {
        return steps[name]
    }

    override fun setResult(code: Int, msg: String?, extra: String?, duration: Long): TimeConsumingOperation {
        // Only the newest step gets this result; earlier steps keep whatever they had.
        currentStep()?.setResult(code, msg, extra, duration)
        return super.setResult(code, msg, extra, duration)
    }

    override fun toMap(): Map<String, Any> {
        return (super.toMap() as MutableMap<String, Any>).apply {
            put(EventConstants.KEY_NETWORK_TYPE, networkType)
            val stepValues = steps.values
            if (stepValues.isNotEmpty()) {
                val stepMaps = ArrayList<Map<String, Any>>(stepValues.size)
                stepValues.forEachIndexed { i, step ->
                    val map = (step.toMap() as MutableMap<String, Any>).apply {
                        // Index follows insertion order, so steps begun as "connect" then "login"
                        // get 0 and 1.
                        put("index", i)
                    }
                    stepMaps.add(map)
                }
                put("steps", stepMaps.toList())
            }
        }
    }
}
