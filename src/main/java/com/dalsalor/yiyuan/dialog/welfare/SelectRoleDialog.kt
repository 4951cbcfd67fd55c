/*
 * Bottom-sheet dialog that lists roles and sizes the list by how many roles there are. A tap marks
 * only that role as selected, dismisses the dialog, then hands the role to onRoleSelected.
 * roleList must be set before the dialog is created, because onCreate builds the adapter from it
 * at once. onRoleSelected must be set before a role is tapped.
 */
package com.dalsalor.yiyuan.dialog.welfare

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.bean.welfare.RoleBean
import com.dalsalor.yiyuan.databinding.DialogSelectRoleBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.welfare.adapter.RoleSelectAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import java.util.ArrayList

/**
 * 选择角色弹窗
 */
class SelectRoleDialog protected constructor(context: Context) : BaseFullScreenDialog<DialogSelectRoleBinding>(context) {

    lateinit var roleList: ArrayList<RoleBean>

    lateinit var onRoleSelected: (RoleBean) -> Unit

    lateinit var roleSelectAdapter: RoleSelectAdapter

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun hasSlideAnimation(): Boolean {
        return true
    }

    override fun createBinding(): DialogSelectRoleBinding {
        return DialogSelectRoleBinding.inflate(layoutInflater)
    }

    fun setupRecyclerView() {
        roleSelectAdapter = RoleSelectAdapter(roleList)
        binding.roleList.layoutManager = LinearLayoutManager(context)
        binding.roleList.adapter = roleSelectAdapter
        // More than 7 roles fixes the list at 470, fewer than 4 at 240, and 4 to 7 keep the
        // layout's own height; for example 3 roles give 240.
        if (roleList.size > 7) {
            setListHeight(470)
        } else if (roleList.size < 4) {
            setListHeight(240)
        }
        // Tapping position 2 sets select true on index 2 and false on every other role, so at most
        // one stays selected. The list is refreshed before dismissal, and the callback gets
        // roleList[position].
        roleSelectAdapter.setOnItemClickListener { _, _, position ->
            roleList.forEachIndexed { i, roleBean ->
                roleBean.select = position == i
            }
            roleSelectAdapter.notifyDataSetChanged()
            dismiss()
            onRoleSelected(roleList[position])
        }
        showEmptyView()
    }

    fun showEmptyView() {
        val emptyView = EmptyView(context)
        emptyView.setMessage("暂无数据")
        emptyView.setContentHorMargin(DensityUtils.dp(context, 42))
        emptyView.setContentGravity(Gravity.CENTER_HORIZONTAL)
        roleSelectAdapter.setEmptyView(emptyView)
    }

    /**
     * The height passes through DensityUtils.dp, and layoutParams is assigned back so the view
     * picks up the new height.
     */
    fun setListHeight(height: Int) {
        val layoutParams = binding.roleList.layoutParams
        layoutParams.height = DensityUtils.dp(height, context)
        binding.roleList.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleText.text = "请选择角色"
        setupRecyclerView()
    }
}
