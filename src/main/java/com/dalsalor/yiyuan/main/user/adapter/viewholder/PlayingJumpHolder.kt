/*
 * Binds one tile of a game's jump grid in a RecyclerView. It sizes the tile to the column count
 * and fills its label and badge from a community, service or game-tool entry. Each bind stores the
 * entry kind in jumpType, along with its type, URL and badge key, and the click handler later
 * reads that state to choose a destination screen. A badge the user has tapped is remembered
 * through SpUtils2 under a name_type key, so it stays hidden on later binds. The
 * CloudOnHookActivity tool (tool type 0) uses CloudGameManager flags instead of that key.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseConstants
import com.dalsalor.yiyuan.base.BaseExpandFun.setWidth
import com.dalsalor.yiyuan.bean.game.CommunityListData
import com.dalsalor.yiyuan.bean.game.GameToolsList
import com.dalsalor.yiyuan.bean.game.ServiceListData
import com.dalsalor.yiyuan.databinding.LayoutPlayingGameJumpItemBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExtension

class PlayingJumpHolder(var mBinding: LayoutPlayingGameJumpItemBinding,val activity: ComponentActivity) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * 1: 跳转社区
     * 2：跳转服务
     * 3：跳转至游戏挂机
     */
    private var jumpType = 0

    /**
     * 跳转子类型，具体含义由 jumpType 决定
     */
    private var type = 0

    /**
     * True only when the badge came from the stored-key path; onItemClick then marks trackKey as
     * seen. The cloud tool branch keeps this false, so its badge is cleared through
     * CloudGameManager instead.
     */
    private var showRedPoint = false

    private var trackKey = ""

    /**
     * 服务类礼包打开方式：0 打开礼包页，其他打开网页
     */
    private var giftOpenType = 1

    private var name : String = ""
    private var jumpUrl : String = ""

    /**
     * Captured once at construction so a recycled holder can restore the layout's own badge text
     * after a cloud pay label has replaced it.
     */
    private val defaultReportText: CharSequence? = mBinding.tvReport.text

    fun bind(columnNum: Int, position: Int, gameName: String, bean: Any, gameId: Int, serverId: Int) {
        // Subtracts 16 per gap between columns plus 64, all passed through DensityUtils.dp, then
        // splits the rest evenly. With 4 columns that is dp(3 * 16 + 64) = dp(112), and each tile
        // gets a quarter of what remains.
        val width = (DensityUtils.screenWidth(mBinding.root.context) - DensityUtils.dp((columnNum - 1) * 16 + 64, mBinding.root.context)) / columnNum
        mBinding.llItemRoot.setWidth(width)

        val margin = DensityUtils.dp(16, mBinding.root.context)
        // The divider is one margin wider than the tile.
        mBinding.topDividerLine.setWidth(width + margin)
        when (bean) {
            is CommunityListData -> bindCommunity(bean)
            is ServiceListData -> bindService(bean)
            is GameToolsList -> bindGameTools(bean)
        }

        mBinding.llItemRoot.setOnClickListener {
            onItemClick(position, gameName)
        }
    }

    private fun bindCommunity(communityListData: CommunityListData) {
        jumpType = 1
        type = communityListData.type
        jumpUrl = communityListData.jumpUrl
        trackKey = "${communityListData.name}_${communityListData.type}"
        mBinding.tvName.text = communityListData.name

        // The badge shows only if the entry flags it (redPoint == 1) and its name_type key is not
        // yet marked seen. Entries with the same name and type share that seen state.
        if (communityListData.redPoint==1 && !SpUtils2.isShown(trackKey)){
            mBinding.tvReport.visibility = View.VISIBLE
            showRedPoint = true
        }else{
            mBinding.tvReport.visibility = View.GONE
            showRedPoint = false
        }

        //埋点字段
        this.name = communityListData.name
    }

    private fun bindService(serviceListData: ServiceListData) {
        jumpType = 2
        type = serviceListData.type
        jumpUrl = serviceListData.jumpUrl
        // Set only here, and read only by jumpToActivity, which runs only for jumpType 2, so a
        // stale value from an earlier bind is never used.
        giftOpenType = serviceListData.giftOpenType
        trackKey = "${serviceListData.name}_${serviceListData.type}"
        mBinding.tvName.text = serviceListData.name

        if (serviceListData.redPoint==1 && !SpUtils2.isShown(trackKey)){
            mBinding.tvReport.visibility = View.VISIBLE
            showRedPoint = true
        }else{
            mBinding.tvReport.visibility = View.GONE
            showRedPoint = false
        }

        //埋点字段
        this.name = serviceListData.name
    }

    private fun bindGameTools(gameToolsList: GameToolsList) {
        jumpType = 3
        type = gameToolsList.type
        jumpUrl = gameToolsList.jumpUrl

        mBinding.tvName.text = gameToolsList.name
        // 特殊处理云游戏挂机
        if (type == 0) {
            showRedPoint = false
            trackKey = ""
            // This local shadows the field, which stays false. The badge is visible while
            // showCloudOnHook is false.
            val showRedPoint = !CloudGameManager.getInstance().showCloudOnHook
            mBinding.tvReport.isVisible = showRedPoint

            val label = CloudGameManager.getInstance().payTypeLabel
            // A valid pay label replaces the badge text and lets it wrap content. Otherwise the
            // badge returns to its fixed width and default text, undoing any label left by a
            // previous bind.
            if (showRedPoint && StringUtils2.isValid(label)) {
                setReportWidth(true)
                mBinding.tvReport.text = label
            } else {
                setReportWidth(false)
                mBinding.tvReport.text = defaultReportText
            }
        } else {
            setReportWidth(false)
            // Other tool types fall back to the same stored-key badge rule as community and
            // service entries.
            trackKey = "${gameToolsList.name}_${gameToolsList.type}"
            if (gameToolsList.redPoint == 1 && !SpUtils2.isShown(trackKey)) {
                mBinding.tvReport.visibility = View.VISIBLE
                showRedPoint = true
            } else {
                mBinding.tvReport.visibility = View.GONE
                showRedPoint = false
            }
        }

        //埋点字段
        this.name = gameToolsList.name
    }

    fun setReportWidth(isWrapContent: Boolean) {
        // Leaves the badge unchanged if it is not laid out inside a ConstraintLayout. Otherwise it
        // toggles between wrap content and a fixed dp(36).
        val layoutParams = mBinding.tvReport.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.width = if (isWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else DensityExtension.dp(36)
        mBinding.tvReport.layoutParams = layoutParams
    }

    /**
     * Navigation runs first, then the badge is marked seen, then the click is tracked. Tracking
     * happens for every jumpType, including values with no branch.
     */
    private fun onItemClick(gameId: Int,gameName: String) {
        when(jumpType){
            1 ->{
                //跳转社区
                jumpByType(gameId,gameName)
            }
            2 -> {
                //跳转服务
                jumpToActivity(gameId,gameName)
            }
            3->{

                CloudOnHookActivity.start(activity)

                // A visible cloud badge is dismissed by turning the CloudGameManager default on
                // rather than through SpUtils2, so the next bind computes it as hidden.
                if(type == 0 && mBinding.tvReport.isVisible) {
                    CloudGameManager.getInstance().showCloudOnHookDefaultOn()
                    setReportWidth(false)
                    mBinding.tvReport.isVisible = false
                }

                GGSMD.trackCloudIdleClick()
            }
        }
        // Persisting the key is what keeps this badge hidden after the list rebinds.
        if (showRedPoint) {
            SpUtils2.markShown(trackKey, true)
            mBinding.tvReport.visibility = View.GONE
        }
        GGSMD.trackPlayingClick(gameName, gameId, name)
    }

    fun jumpToActivity(gameId: Int, gameName: String){
        when(type){
            0 -> {
                // Service type 0 opens the gift page only when giftOpenType is 0. Any other value
                // opens jumpUrl in a web page.
                if(giftOpenType == 0){
                    GiftMainActivity.start(mBinding.root.context,gameId,gameName)
                }else{
                    WebActivity.jump(mBinding.root.context,jumpUrl, getTrackData())
                }
            }
            1 -> {
                VoucherListActivity.launchFromContext(mBinding.root.context,gameId)
            }
            2 -> {
                WelfareListActivity.jump(mBinding.root.context,gameId,gameName)
            }
            else->{
                // Unknown service types open jumpUrl without TrackData.
                WebActivity.jump(mBinding.root.context,jumpUrl)
            }
        }
    }

    fun jumpByType(gameId: Int, gameName: String){
        when(type){
            0 ->{
                // Community type 0 opens chat for this game through NimEnterHelper.
                NimEnterHelper.jumpChat(
                    activity, JumpEnterBean.obtain(
                        gameId,
                        0,
                        1,
                        NimEnterSourceType.OTHER
                    )
                )
            }
            1 ->{
                WikiWebActivity.jump(mBinding.root.context, false, jumpUrl, BaseConstants.gamePageType,"", getTrackData())
            }
            2 -> {
                GameInfoActivity.start(mBinding.root.context, gameId, null, getTrackData(), toComment = true)
            }
            else->{
                WebActivity.jump(mBinding.root.context,jumpUrl)
            }
        }
    }

    /**
     * Builds a new, empty TrackData on each call.
     */
    private fun getTrackData(): TrackData {
        return TrackData.create().build()
    }
}
