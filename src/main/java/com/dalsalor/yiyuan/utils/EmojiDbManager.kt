package com.dalsalor.yiyuan.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.download.EmojiResourceBean

/**
 * 已下载的表情资源包：每个下载地址一行，记录本地文件与大小，重复下载覆盖旧记录
 */
class EmojiDbManager private constructor(context: Context) :
    SQLiteOpenHelper(context, NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE (download_url TEXT PRIMARY KEY, base64_url TEXT, file_path TEXT, total INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun save(bean: EmojiResourceBean) {
        val values = ContentValues().apply {
            put("download_url", bean.downloadUrl)
            put("base64_url", bean.base64Url)
            put("file_path", bean.file?.absolutePath)
            put("total", bean.total)
        }
        writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {
        private const val NAME = "emoji.db"
        private const val TABLE = "emoji_resource"

        val instance: EmojiDbManager by lazy { EmojiDbManager(BTApp.getContext().applicationContext) }
    }
}
