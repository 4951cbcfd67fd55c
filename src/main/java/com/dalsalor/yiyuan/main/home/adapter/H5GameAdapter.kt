/*
 * Shows the H5 mini-game entries in a RecyclerView, with one inflated LayoutH5GameBinding row per
 * entry of the list given to the constructor. Binding is handed to H5GameViewHolder along with the
 * Activity.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.databinding.LayoutH5GameBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.H5GameViewHolder

/**
 * @description H5小游戏Adapter
 */
class H5GameAdapter(private val activity: Activity, private val h5GameList: ArrayList<H5GameBean>) :
        RecyclerView.Adapter<H5GameViewHolder>() {

    override fun onBindViewHolder(holder: H5GameViewHolder, position: Int) {
        // The holder gets the position and the whole list, not one bean, plus the Activity.
        holder.bind(activity, position, h5GameList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H5GameViewHolder {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView attaches the row itself.
        val binding = LayoutH5GameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return H5GameViewHolder(binding)
    }

    override fun getItemCount() = h5GameList.size
}
