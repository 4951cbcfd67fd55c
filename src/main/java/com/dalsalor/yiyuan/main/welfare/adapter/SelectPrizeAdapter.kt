/*
 * Flattens the reward groups into one RecyclerView list, with each group's header row followed by
 * one selectable row per award, and tracks how many awards the user picks in each group. Clicks
 * from the content view holder reach onPrizeCheck, onPrizeAddClick or onPrizeReduceClick. Each
 * checks the group's choiceNum and the award's maxSelectNum, then passes a changed copy to
 * applyPrizeUpdate. That method rebuilds items with new group totals and plus/minus flags, then
 * tells the listener whether every group is full. The calling handler then redraws the whole list,
 * and getChoiceAwards reads the final picks back out.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.ChoiceAward
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean
import com.dalsalor.yiyuan.bean.welfare.SelectPrizeBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBinding
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBinding
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.SelectPrizeContentViewHolder
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.SelectPrizeTitleViewHolder

class SelectPrizeAdapter(
    private val contentData:List<ContentDataListBean>,
    private val onPrizeChangeListener:OnPrizeChangeListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object

    /**
     * The list holds ContentDataListBean headers and SelectPrizeBean rows in display order. Beans
     * are never changed in place: every update swaps in copies.
     */
    private val items = mutableListOf<Any>()

    init {
        contentData.forEach { contentDataListBean ->
            items.add(contentDataListBean)
            // Each award row is built with only its group id, name and limit set. Its other fields
            // take the bean's default values.
            contentDataListBean.choiceAwardList.forEach { choiceAward ->
                items.add(SelectPrizeBean(welfareContentId = contentDataListBean.welfareContentId,
                    prize = choiceAward.awardName, maxSelectNum = choiceAward.selectLimit))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPrizeCheck(bean:SelectPrizeBean){
        val contentBean =
            items.filterIsInstance<ContentDataListBean>().find { it.welfareContentId == bean.welfareContentId } ?: return
        // A group whose choiceNum is zero or below ignores every toggle.
        if (contentBean.choiceNum <= 0 ) return
        //如果选择的是选中的，取消选中
        when (bean.selected) {
            true -> {
                //取消选中时需要重置数量
                applyPrizeUpdate(bean.copy(
                    selected = false,
                    selectNum = 1
                ))
            }
            false -> {
                // 如果已经向选了这么多奖励了就不再可选
                val canAdd = (contentBean.choiceNum - contentBean.selectedPrize) > 0
                if (canAdd) {
                    applyPrizeUpdate(bean.copy(
                        selected = true,
                        selectNum = 1
                    ))
                }
            }
        }
        // The list is redrawn even when a guard above skipped the update.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPrizeAddClick(bean:SelectPrizeBean){
        if (!bean.selected) return
        val contentBean =
            items.filterIsInstance<ContentDataListBean>().find { it.welfareContentId == bean.welfareContentId } ?: return
        // 还有位置可用&且该奖励勾选数量还不为最大勾选数量
        if (bean.selectNum + 1 > bean.maxSelectNum) return
        // Example: with choiceNum 3 and selectedPrize 3, the plus button does nothing, even if
        // this award's own limit is not reached.
        if((contentBean.choiceNum - contentBean.selectedPrize) <= 0) return
        applyPrizeUpdate(bean.copy(selectNum = bean.selectNum + 1))
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun onPrizeReduceClick(bean:SelectPrizeBean){
        // 当奖励未被勾选时不可点击
        if (!bean.selected) return
        // 已选数量不大于 1 不可再减
        if (bean.selectNum <= 1) return
        // The count never drops below 1; unchecking the award is the only way to remove it.
        applyPrizeUpdate(bean.copy(selectNum = bean.selectNum - 1))
        notifyDataSetChanged()
    }

    /**
     * 更新奖励的选择状态，并刷新所在奖励组的已选数量和可增减状态
     */
    private fun applyPrizeUpdate(bean: SelectPrizeBean) {
        val groupPrizes =
            items.filterIsInstance<SelectPrizeBean>()
                .filter { it.welfareContentId == bean.welfareContentId }
        // This excludes the award being updated, so its old copy in items is not counted twice.
        // Awards are matched by welfareContentId plus prize name, so two awards with the same name
        // in one group act as one.
        val selectedCountInSameGroup = groupPrizes.filter { it.selected && it.prize != bean.prize}.sumOf { it.selectNum }
        // Example: other checked awards total 2, and this one is checked with selectNum 1, giving
        // 3.
        val newSelectedCountInGroup = if (bean.selected) selectedCountInSameGroup + bean.selectNum else selectedCountInSameGroup

        //奖励组最大可选数量
        val groupPrizeNum = items.filterIsInstance<ContentDataListBean>()
            .find { it.welfareContentId == bean.welfareContentId }?.choiceNum

        // Free slots left in the group. If no header matches, this is 0, which turns off every
        // plus button in the group.
        val prizeLimit = if (groupPrizeNum != null) groupPrizeNum - newSelectedCountInGroup else 0

        val newItem = items.map {
            when(it ){
                is ContentDataListBean -> {
                    if (it.welfareContentId==bean.welfareContentId) {
                        it.copy(selectedPrize = newSelectedCountInGroup)
                    }else{
                        it
                    }
                }
                is SelectPrizeBean -> {
                    when{
                        // The row being updated is replaced by the new bean, with its flags
                        // recomputed from the new totals.
                        it.welfareContentId == bean.welfareContentId && it.prize == bean.prize -> { bean.copy(
                            canIncrease = bean.selected && prizeLimit > 0 && bean.selectNum < bean.maxSelectNum,
                            canDecrease = bean.selected && bean.selectNum > 1
                        ) }
                        // Other checked rows in the group only get canIncrease refreshed.
                        // Unchecked rows keep their old flags.
                        it.welfareContentId == bean.welfareContentId && it.selected -> {
                            it.copy(
                                canIncrease = prizeLimit > 0 && it.selectNum< it.maxSelectNum
                            )
                        }
                        else -> it
                    }
                }
                else -> it
            }
        }
        items.clear()
        items.addAll(newItem)
        // This runs after every update and before the caller's notifyDataSetChanged.
        onPrizeChangeListener?.onPrizeChange(isSelectionComplete())
    }

    /**
     * 获取各奖励组已选的奖励
     */
    fun getChoiceAwards(): List<ChoiceAward> {
        return contentData.map { bean -> ChoiceAward(
            awardNames = items.filterIsInstance<SelectPrizeBean>()
                .filter { prize ->  prize.selected && prize.welfareContentId == bean.welfareContentId}
                .flatMap {
                    // Each award is repeated selectNum times. Example: award "A" with selectNum 2
                    // adds ["A","A"]. A group with no picks gets an empty list.
                    List(it.selectNum){ _->
                         it.prize
                    }
                },
            welfareContentId = bean.welfareContentId
        ) }
    }

    override fun getItemCount() = items.size

    /**
     * Type 1 is a group header and type 2 is an award row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when(item){
            is SelectPrizeBean -> 2
            is ContentDataListBean -> 1
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A holder of the wrong type for its item is left unbound.
        when{
            item is SelectPrizeBean && holder is SelectPrizeContentViewHolder -> {
                holder.bind(item)
            }
            item is ContentDataListBean && holder is SelectPrizeTitleViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =  LayoutInflater.from(parent.context)
        // Any type other than 1 builds an award row, wired to this adapter's three click handlers.
        return when(viewType){
            1 -> {
                SelectPrizeTitleViewHolder(ItemWelfarePrizeTitleBinding.inflate(inflater, parent, false))
            }
            else ->  SelectPrizeContentViewHolder(
                binding = ItemWelfarePrizeContentBinding.inflate(inflater, parent, false),
                onSelectClick = ::onPrizeCheck,
                onAddClick = ::onPrizeAddClick,
                onReduceClick = ::onPrizeReduceClick
            )
        }
    }

    interface OnPrizeChangeListener{
        fun onPrizeChange(isComplete:Boolean)
    }

    /**
     * Returns true when every header's selectedPrize reaches its choiceNum. With no groups at all
     * it returns true, and a group with choiceNum 0 counts as complete.
     */
    fun isSelectionComplete(): Boolean = items.filterIsInstance<ContentDataListBean>().all {  it.selectedPrize >= it.choiceNum }
}
