/*
 * Role list for one game that shows at most two rows unless expanded. A game name set by the owner
 * is written into each role before binding.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.RoleViewHolder

/**
 * 我的游戏里某个游戏的角色列表：未展开时只显示前两个角色
 */
class GameRoleAdapter(private val list: List<MyGameRoleResult>) : RecyclerView.Adapter<RoleViewHolder>() {

    /**
     * Changing this does not notify the adapter; the owner must refresh after setting it.
     */
    var isExpanded = false
    /**
     * Empty means roles keep their own gameName.
     */
    private var gameName: String = ""

    fun setGameName(gameName: String) {
        this.gameName = gameName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoleViewHolder(ItemMyGameRoleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RoleViewHolder, position: Int) {
        // A non-empty name is written into the list bean itself, so the change stays in the shared
        // data, not only in the row.
        holder.bind(list[position].apply { if (this@GameRoleAdapter.gameName.isEmpty().not()) this.gameName = this@GameRoleAdapter.gameName })
    }

    /**
     * Collapsed example: five roles give 2 rows and one role gives 1; expanded gives all five.
     */
    override fun getItemCount() = if (isExpanded) list.size else minOf(list.size, 2)
}
