/*
 * Shows one row per GameRoleListData entry in dataList: each row's LayoutGameServerListItemBinding
 * is wrapped in a GameServerHolder, which receives its entry through setRoleData on bind. Changes
 * to dataList, or replacing it, show only after the caller notifies the adapter.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GameRoleListData
import com.dalsalor.yiyuan.databinding.LayoutGameServerListItemBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.GameServerHolder

/**
 * description:游戏区服listadapter
 */
class GameServerListAdapter(var dataList:ArrayList<GameRoleListData>) : RecyclerView.Adapter<GameServerHolder>(){



    override fun onBindViewHolder(holder: GameServerHolder, position: Int) {
        dataList[position].let { holder.setRoleData(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameServerHolder {
       return  GameServerHolder(LayoutGameServerListItemBinding.inflate(LayoutInflater.from(parent.context),parent , false))
    }

    override fun getItemCount(): Int = dataList.size


}
