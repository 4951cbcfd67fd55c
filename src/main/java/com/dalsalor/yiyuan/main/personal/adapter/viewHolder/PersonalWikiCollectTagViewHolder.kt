/*
 * Holds one tag row in the personal wiki collection list, and setTagName writes the given name
 * into its text view.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiTagBinding

class PersonalWikiCollectTagViewHolder(val binding: ItemPersonalWikiTagBinding): RecyclerView.ViewHolder(binding.root) {

    fun setTagName(tagName: String) {
        binding.textView.text = tagName
    }
}
