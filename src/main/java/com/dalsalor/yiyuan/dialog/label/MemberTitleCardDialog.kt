/*
 * Shows a bottom-anchored, full-screen card for one member, built from a member record fetched
 * over HTTP. The companion's show launches a coroutine that fetches the record and either opens
 * the dialog with it or toasts the failure message. Once open, the dialog binds the record to its
 * layout and lists identity cards in a horizontal list whose spacing centres one to three cards.
 * It also lists medals when there are any and offers a follow toggle. Clicks on cards and medals
 * open web pages and send tracking events through GGSMD.
 */
package com.dalsalor.yiyuan.dialog.label

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean
import com.dalsalor.yiyuan.databinding.DialogMemberTitleCardBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.label.adapter.MemberTitleCardAdapter
import com.dalsalor.yiyuan.dialog.viewModel.MemberTitleViewModel
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.fragment.StartVipFragment
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.dalsalor.yiyuan.utils.DensityUtils as DimensionExt
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.setLinearLayoutManager
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.MemberFollowListener

/**
 * Every value the dialog shows comes from memberInfo; the view model is used only to send follow
 * and unfollow requests.
 */
class MemberTitleCardDialog(
    val activity: Activity,
    val fromSource: Int,
    val memberInfo: MemberTitleBean
) : BaseFullScreenDialog<DialogMemberTitleCardBinding>(activity) {

    private val viewModel = MemberTitleViewModel()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(): DialogMemberTitleCardBinding {
        return DialogMemberTitleCardBinding.inflate(layoutInflater)
    }

    /**
     * Both names come from class names, so renaming either class changes the tracking data sent
     * with identity-card web jumps.
     */
    private fun getTrackData(): TrackData {
        return TrackData.create(
            MemberTitleCardDialog::class.java.simpleName,
            StartVipFragment::class.java.simpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the bean on the binding fills the layout; the follow callback later reassigns it
        // so the layout reflects the new focus status.
        binding.memberTitleBean = memberInfo

        // The profile opens only for a logged-in user and a non-empty openId; otherwise the tap
        // does nothing and the dialog stays open.
        binding.relativeContainer.setOnClickListener {
            if (UserUtils.isLogin(activity) && StringUtils2.isNotEmpty(memberInfo.openId)) {
                PersonalCenterActivity.start(activity, memberInfo.openId)
                dismiss()
            }
        }

        val adapter = MemberTitleCardAdapter(
            memberInfo.memberIdentityList
        ) { identity ->
            if (!UserUtils.isLogin(activity)) {
                return@MemberTitleCardAdapter
            }
            // Only types 0, 1, 2 and 4 react to a tap; any other type neither opens a page nor
            // sends a tracking event.
            if (identity.type == 0 || identity.type == 1 || identity.type == 2 || identity.type == 4) {
                if (StringUtils2.isNotEmpty(identity.jumpUrl)) {
                    var url = identity.jumpUrl
                    url = ActivityHolder.urlAddArguments(url, memberInfo.openId)
                    WebActivity.jump(activity, url, getTrackData())
                }

                // A missing or zero first value of formSource falls back to the fromSource passed
                // in, e.g. formSource null and fromSource 3 gives 3, while formSource first 7
                // gives 7.
                val sourceType = memberInfo.formSource?.first ?: 0
                GGSMD.trackPersonalInfoCardClick(
                    Triple(if (sourceType == 0) fromSource else sourceType, identity.type, identity.identityDesc)
                )
            }
        }

        // One or three cards are centred by spreading the free width evenly around them
        val itemCount = memberInfo.memberIdentityList.size
        var spacing = DimensionExt.dp(17)
        val screenWidth = DensityUtils.screenWidth(activity)
        if (itemCount == 1 || itemCount == 3) {
            // Worked example with a 1080 px screen where 98 dp is 294 px and three cards: (1080 -
            // 882) / 4 = 49 px before each card, and the remaining 49 px is left after the last.
            spacing = (screenWidth - DimensionExt.dp(98) * itemCount) / (itemCount + 1)
        }

        binding.recyclerView.setLinearLayoutManager(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                // With no adapter or no items there is nothing to place, so the offsets stay as
                // passed in.
                val adapter = parent.adapter ?: return
                val itemCount = adapter.itemCount
                if (itemCount <= 0) return

                val itemPosition = parent.getChildAdapterPosition(view)
                when (itemCount) {
                    // Each card gets the same left gap; together with the trailing space this
                    // gives itemCount + 1 equal gaps.
                    1, 3 -> {
                        outRect.set(spacing, 0, 0, 0)
                    }
                    2 -> {
                        // For two cards, spacing is still 17 dp, and only the first card is pushed
                        // right by half the leftover width. Example: (1080 - 588 - 51) / 2 = 220
                        // px, then the second card sits 51 px after it. Four or more cards match
                        // no case and get no offset here.
                        val left = if (itemPosition == 0) {
                            (screenWidth - DimensionExt.dp(98) * 2 - spacing) / 2
                        } else {
                            spacing
                        }
                        outRect.set(left, 0, 0, 0)
                    }
                }
            }
        })

        // A tap on the root dismisses the dialog.
        binding.constraintRoot.setOnClickListener {
            dismiss()
        }

        initMedals()
        GGSMD.trackTitleLabelView(fromSource, memberInfo)
    }

    private fun initMedals() {
        // The medal list stays hidden unless the member has at least one medal.
        binding.secondRecyclerView.visibility = View.GONE
        if (memberInfo.userMedalList.isNotEmpty()) {
            val adapter = MedalAdapter(
                memberInfo.userMedalList,
                DensityUtils.dpToPx(22, activity),
                object : MedalAdapter.OnItemClickListener2 {
                    // Unlike identity cards, medal taps don't check login, and they are tracked
                    // with the fixed type 5 and the medal's name.
                    override fun onItemClick(position: Int, medal: UserMedal) {
                        var url = medal.jumpUrl
                        url = ActivityHolder.urlAddArguments(url, memberInfo.openId)
                        WebActivity.jump(activity, url)

                        val sourceType = memberInfo.formSource?.first ?: 0
                        GGSMD.trackPersonalInfoCardClick(
                            Triple(if (sourceType == 0) fromSource else sourceType, 5, medal.name)
                        )
                    }
                }
            )
            binding.secondRecyclerView.setLinearLayoutManager(true)
            binding.secondRecyclerView.adapter = adapter
            binding.secondRecyclerView.visibility = View.VISIBLE
        }

        // A focusStatus of 0 sends a follow request (1); any other status sends an unfollow
        // request (0).
        binding.tvFollow.setOnClickListener {
            if (!UserUtils.isLogin(activity)) return@setOnClickListener
            binding.memberTitleBean?.let {
                var isFocus = 1
                if (it.focusStatus == 0) {
                    GGSMD.trackInfoCardFollowClick()
                } else {
                    GGSMD.trackInfoCardUnfollowClick()
                    isFocus = 0
                }
                viewModel.followMember(it.openId, isFocus, object : MemberFollowListener {
                    override fun onSuccess(focusStatus: Int) {
                        // Only a successful response changes the UI: the status returned by the
                        // server is written into the bean, and the bean is set again so the
                        // binding refreshes.
                        binding.memberTitleBean?.let { info ->
                            info.focusStatus = focusStatus
                            binding.memberTitleBean = info
                        }
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Turns the single Rx response into a suspend result and never throws. Both a failed
         * request and an error resume with a model for which isSuccess guides the caller, and an
         * error's message becomes that model's message.
         */
        @SuppressLint("CheckResult")
        private suspend fun getMemberInfo(
            userId : String?,
            accId: String?,
            tid: String?,
            openId: String?
        ): BaseDataModel<MemberTitleBean> = suspendCancellableCoroutine { coroutine ->
            val map = hashMapOf<String, Any>()
            // Null identifiers are left out of the query; the openId value is sent under the
            // lowercase key openid.
            userId?.let {
                map["memberId"] = it
            }

            accId?.let {
                map["accId"] = it
            }

            tid?.let {
                map["tid"] = it
            }

            openId?.let {
                map["openid"] = it
            }

            BTApp.getInstances().httpServer
                .getMemberTitleDetail(BasePresenter.setGetParams(map))
                .subscribe(
                    { t ->
                        coroutine.resume(t)
                    },
                    { throwable ->
                        coroutine.resume(BaseDataModel.onFail(throwable.message))
                    }
                )
        }

        /**
         * Nothing happens when the activity has no lifecycle scope. The dialog is built only after
         * a successful fetch, so it never opens without data.
         */
        fun show(
            activity: Activity,
            userId : String? = null,
            accId: String? = null,
            tid: String? = null,
            fromSource: Int = 0,
            openId: String? = null,
        ) {
            ActivityEx.getLifecycleScope(activity)?.launch {
                val result = getMemberInfo(userId, accId, tid, openId)
                if (result.isSuccess) {
                    val memberTitleCardDialog = MemberTitleCardDialog(
                        activity,
                        fromSource,
                        result.data
                    )
                    memberTitleCardDialog.show()
                } else {
                    // On failure the user sees only the result's message, and no dialog is shown.
                    ToastUtil.showToast(result.message)
                }
            }
        }
    }
}
