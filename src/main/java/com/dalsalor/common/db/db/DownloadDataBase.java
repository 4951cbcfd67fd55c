/*
 * Keeps download task records in one SQLite table behind a single shared helper. Each row holds
 * the task key, the file path and the whole DownloadEntity serialized by Gson. The inner
 * DownloadTaskDao writes rows through values() and reads them back only from the json column
 * through query(), so the key and path columns serve lookups while json is the source of every
 * returned object. Callers get the helper from getInstance and then use its dao.
 */
package com.dalsalor.common.db.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务库：每个任务一行，按 key 唯一，整条记录以 json 保存
 */
public class DownloadDataBase extends SQLiteOpenHelper {
    private static final String NAME = "download.db";
    private static final String TABLE = "download_task";
    /**
     * Single shared helper, created lazily under the class lock in getInstance.
     */
    private static DownloadDataBase instance;

    private final DownloadTaskDao dao = new DownloadTaskDao();
    /**
     * One Gson shared by values() and query(), so writing and reading use the same default field
     * mapping.
     */
    private final Gson gson = new Gson();

    private DownloadDataBase(Context context) {
        super(context, NAME, null, 1);
    }

    /**
     * Synchronized so concurrent first calls build only one helper; it keeps the application
     * context rather than the caller's.
     */
    public static synchronized DownloadDataBase getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadDataBase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // task_key is the primary key, so a second row with the same key is rejected unless a
        // conflict strategy such as insert's REPLACE applies.
        db.execSQL("CREATE TABLE " + TABLE + " (task_key TEXT PRIMARY KEY, path TEXT, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DownloadTaskDao getDownloadTaskDao() {
        return dao;
    }

    public class DownloadTaskDao {

        public List<DownloadEntity> getAllDownloadTask() {
            return query(null, null);
        }

        /**
         * Returns the first match or null; path is not unique in the schema, so with several tasks
         * on one path the query does not fix which comes first.
         */
        public DownloadEntity getUserTaskByPath(String path) {
            List<DownloadEntity> list = query("path = ?", new String[]{path});
            return list.isEmpty() ? null : list.get(0);
        }

        /**
         * At most one row can match, because task_key is the primary key.
         */
        public DownloadEntity findByKey(String key) {
            List<DownloadEntity> list = query("task_key = ?", new String[]{key});
            return list.isEmpty() ? null : list.get(0);
        }

        /** 新增或覆盖，返回行号 */
        public long insert(DownloadEntity entity) {
            // REPLACE removes any row with the same task_key before inserting, so this also
            // overwrites; a failed insert returns -1.
            return getWritableDatabase().insertWithOnConflict(TABLE, null, values(entity), SQLiteDatabase.CONFLICT_REPLACE);
        }

        /** 返回改动的行数 */
        public int update(DownloadEntity entity) {
            // A null key is matched as the text "null", the same text values() stores for it; no
            // match returns 0.
            return getWritableDatabase().update(TABLE, values(entity), "task_key = ?", new String[]{String.valueOf(entity.getKey())});
        }

        /** 返回删除的行数 */
        public int delete(DownloadEntity entity) {
            return getWritableDatabase().delete(TABLE, "task_key = ?", new String[]{String.valueOf(entity.getKey())});
        }

        private ContentValues values(DownloadEntity entity) {
            ContentValues values = new ContentValues();
            // String.valueOf turns a null key into "null", so all entities without a key share one
            // row under insert's replace rule.
            values.put("task_key", String.valueOf(entity.getKey()));
            values.put("path", entity.getPath());
            // The whole entity, key and path included, goes into json; query reads only this
            // column.
            values.put("json", gson.toJson(entity));
            return values;
        }

        private List<DownloadEntity> query(String selection, String[] args) {
            List<DownloadEntity> list = new ArrayList<>();
            // try-with-resources closes the cursor even if Gson throws on a malformed row.
            try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"json"}, selection, args, null, null, null)) {
                while (cursor.moveToNext()) {
                    // Index 0 is json, the only column requested.
                    list.add(gson.fromJson(cursor.getString(0), DownloadEntity.class));
                }
            }
            return list;
        }
    }
}
