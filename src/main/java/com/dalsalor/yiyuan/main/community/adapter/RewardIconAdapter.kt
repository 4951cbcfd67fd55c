/*
 * Shows a row of small reward icons, one per string in the list. Each holder is a plain ImageView
 * created in code at 16x16 dp. On bind, the string is passed as data to an asynchronous Coil
 * request aimed at that view. The request uses FIT scaling and a RewardIconListener.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.dalsalor.yiyuan.utils.DensityUtils
import listener.RewardIconListener

class RewardIconAdapter(private val items: List<String>) : RecyclerView.Adapter<RewardIconAdapter.Holder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = ImageView(parent.context).apply {
            val size = DensityUtils.dpToPx(parent.context, 16)
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val imageView = holder.itemView as ImageView
        val item = items[position]
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(item)
            .target(imageView)
            .scale(Scale.FIT)
            .listener(RewardIconListener())
            .build()
        // The request runs asynchronously through the app's shared Coil image loader. The image is
        // set on the ImageView when loading finishes, not during bind.
        imageLoader.enqueue(request)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
