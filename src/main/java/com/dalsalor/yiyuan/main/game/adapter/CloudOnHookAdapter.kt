/*
 * Lists cloud devices and hands every full bind to the holder's setData. setData receives the game
 * list, both callbacks, the hasFree flag, the shared indexMap and the service listener. Payload
 * updates take a lighter path that only rebinds the device.
 */
package com.dalsalor.yiyuan.main.game.adapter

import com.dalsalor.yiyuan.main.game.adapter.CloudServiceListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.databinding.ItemCloudOnHookBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.CloudOnHookViewHolder

class CloudOnHookAdapter(
    private var data: List<DeviceBean>,
    private var gameList: List<CloudGameResult>,
    val modifyDeviceNameCallback: (Int, String) -> Unit,
    val refreshDeviceCallBack: (Boolean) -> Unit,
    private var hasFree: Boolean = false
) :
    RecyclerView.Adapter<CloudOnHookViewHolder>() {

    /**
     * Stays null until setServiceListener is called, so rows bound before that call receive null.
     */
    private var serviceListener: CloudServiceListener? = null

    /**
     * The same map instance is passed to every holder, so all rows share its entries.
     */
    val indexMap = hashMapOf<Int, Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudOnHookViewHolder {
        return CloudOnHookViewHolder(
            ItemCloudOnHookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGames(dataList: List<CloudGameResult>) {
        gameList = dataList
        // Expects a non-empty list, because the first game is marked selected before the redraw.
        dataList[0].selected = true
        notifyDataSetChanged()
    }

    fun setServiceListener(cloudServiceListener: CloudServiceListener) {
        this.serviceListener = cloudServiceListener
    }

    fun setHasFree(hasFree: Boolean) {
        // Takes effect only for rows bound after this call, since nothing is notified here.
        this.hasFree = hasFree
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CloudOnHookViewHolder, position: Int) {
        holder.setData(hasFree, position, data, gameList, modifyDeviceNameCallback, refreshDeviceCallBack, indexMap, serviceListener)
    }

    override fun onBindViewHolder(
        holder: CloudOnHookViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any non-empty payload, whatever it contains, goes to bindDevice. An empty payload list
        // falls back through super to the full two-argument bind.
        if (payloads.isNotEmpty()) {
            val item = data[position]
            holder.bindDevice(item)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
