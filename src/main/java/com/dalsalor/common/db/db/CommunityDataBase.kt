/*
 * Stores post drafts and their votes in SQLite through one lazily created helper bound to the
 * application context. Drafts keep their picture list, and votes their options, as Gson JSON text.
 * Votes point at their draft through draft_key. Reads go through PostDraftAndEmbeddedDao, which
 * loads each matching draft and then queries its votes in insertion order. The three DAOs are
 * inner classes that share the helper's databases and its Gson instance.
 */
package com.dalsalor.common.db.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dalsalor.common.db.entity.PostDraft
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.db.relation.PostDraftAndEmbedded
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.VoteOptionBean
import com.dalsalor.yiyuan.main.community.dialog.VoteChoiceModePickerDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar

/**
 * 社区草稿库：草稿一行一份，投票按所属草稿的 key 关联
 */
class CommunityDataBase private constructor(context: Context) :
    SQLiteOpenHelper(context, NAME, null, 1) {

    companion object {
        private const val NAME = "community.db"
        private const val TABLE_DRAFT = "post_draft"
        private const val TABLE_VOTE = "vote_result"

        /**
         * Kotlin's default lazy is synchronized, so there is one helper per process, and the
         * application context keeps it from holding an activity.
         */
        val INSTANCE: CommunityDataBase by lazy { CommunityDataBase(BTApp.getContext().applicationContext) }
    }

    private val gson = Gson()
    private val postDraftDao = PostDraftDao()
    private val voteResultDao = VoteResultDao()
    private val postDraftAndEmbeddedDao = PostDraftAndEmbeddedDao()

    override fun onCreate(db: SQLiteDatabase) {
        // pic_paths holds the picture list as JSON, and post_type is the only column declared NOT
        // NULL.
        db.execSQL("CREATE TABLE $TABLE_DRAFT (draft_key INTEGER PRIMARY KEY AUTOINCREMENT, community_id TEXT, post_type INTEGER NOT NULL, title TEXT, content TEXT, pic_paths TEXT)")
        // draft_key here is a plain INTEGER with no foreign key, so deleting a draft leaves its
        // votes in place until VoteResultDao.deleteAll removes them. deadline holds epoch
        // milliseconds or NULL.
        db.execSQL("CREATE TABLE $TABLE_VOTE (vote_id INTEGER PRIMARY KEY AUTOINCREMENT, draft_key INTEGER, title TEXT, options TEXT, choice_mode TEXT, deadline INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun postDraftDao(): PostDraftDao = postDraftDao

    fun voteResultDao(): VoteResultDao = voteResultDao

    fun postDraftAndEmbeddedDao(): PostDraftAndEmbeddedDao = postDraftAndEmbeddedDao

    inner class PostDraftDao {

        /** 新增或覆盖，返回草稿的 key */
        fun insert(draft: PostDraft): Int {
            val values = ContentValues().apply {
                // A null key lets AUTOINCREMENT assign one; a given key, with CONFLICT_REPLACE,
                // overwrites that draft's existing row.
                draft.key?.let { put("draft_key", it) }
                put("community_id", draft.communityId)
                put("post_type", draft.postType)
                put("title", draft.title)
                put("content", draft.content)
                put("pic_paths", draft.picPathList?.let { gson.toJson(it) })
            }
            val row = writableDatabase.insertWithOnConflict(TABLE_DRAFT, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            // A given key is returned as it is. Otherwise the new row id is returned, which equals
            // draft_key for an INTEGER PRIMARY KEY. A failed insert returns -1, which then becomes
            // the key.
            return draft.key ?: row.toInt()
        }

        fun delete(draft: PostDraft) {
            // A draft that was never saved has no key, so nothing is deleted.
            val key = draft.key ?: return
            writableDatabase.delete(TABLE_DRAFT, "draft_key = ?", arrayOf(key.toString()))
        }
    }

    inner class VoteResultDao {

        /**
         * Each call adds new rows under fresh vote_ids, so inserting the same votes twice
         * duplicates them unless deleteAll ran first.
         */
        fun insertAll(votes: List<VoteResultEntity>) {
            votes.forEach { vote ->
                val values = ContentValues().apply {
                    put("draft_key", vote.postDraftKey)
                    put("title", vote.title)
                    put("options", gson.toJson(vote.voteOptions))
                    put("choice_mode", vote.choiceMode.name)
                    // A null deadline is stored as NULL and read back as null.
                    put("deadline", vote.deadline?.timeInMillis)
                }
                writableDatabase.insert(TABLE_VOTE, null, values)
            }
        }

        /** 删除这些投票所属草稿下的全部投票 */
        fun deleteAll(votes: List<VoteResultEntity>) {
            // Collects distinct draft keys: votes of drafts 3, 3 and 5 give two deletes, which
            // remove every vote of drafts 3 and 5, including votes not in the list. Votes with no
            // key are skipped.
            votes.mapNotNull { it.postDraftKey }.distinct().forEach {
                writableDatabase.delete(TABLE_VOTE, "draft_key = ?", arrayOf(it.toString()))
            }
        }
    }

    inner class PostDraftAndEmbeddedDao {

        fun getPostDraftAndEmbeddedByKey(key: Int): List<PostDraftAndEmbedded> =
            query("draft_key = ?", arrayOf(key.toString()))

        fun getPostDraftAndEmbeddedByCommunityId(communityId: String): List<PostDraftAndEmbedded> =
            query("community_id = ? AND draft_key != -1", arrayOf(communityId))

        private fun query(selection: String, args: Array<String>): List<PostDraftAndEmbedded> {
            val result = mutableListOf<PostDraftAndEmbedded>()
            // draft_key DESC lists the most recently created drafts first, and use closes the
            // cursor even if parsing throws.
            readableDatabase.query(TABLE_DRAFT, null, selection, args, null, null, "draft_key DESC").use { c ->
                while (c.moveToNext()) {
                    val draft = PostDraft(
                        key = c.getInt(c.getColumnIndexOrThrow("draft_key")),
                        communityId = c.stringOrNull("community_id"),
                        postType = c.getInt(c.getColumnIndexOrThrow("post_type")),
                        title = c.stringOrNull("title"),
                        content = c.stringOrNull("content"),
                        picPathList = c.stringOrNull("pic_paths")?.let {
                            gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
                        },
                    )
                    // draft.key was just set from getInt, so the !! holds; each draft costs one
                    // more query for its votes.
                    result.add(PostDraftAndEmbedded(draft, votesOf(draft.key!!)))
                }
            }
            return result
        }

        private fun votesOf(draftKey: Int): List<VoteResultEntity> {
            val votes = mutableListOf<VoteResultEntity>()
            readableDatabase.query(TABLE_VOTE, null, "draft_key = ?", arrayOf(draftKey.toString()), null, null, "vote_id").use { c ->
                while (c.moveToNext()) {
                    // A NULL options column falls back to VoteResultEntity.defaultVoteOptions.
                    val options: ArrayList<VoteOptionBean> = c.stringOrNull("options")
                        ?.let { gson.fromJson<ArrayList<VoteOptionBean>>(it, object : TypeToken<ArrayList<VoteOptionBean>>() {}.type) }
                        ?: VoteResultEntity.defaultVoteOptions
                    val deadlineIndex = c.getColumnIndexOrThrow("deadline")
                    // The deadline is rebuilt as a Calendar in the default time zone from the
                    // stored milliseconds.
                    val deadline = if (c.isNull(deadlineIndex)) null else Calendar.getInstance().apply { timeInMillis = c.getLong(deadlineIndex) }
                    // A NULL choice_mode reads as SingleChoice, while valueOf throws for any
                    // stored name that is not an Option constant.
                    votes.add(
                        VoteResultEntity(
                            draftKey,
                            c.stringOrNull("title"),
                            options,
                            VoteChoiceModePickerDialog.Option.valueOf(c.stringOrNull("choice_mode") ?: VoteChoiceModePickerDialog.Option.SingleChoice.name),
                            deadline,
                        )
                    )
                }
            }
            return votes
        }

        private fun Cursor.stringOrNull(column: String): String? {
            val index = getColumnIndexOrThrow(column)
            // Checking isNull first tells SQL NULL apart from text, and getColumnIndexOrThrow
            // fails on a missing column instead of returning -1.
            return if (isNull(index)) null else getString(index)
        }
    }
}
