/*
 * Shows a mixed list of games and game roles in one list through the LoadAdapter base. getViewType
 * picks each row's type from the entry's runtime class, and createItemHolder inflates the matching
 * layout. bindItemHolder then casts the entry back to that class, and game rows also receive the
 * activity.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBinding
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.user.adapter.viewholder.RoleViewHolder

class MyGameAdapter(var activity: Activity, var data: List<Any>) :
    LoadAdapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_GAME = 0//游戏类型
        private const val TYPE_ROLE = 1//游戏角色
    }

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, and a holder of any other class is left unbound.
        if (holder is GameViewHolder){
            holder.bind(data[position] as MyGameResult)
            // Applies pending data-binding changes immediately, so a recycled row does not briefly
            // show the previous game.
            holder.binding.executePendingBindings()
        }else if (holder is RoleViewHolder) {
            holder.bind(data[position] as MyGameRoleResult)
        }
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        return if (viewType == TYPE_GAME) {
            val binding = ItemMyGameInfoBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            GameViewHolder(activity,binding)
        } else {
            val binding = ItemMyGameRoleBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            RoleViewHolder(binding)
        }
    }

    override fun getCount() = data.size

    override fun getViewType(position: Int): Int {
        // Any entry that is not a MyGameResult counts as a role and is later cast to
        // MyGameRoleResult. For example, [game, role, role] yields types 0, 1, 1.
        return if (data[position] is MyGameResult) {
            TYPE_GAME
        } else {
            TYPE_ROLE
        }
    }
}
