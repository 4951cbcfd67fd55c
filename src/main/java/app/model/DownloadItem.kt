/*
 * Wraps a single DownloadEntity in a read-only property, adding no behavior.
 */
package app.model

import com.dalsalor.common.db.entity.DownloadEntity

class DownloadItem(val entity: DownloadEntity)
