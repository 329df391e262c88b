/*
 * Times an operation as an ordered series of named steps. beginStep creates or reuses a step, and
 * setResult closes both the latest step and the whole event. toMap nests each step's map, tagged
 * with its position, under "steps".
 */
package com.netease.yunxin.kit.corekit.report

class IntervalEvent(
    override val eventId: String,
    override val priority: EventPriority = EventPriority.NORMAL
) : Event, TimeConsumingOperation() {

    /**
     * Insertion order matters here: currentStep and the step indexes both rely on it.
     */
    private var steps: LinkedHashMap<String, IntervalStep> = LinkedHashMap()

    fun beginStep(name: String): IntervalStep {
        // Reusing an existing name returns the old step without moving it to the end, so that step
        // does not become the current one.
        var step: IntervalStep? = steps[name]
        if (step != null) {
            return step
        }
        step = IntervalStep(name)
        steps[name] = step
        return step
    }

    fun currentStep(): IntervalStep? {
        return steps.values.lastOrNull()
    }

    fun getStep(name: String): IntervalStep? {
        return steps[name]
    }

    // The result is recorded on the current step as well as on the event itself
    override fun setResult(
        code: Int,
        msg: String?,
        requestId: String?,
        serverCost: Long
    ): TimeConsumingOperation {
        currentStep()?.setResult(code, msg, requestId, serverCost)
        return super.setResult(code, msg, requestId, serverCost)
    }

    override fun toMap(): MutableMap<String, Any> {
        val params = super.toMap().toMutableMap()
        if (steps.values.isNotEmpty()) {
            params["steps"] = steps.values.mapIndexed { index, step ->
                val stepParams = step.toMap().toMutableMap()
                stepParams["index"] = index
                stepParams
            }.toList()
        }
        return params
    }
}
