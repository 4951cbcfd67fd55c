/*
 * Shows a row of dots for cloud devices and highlights the dot at selectIndex through the item
 * binding's isSelected variable. Both values are fixed at construction, so showing a new selection
 * needs a new adapter instance.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCloudDevicesIndicatorBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.CloudDevicesIndicatorViewHolder

/**
 * 功能模块：云设备指示器
 */
class CloudDevicesIndicatorAdapter(val selectIndex: Int, val size: Int) :
    RecyclerView.Adapter<CloudDevicesIndicatorViewHolder>() {
    override fun onBindViewHolder(holder: CloudDevicesIndicatorViewHolder, position: Int) {
        // An out-of-range selectIndex, such as -1, leaves every dot unselected.
        holder.binding.isSelected = selectIndex == position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CloudDevicesIndicatorViewHolder {
        return CloudDevicesIndicatorViewHolder(
            ItemCloudDevicesIndicatorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return size
    }

}
