/*
 * Binds reservable games into MyReserveGamesHolder rows through the LoadAdapter base and hands
 * every holder the same ReserveListener. Each entry is cast to MyReserveGamesResult.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyReserveGamesHolder

class MyReserveGamesAdapter(var data: List<Any>) :
    LoadAdapter<RecyclerView.ViewHolder>() {

    private var binding: ItemReserveGamesBinding? = null
    var activity: Activity? = null
    /**
     * Only the secondary constructor sets this; creating a holder before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listen: MyReserveGamesHolder.ReserveListener

    constructor(
        context: Activity,
        data: List<Any>,
        listen: MyReserveGamesHolder.ReserveListener
    ) : this(data) {
        this.activity = context
        this.listen = listen
    }

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // activity must have been set through the secondary constructor, or the non-null assertion
        // throws.
        val result = data[position] as MyReserveGamesResult
        (holder as MyReserveGamesHolder).bind(activity!!, result)
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemReserveGamesBinding
            .inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        // All holders share the one listener given at construction.
        return MyReserveGamesHolder(binding!!, listen)
    }


    override fun getCount() = data.size
}
