/*
 * Shows a list of card records in a four-column vertical grid.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.databinding.FMoneyItemBinding
import com.dalsalor.yiyuan.main.user.adapter.UserCardItemAdapter

class UserCardFragment : BTBaseFragment() {

    var records: List<RecordVosBean>? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FMoneyItemBinding.inflate(inflater, container, false)
        // records must be assigned before the view is created, because it is read only here. Later
        // changes don't reach the adapter, and if it is null the grid gets no layout manager or
        // adapter and stays empty.
        records?.let {
            binding.recyclerView.layoutManager = GridLayoutManager(context,4,
                GridLayoutManager.VERTICAL,false)
            binding.recyclerView.adapter = UserCardItemAdapter(requireActivity(), it)
        }
        return binding.root
    }
}
