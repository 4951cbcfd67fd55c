/*
 * Binds a list of followed games into MyFollowGamesHolder rows through the LoadAdapter base, which
 * drives createItemHolder, bindItemHolder and getCount. Every entry is cast to
 * MyFollowGamesResult, so the list must hold only that type.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyFollowGamesHolder

class MyFollowGamesAdapter(var data: List<Any>) :
    LoadAdapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding; each holder keeps its own.
     */
    private var binding: ItemMyFollowGamesBinding? = null
    var context: Context? = null

    constructor(context: Context, data: List<Any>) : this(data) {
        this.context = context
    }

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // context must have been set by the secondary constructor before any bind, or the non-null
        // assertion throws.
        val result = data[position] as MyFollowGamesResult
        (holder as MyFollowGamesHolder).bind(context!!, result)
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemMyFollowGamesBinding
            .inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return MyFollowGamesHolder(binding!!)
    }

    override fun getCount() = data.size
}
