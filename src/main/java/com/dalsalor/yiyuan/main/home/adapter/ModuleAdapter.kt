/*
 * Renders a two-level grid: each ModuleBean row shows its name and a nested four-column grid of
 * its content entries. Assigning modules redraws the outer list, and each outer bind builds a
 * fresh inner ContentAdapter for that module. Each content cell loads its icon with Coil, shows an
 * optional badge and reports taps through the constructor callback together with the owning
 * module.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.dalsalor.yiyuan.bean.ModuleBean
import com.dalsalor.yiyuan.databinding.ItemModuleBinding
import com.dalsalor.yiyuan.databinding.ItemModuleContentBinding

class ModuleAdapter(
        private val onContentItemClick: (module: ModuleBean, ModuleBean.ContentListBean) -> Unit
) : RecyclerView.Adapter<ModuleAdapter.Holder>() {

    /**
     * Replacing the list redraws every row through notifyDataSetChanged with no diffing, so
     * changes take effect only by assigning a new list.
     */
    var modules: List<ModuleBean> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = modules[position]
        holder.binding.titleView.text = bean.moduleName

        // A new inner adapter is created on every bind, so a recycled row never keeps the previous
        // module's items or click target.
        holder.binding.recyclerView.adapter = ContentAdapter(bean, bean.contentList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                    ItemModuleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

    override fun getItemCount(): Int = modules.size

    class Holder(val binding: ItemModuleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The four-column grid is set once when the holder is created and stays in place
            // across recycling.
            binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
        }
    }

    /**
     * Declared inner so its click listener can reach the outer adapter's onContentItemClick.
     */
    inner class ContentAdapter(val moduleItem: ModuleBean, private val items: List<ModuleBean.ContentListBean>) :
            RecyclerView.Adapter<ContentAdapter.Holder>() {

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]

            val iv = holder.binding.ivIcon
            // The request targets the icon view and is enqueued, so the image arrives
            // asynchronously after bind returns.
            val request = ImageRequest.Builder(iv.context)
                    .data(item.icon)
                    .target(iv)
                    .build()
            iv.context.imageLoader
                    .enqueue(request)

            val redPoint = holder.binding.contentText
            val showText = item.isShowTextBoolean
            val showNum = item.isShowRedPointNum
            // The badge is hidden only when neither the text flag nor the number flag is set.
            redPoint.isVisible = showText || showNum

            // The text flag wins: with both flags true the badge shows showText rather than
            // redPointNum; with neither, the text is cleared to null.
            redPoint.text = when {
                showText -> item.showText
                showNum -> item.redPointNum.toString()
                else -> null
            }
            holder.binding.titleText.text = item.name

            holder.binding.root.setOnClickListener {
                // The callback receives the parent module together with the tapped entry.
                onContentItemClick(moduleItem, item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(ItemModuleContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        inner class Holder(val binding: ItemModuleContentBinding) : RecyclerView.ViewHolder(binding.root)

    }
}
