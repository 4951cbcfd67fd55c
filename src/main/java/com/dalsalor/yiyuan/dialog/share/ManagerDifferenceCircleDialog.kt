/*
 * Lets the user type a circle name, shows matching circles, and after one is picked loads that
 * community's modules as selectable categories; submitting sends the chosen module with commentId
 * and logs a tracking event. Keystrokes go through the TextWatcher into searchCircleName, which
 * fills circleNames. A circle click starts communityModelConfigList, and ReasonLoadCallback fills
 * reasons, where a tap sets selectedReason for onSubmitClick. searchSeq discards stale search
 * replies, and enableSearch stops the watcher from searching on text the dialog sets itself.
 */
package com.dalsalor.yiyuan.dialog.share

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.databinding.LayoutManagerDifferenceCircleDialogBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.share.adapter.AutoLayoutManager
import com.dalsalor.yiyuan.dialog.share.adapter.CircleNameAdapter
import com.dalsalor.yiyuan.dialog.share.adapter.TwiceReasonAdapter
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.SearchCircleNameViewModel
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import listener.CommunityConfigListener
import callback.OnCircleNameClickListener
import callback.SearchCircleNameCallback

/**
 * config supplies the gameId, circleId and communityId sent with both the cancel and the submit
 * tracking events.
 */
class ManagerDifferenceCircleDialog(
    private val activity: AppCompatActivity,
    private var communityId: String,
    private val commentId: String,
    private var config: ShareBean,
) :
    BaseFullScreenDialog<LayoutManagerDifferenceCircleDialogBinding>(activity) {
    private var managerViewModel: ManagerViewModel? = null
    private var searchViewModel: SearchCircleNameViewModel? = null
    private var circleNameAdapter: CircleNameAdapter? = null
    private var reasonAdapter: TwiceReasonAdapter? = null
    /**
     * Backing list handed to CircleNameAdapter; it is changed in place and then notified, so the
     * adapter always sees the same instance.
     */
    private val circleNames = ArrayList<SearchCircleNameBean>()
    /**
     * Backing list shared with TwiceReasonAdapter; only ReasonLoadCallback adds to it, and
     * clearReasons empties it.
     */
    private val reasons = ArrayList<CommunityReasonBean>()
    /**
     * Stays null until a reason is tapped, and is reset whenever reasons are cleared, so submit
     * cannot send a module from an earlier circle.
     */
    private var selectedReason: CommunityReasonBean? = null
    /**
     * Set to false just before the dialog writes a picked name into the edit text; onTextChanged
     * skips one search and then sets it back to true.
     */
    private var enableSearch = true
    /**
     * Request counter: each search captures the incremented value, and its callbacks return early
     * if the counter has moved on. For example, typing "a" (seq 1) then "ab" (seq 2) drops a late
     * reply for "a".
     */
    private var searchSeq = 0
    private var circleName = ""
    /**
     * Id of the picked circle, sent as the target circle in the submit tracking event.
     */
    private var circleId = ""

    /**
     * Notifies only when there was something to remove, which avoids needless redraws on each
     * keystroke.
     */
    private fun clearReasons() {
        if (reasons.isNotEmpty()) {
            selectedReason = null
            reasons.clear()
            reasonAdapter?.notifyDataSetChanged()
        }
    }

    override fun createBinding(): LayoutManagerDifferenceCircleDialogBinding {
        return LayoutManagerDifferenceCircleDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchViewModel = SearchCircleNameViewModel()
        managerViewModel = ManagerViewModel()
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // The category area stays hidden until a circle is picked.
        binding.layout.visibility = View.GONE
        // Adapters are attached before the text watcher exists, so any search result already has
        // an adapter to notify.
        setupAdapters()
        setListeners()
    }

    private fun setListeners() {
        enableSearch = true
        binding.textView.setOnClickListener {
            onCancelClick(it)
        }
        binding.textView2.setOnClickListener {
            onSubmitClick(it)
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //不需要
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text set programmatically after picking a circle must not trigger a new search
                if (enableSearch) {
                    searchCircleName(s.toString())
                }
                // Reset after every change, so only the one programmatic change is skipped.
                enableSearch = true
            }

            override fun afterTextChanged(s: Editable?) {
                //不需要
            }
        })
    }

    private fun searchCircleName(key: String) {
        val seq = ++searchSeq
        // Any edit makes the earlier circle choice invalid, so its categories are dropped even
        // before the new query runs.
        clearReasons()
        // searchSeq was already bumped, so a reply still in flight for older text is ignored and
        // cannot reopen the list.
        if (ActivityHolder.isEmpty(key)) {
            binding.recyclerView.visibility = View.GONE
            return
        }
        searchViewModel?.searchCircleName(key, object : SearchCircleNameCallback {
            override fun onSuccess(nameList: List<SearchCircleNameBean>) {
                if (seq != searchSeq) return
                circleNames.clear()
                circleNames.addAll(nameList)
                circleNameAdapter?.notifyDataSetChanged()
                if (nameList.isNotEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.GONE
                }
            }

            // Hides both the result list and the category area and clears reasons, leaving nothing
            // selectable.
            override fun onFail(message: String) {
                if (seq != searchSeq) return
                binding.recyclerView.visibility = View.GONE
                binding.layout.visibility = View.GONE
                clearReasons()
            }
        })

    }

    private fun setupAdapters() {
        val listener = object : OnCircleNameClickListener {
            override fun onItemClick(dataBean: SearchCircleNameBean) {
                // Invalidates pending searches so a late reply cannot show the list again over the
                // chosen circle.
                searchSeq++
                if (dataBean.circleName.isNotEmpty()) {
                    circleName = dataBean.circleName
                    circleId = dataBean.circleId
                    enableSearch = false
                    // setText fires onTextChanged; enableSearch was set false just above so no
                    // search runs for the picked name.
                    binding.editText.setText(dataBean.circleName.toCharArray(), 0, dataBean.circleName.toCharArray().size)
                    binding.layout.visibility = View.VISIBLE
                }
                // With an empty communityId no modules are requested, and any reasons already
                // shown stay in place.
                if (dataBean.communityId.isNotEmpty()) {
                    // Cleared along with the selection; ReasonLoadCallback appends the filtered
                    // modules and notifies once they arrive.
                    clearReasons()
                    managerViewModel?.communityModelConfigList(
                        "",
                        dataBean.communityId,
                        ReasonLoadCallback(this@ManagerDifferenceCircleDialog, dataBean)
                    )
                }
                binding.recyclerView.visibility = View.GONE
            }
        }
        circleNameAdapter = CircleNameAdapter(circleNames, listener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = circleNameAdapter

        reasonAdapter = TwiceReasonAdapter(reasons, object : TwiceReasonAdapter.OnReasonClickListener {
            override fun onReasonClick(position: Int, reasonBean: CommunityReasonBean) {
                selectedReason = reasonBean
            }
        })
        // Both spacing arguments are 8 dp converted to pixels for the current screen density.
        binding.recyclerView2.layoutManager =
            AutoLayoutManager(context, DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 8))
        binding.recyclerView2.adapter = reasonAdapter
    }

    private fun onCancelClick(v: View) {
        // Cancel is logged with flag 0 and empty target circle and reason.
        GGSMD.trackDifCircleMoveClick(config.gameId, config.circleId, config.communityId, 0, "", "")
        dismiss()
    }

    private fun onSubmitClick(v: View) {
        // Blocks submit until a category has been tapped and shows a toast prompt.
        if (selectedReason == null) {
            ToastUtil.showToast("请选择论坛分类~")
            return
        }
        selectedReason?.let {
            // The commit request is only started; the dialog dismisses at once without waiting for
            // its result.
            managerViewModel?.moveCommunityModuleCommit(1, it.communityId, it.communityModuleId.toString(), commentId)
            GGSMD.trackDifCircleMoveClick(
                config.gameId,
                config.circleId,
                config.communityId,
                1,
                circleId,
                it.reason
            )
            dismiss()
        }
    }

    /**
     * Holds the dialog so it can reach its private reasons list and reasonAdapter, which Kotlin
     * allows for a nested class.
     */
    private class ReasonLoadCallback(
        private val dialog: ManagerDifferenceCircleDialog,
        private val searchBean: SearchCircleNameBean
    ) :
        CommunityConfigListener {
        override fun onError(massage: String) {
            ToastUtil.showToast(massage)
        }

        /**
         * Appends without clearing first and relies on the click handler having called
         * clearReasons before the request. For example, modules of types 1, 2 and 3 yield one
         * reason, the type 3 one.
         */
        override fun onSuccess(communityDataBean: CommunityConfigListBean) {
            // Modules of type 1 and 2 are not offered as target categories
            communityDataBean.communityModule.forEach { moduleBean ->
                if (moduleBean.type != 1 && moduleBean.type != 2) {
                    // moduleId is passed in two positions, and each reason carries the picked
                    // circle's communityId, which onSubmitClick later sends.
                    dialog.reasons.add(
                        CommunityReasonBean(
                            moduleBean.moduleName,
                            moduleBean.moduleId,
                            false,
                            moduleBean.moduleId,
                            moduleBean.showStatus,
                            searchBean.communityId
                        )
                    )
                }
            }

            // A single notify after the whole loop redraws the category grid once per response.
            dialog.reasonAdapter?.notifyDataSetChanged()

        }


    }
}
