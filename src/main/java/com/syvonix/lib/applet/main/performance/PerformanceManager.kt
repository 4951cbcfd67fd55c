package com.syvonix.lib.applet.main.performance

import com.syvonix.lib.applet.sdk.model.Performance

/**
 * Performance entries of one running applet: those the applet adds and the runtime's traces
 * (an entry traced again under the same tag ends the earlier one).
 */
class PerformanceManager {

    private val performances = mutableListOf<Performance>()

    fun addPerformance(performance: Performance) {
        synchronized(performances) { performances.add(performance) }
    }

    fun traceEventEnd(performance: Performance) {
        synchronized(performances) {
            performances.lastOrNull { it.tag != null && it.tag == performance.tag }?.let {
                it.duration = performance.startTime - it.startTime
            }
            performances.add(performance)
        }
    }

    fun getPerformances(): List<Performance> = synchronized(performances) { performances.toList() }
}
