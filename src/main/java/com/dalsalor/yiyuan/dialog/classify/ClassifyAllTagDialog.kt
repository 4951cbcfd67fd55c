/*
 * Full-screen-width dialog at the top of the window that shows game tags in a four-column grid.
 * setTags stores the click callback, passes the tags to the adapter and shows the dialog.
 */
package com.dalsalor.yiyuan.dialog.classify

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.main.category.adapter.NewClassifyTagAdapter
import android.app.Dialog
import com.dalsalor.yiyuan.R

/**
 * 分类页的全部标签弹框：setTags传入标签和点击回调后弹出
 */
class ClassifyAllTagDialog(context: Context) : Dialog(context, R.style.BTDialog) {

    private var onClick: ((GameTagBean) -> Unit)? = null
    /**
     * The lambda reads onClick when a tag is tapped, not when the adapter is created, so a later
     * setTags call replaces the handler. Before the first setTags, a tap does nothing.
     */
    private val tagAdapter = NewClassifyTagAdapter { onClick?.invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The grid view is built in code rather than inflated, and it is created on the first
        // show.
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = tagAdapter
        setContentView(list)
        // Applied after setContentView so the window is sized and placed once its content is set.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.TOP)
    }

    fun setTags(tags: List<GameTagBean>, onClick: (GameTagBean) -> Unit) {
        this.onClick = onClick
        // The adapter is updated before show, so on the first call the RecyclerView created in
        // onCreate starts with these tags.
        tagAdapter.updateTags(tags)
        show()
    }
}
