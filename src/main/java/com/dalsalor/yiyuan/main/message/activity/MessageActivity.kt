/*
 * Hosts MessageFragment under a code-built title bar and keeps the title's unread count in step
 * with the numbers reported per label. start opens it only for a logged-in user. Both count
 * methods store into labelNums and redraw the title, which shows only the LABEL_SYSTEM entry.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.message.fragment.MessageFragment
import com.dalsalor.yiyuan.utils.UserUtils

/**
 * 系统消息列表页（MessageFragment 的宿主），标题带未读数
 */
class MessageActivity : BaseActivity() {

    companion object {
        const val LABEL_SYSTEM = 3

        fun start(context: Context) {
            if (!UserUtils.checkLogin(context)) return
            context.startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    private lateinit var titleLayout: TitleLayout
    private val labelNums = HashMap<Int, Int>()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        titleLayout = TitleLayout(this)
        root.addView(titleLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        // Zero height with weight 1 lets the container fill the space left below the title.
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        super.onCreate(savedInstanceState)
        // A restored activity already has its fragment, so one is added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, MessageFragment()).commit()
        }
    }

    override fun initViewProperty() {
        titleLayout.setOnTitleListener { finish() }
        showTitle()
    }

    override fun initData() {
    }

    /**
     * 第一次拿到某类消息的未读数
     */
    fun addMessageNumView(label: Int, num: Int) {
        labelNums[label] = num
        showTitle()
    }

    fun updateMessageLabelNum(label: Int, num: Int) {
        labelNums[label] = num
        showTitle()
    }

    private fun showTitle() {
        // A label never reported counts as 0; e.g. 5 shows 系统消息(5), while 0 or a negative number
        // shows the plain title.
        val num = labelNums[LABEL_SYSTEM] ?: 0
        titleLayout.setTitleText(if (num > 0) "系统消息($num)" else "系统消息")
    }
}
