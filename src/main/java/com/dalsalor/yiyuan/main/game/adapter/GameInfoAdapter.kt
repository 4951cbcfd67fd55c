/*
 * Feeds a ViewPager2 with fragments the caller builds, keeping them in the order added so each
 * page position indexes the fragments list.
 */
package com.dalsalor.yiyuan.main.game.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GameInfoAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    val fragments: MutableList<Fragment> = mutableListOf()

    fun addFragments(fragments: List<Fragment>) {
        // Fragments already held are skipped, so holding [A, B] and adding [B, C] appends only C,
        // and a list of known fragments alone triggers no refresh.
        fragments.filter { !this.fragments.contains(it) }.also {
            if (it.isNotEmpty()) {
                this.fragments.addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    fun getFragment(position: Int) = fragments.getOrNull(position)

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
