package com.syvonix.lib.applet.modules.common

import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo

/**
 * The runtime's event report. No report server is reachable here, so each event is kept in
 * memory and written to the log.
 */
class EventRecorder {

    class Record(val name: String, val appId: String, val values: List<Any?>)

    private val records = ArrayList<Record>()

    fun getRecords(): List<Record> = synchronized(records) { records.toList() }

    private fun add(record: Record) {
        synchronized(records) { records.add(record) }
        FLog.d("EventRecorder", "${record.name} ${record.appId} ${record.values}")
    }

    /** An applet download that failed. */
    fun record(
        appId: String, version: String, sequence: Int, inGrayRelease: Boolean, frameworkVersion: String,
        groupId: String, apiServer: String, url: String, errorMsg: String, timestamp: Long
    ) = add(Record("downloadFailed", appId, listOf(version, sequence, inGrayRelease, frameworkVersion, groupId, apiServer, url, errorMsg, timestamp)))

    /** A tap on a page element. */
    fun recordExtElementClickEvent(
        appId: String, appVersion: String, sequence: Int, isGrayVersion: Boolean, frameworkVersion: String,
        groupId: String, apiServer: String, timestamp: Long, info: ExtDataEventInfo
    ) = add(Record("elementClick", appId, listOf(appVersion, sequence, isGrayVersion, frameworkVersion, groupId, apiServer, timestamp,
        info.pagePath, info.scene, info.elementId, info.elementType, info.elementText, info.extra)))
}

val eventRecorder = EventRecorder()
