/*
 * Binds a community reply's data into several view bindings: the picture grid, the author's name,
 * avatar, titles and medals, the "more" button, the bottom action row, the functional module and
 * the reply text with its reward tag. The object keeps no state of its own; each bind method first
 * writes text, selection and visibility from the bean, then attaches debounced click handlers.
 * Most of those handlers check login before calling the supplied listener or callback.
 * bindUserSection runs bindUserInfo, bindUserTitles and bindUserMedal in that order. isManager
 * feeds bindMoreButton, and buildTagSpan feeds buildContentText.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.community.Author
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.custom.span.TagIconSpan
import com.dalsalor.yiyuan.databinding.CommunityReplyBottomButtonLayoutBinding
import com.dalsalor.yiyuan.databinding.CommunityReplyUserInfoLayoutBinding
import com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.enums.CommunityMoreType
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyPicAdapter
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.main.community.view.ReplyImagesItemDecoration
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.loadImage
import com.dalsalor.yiyuan.utils.extension.setGridSpan
import com.dalsalor.yiyuan.utils.extension.setHorizontal

object CommunityHeaderBinder {

    /**
     * Treats picList as comma-separated URLs and hides the grid when the string is empty. It shows
     * at most the first three in a three-column grid; for example, "a,b,c,d" gives four URLs, and
     * the adapter receives only a, b and c.
     */
    fun bindReplyPics(
        picList: String,
        rv: RecyclerView,
        type: ImageSourceType?,
        itemHeight: Int = DensityUtils.dp2px(62),
        spacing: Int = DensityUtils.dp2px(4),
    ) {
        if (picList.isEmpty()) {
            rv.visibility = View.GONE
            return
        }
        val urls = picList.split(",")
        rv.visibility = View.VISIBLE
        rv.setGridSpan(3)
        rv.adapter = CommunityReplyPicAdapter(
            picList = urls.take(3),
            defItemHeight = itemHeight,
            sourceType = type
        )
        // The same RecyclerView can be bound again, and addItemDecoration adds a new decoration on
        // every call. Without this check the spacing would stack up with each bind.
        if (rv.itemDecorationCount <= 0) {
            rv.addItemDecoration(ReplyImagesItemDecoration(spacing))
        }
    }

    /**
     * Binds the whole author block by running the three binders below in order, all against the
     * same binding.
     */
    fun bindUserSection(
        bean: CommunityDetailReplyBean,
        binding: CommunityReplyUserInfoLayoutBinding,
        listener: CommunityReplyListener?,
        trackData: TrackData,
    ) {
        bindUserInfo(bean, binding, listener)
        bindUserTitles(bean.author, bean.memberIdentityList, binding, trackData)
        bindUserMedal(bean.author, bean.userMedalDetailList, binding)
    }

    fun bindUserInfo(
        bean: CommunityDetailReplyBean,
        binding: CommunityReplyUserInfoLayoutBinding,
        listener: CommunityReplyListener?,
    ) {
        val user = bean.author
        binding.nameView.text = user?.nickName
        binding.avatar.setUserIcon(user?.userIcon, user?.frameImg)

        binding.statusIcon.run {
            // INVISIBLE, not GONE, keeps the badge's space in the layout when there is no vIcon. A
            // null vIcon loads an empty string.
            visibility = if (user?.vIcon.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            loadImage(user?.vIcon ?: "")
        }

        // Name and avatar container behave alike: they report NAME or ICON respectively to the
        // optional listener, then open the author's personal centre by openid. A null author makes
        // both clicks do nothing, while a null listener still allows navigation.
        with(binding.nameView) {
            this.setSingleClick {
                if (user == null) {
                    return@setSingleClick
                }
                listener?.onReplyUserClick(bean, ReplyUserInfoType.NAME)
                PersonalCenterActivity.start(context, user.openid)
            }
        }
        with(binding.container) {
            this.setSingleClick {
                if (user == null) {
                    return@setSingleClick
                }
                listener?.onReplyUserClick(bean, ReplyUserInfoType.ICON)
                PersonalCenterActivity.start(context, user.openid)
            }
        }
    }

    fun bindUserTitles(user: Author?, memberIdentityList: List<UserTitleBean>, binding: CommunityReplyUserInfoLayoutBinding, trackData: TrackData) {
        // An empty identity list hides the title row and skips all binding.
        if (memberIdentityList.isEmpty()) {
            binding.rvUserTitle.visibility = View.GONE
            return
        }
        val context = binding.root.context
        binding.rvUserTitle.visibility = View.VISIBLE
        // The list is copied into a new ArrayList before it is handed to setData.
        binding.rvUserTitle.setData(ArrayList(memberIdentityList))
        // Titles are shown only when the binding's context is an Activity. When the author is
        // null, Kotlin's nullable toString passes the string "null" as the id.
        if (context is Activity) {
            binding.rvUserTitle.showTitles(context, 1, 4, trackData, UserTitleRecycleView.ClickParams(user?.userId.toString()))
        }
    }


    fun bindUserMedal(user: Author?, userMedalDetailList: List<UserMedal>, binding: CommunityReplyUserInfoLayoutBinding) {
        with(binding.recyclerView) {
            // The adapter is replaced on every bind, even for an empty list, which only hides the
            // row. A medal click opens the title card dialog only if an AppCompatActivity can be
            // resolved from the context, but the tracking call fires either way.
            visibility = if (userMedalDetailList.isNotEmpty()) View.VISIBLE else View.GONE
            setHorizontal(true)
            adapter = MedalAdapter(userMedalDetailList, DensityUtils.dp2px(22), object : MedalAdapter.OnItemClickListener2 {
                override fun onItemClick(position: Int, userMedal: UserMedal) {
                    ActivityEx.getAppCompatActivity(this@with.context)?.let {
                        MemberTitleCardDialog.show(activity = it, userId = user?.userId.toString(), fromSource = 4)
                    }
                    GGSMD.trackUserLabelClick(Triple(4, 5, userMedal.name))
                }
            })
        }
    }

    fun bindMoreButton(bean: CommunityBeanPaging, binding: CommunityReplyUserInfoLayoutBinding, onMoreClick: ((CommunityMoreType?) -> Unit)?) {
        // Ownership wins over admin rights, so a manager viewing their own reply gets ME. Neither
        // case yields null, and null hides the button.
        val moreType = when {
            bean.replyBean.author?.isMyself == true -> CommunityMoreType.ME
            isManager(bean.managerBean) -> CommunityMoreType.ADMIN
            else -> null
        }
        binding.ivMore.isVisible = onMoreClick != null && moreType != null
        // The click handler is attached even while the icon is hidden. When tapped, it reports
        // first and then passes the computed type.
        binding.ivMore.setSingleClick {
            CommunityDetailGioHelper.reportManagerReply(bean)
            onMoreClick?.invoke(moreType)
        }
    }

    fun bindBottomButtons(bean: CommunityDetailReplyBean, binding: CommunityReplyBottomButtonLayoutBinding, listener: CommunityReplyListener?) {
        binding.timeView.text = bean.createTime
        // A positive coin total is shown as its number, for example 5 becomes "5". Zero or below
        // falls back to the text label.
        binding.coinView.text = bean.communityCoinTotal.takeIf { it > 0 }?.toString() ?: "打赏"
        binding.replyView.text = bean.replayCountStr
        binding.likeView.text = bean.likeCountStr
        binding.likeView.isSelected = bean.praiseSelf == 1

        // The texts and like state above are always bound; a null listener skips only the click
        // handlers.
        listener ?: return
        with(binding.coinView) {
            setSingleClick {
                if (UserUtils.checkLogin(context)) {
                    listener.onReward(bean)
                }
            }
        }
        with(binding.replyView) {
            setSingleClick {
                if (UserUtils.checkLogin(context)) {
                    listener.onReply(bean)
                }
            }
        }
        with(binding.likeView) {
            setSingleClick {
                if (UserUtils.checkLogin(context)) {
                    listener.onReplyLikeClick(bean)
                }
            }
        }
    }

    fun bindFunctionalModule(binding: LayoutCommunityFunctionalModuleBinding, bean: CommunityDetailReplyBean, callback: ItemClickCallback<CommunityDetailReplyBean>) {
        // The follow area is hidden, and the first item's icon and label are fixed at unselected
        // and "0", whatever the bean holds.
        binding.llFollowRoot.visibility = View.GONE
        binding.iconFirst.isSelected = false
        binding.iconSecond.isSelected = bean.praiseSelf == 1
        binding.labelFirst.text = "0"
        binding.labelFourth.text = bean.replayCountStr
        binding.labelSecond.text = bean.likeCountStr
        with(binding.itemThird) {
            // The reply item uses a 400 ms debounce window, shorter than the 800 ms default the
            // other items get.
            setSingleClick(400L) {
                if (UserUtils.checkLogin(context)) {
                    callback.onReplyClick(bean)
                }
            }
        }
        with(binding.itemSecond) {
            setSingleClick {
                if (UserUtils.checkLogin(context)) {
                    callback.onPraiseClick(bean)
                }
            }
        }
        with(binding.itemFirst) {
            setSingleClick {
                if (UserUtils.checkLogin(context)) {
                    callback.onCollectClick(bean)
                }
            }
        }
    }

    // A manager only counts when one of its auth codes is 10 or 11.
    fun isManager(bean: CommunityManagerBean?): Boolean {
        // A null bean, or one whose manager flag is false, is rejected before any code is read.
        if (bean == null) {
            return false
        }
        if (!bean.manager) {
            return false
        }
        // Each code is converted with toInt, and the first match returns at once. For example,
        // codes 3 then 11 return true at 11, while a lone 12 returns false.
        bean.authCodes.forEach { code ->
            if (code.toInt() in 10..11) {
                return true
            }
        }
        return false
    }

    /**
     * Every call builds a new span: white text with the star icon on the left and 3 dp horizontal
     * padding. The start margin is 0 when isHead is true and 2 dp otherwise.
     */
    fun buildTagSpan(isHead: Boolean = true) = TagIconSpan.Builder()
            .setColor(Color.WHITE)
            .setBackground(R.drawable.bg_40e781_60fdfc_12)
            .setIcon(R.drawable.ic_tag_star)
            .setPaddingHorizontal(DensityUtils.dp2px(3))
            .setMarginEnd(DensityUtils.dp2px(4))
            .setMarginStart(if (isHead) 0 else DensityUtils.dp2px(2))
            .setIconGravity(TagIconSpan.IconGravity.LEFT)
            .build()

    fun buildContentText(tv: TextView, bean: CommunityDetailReplyBean): CharSequence {
        // A positive reward is put in front of the content as digits, and the tag span covers only
        // those digits. For example, reward 20 and content "hi" give "20hi", with the span on
        // 0..2.
        val spanString = if (bean.rewardCoinValue > 0) {
            val rewardText = bean.rewardCoinValue.toString()
            SpannableString(rewardText + bean.content).apply {
                setSpan(buildTagSpan(), 0, rewardText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else SpannableString(bean.content)
        // Emoji replacement runs last, over the whole text, so it can also affect the reward
        // prefix.
        return EmojiReplaceUtil.replaceEmoji(tv, spanString)
    }

    // Ignores clicks that come within [time] ms of the last accepted one; checkable views always pass.
    private inline fun <T : View> T.setSingleClick(time: Long = 800L, crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The comparison is strict, so a click exactly [time] ms after the last accepted one
            // is still ignored. Rejected clicks do not move the timestamp.
            if (currentTimeMillis - lastClickTime > time || this is Checkable) {
                lastClickTime = currentTimeMillis
                block(this)
            }
        }
    }
}
