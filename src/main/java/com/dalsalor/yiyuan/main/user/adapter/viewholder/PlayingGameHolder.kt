/*
 * Binds a PlayingGameData item into an inflated "my playing game" card and wires up its clicks.
 * bindData sets the binding data and tints the header from the item's colour. It then fills the
 * jump, service, role and tools lists and attaches click handlers that toggle a row, open a
 * dialog, launch the game or open its detail page. The class is not a RecyclerView.ViewHolder, so
 * the caller must add getRootView() to the parent itself. It should call bindData before the card
 * is shown.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.appcompat.app.AppCompatActivity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.OpenGameHelper
import java.lang.Math as MathUtils
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.game.PlayingGameData
import com.dalsalor.yiyuan.databinding.MyPlayingGameItemBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.dialog.OpenServiceDialog
import com.dalsalor.yiyuan.main.user.adapter.GameServerListAdapter
import com.dalsalor.yiyuan.main.user.adapter.PlayingGameJumpAdapter
import com.dalsalor.yiyuan.main.user.adapter.PlayingGameToolsAdapter
import com.dalsalor.yiyuan.utils.ExposureTracker
import com.dalsalor.yiyuan.utils.InstalledPackageUtils
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.web.WebGameLauncher

class PlayingGameHolder(
    var activity: ComponentActivity,
    parent: ViewGroup
) {

    /**
     * Inflated with attachToRoot false, so the view is returned unattached to parent.
     */
    val binding: MyPlayingGameItemBinding =
        MyPlayingGameItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    fun bindData(data: Any, position: Int) {
        // Any other item type returns here, leaving earlier bindings and listeners untouched.
        if (data !is PlayingGameData) return
        binding.data = data
        // If videoColourPicture is null or its colour is empty, no gradient is set and the
        // backgrounds keep whatever they had before.
        applyColourPicture(data)

        binding.recyclerViewA.apply {
            adapter = PlayingGameJumpAdapter(data.communityList, data.gameId, data.gameName, 3, activity)
            layoutManager = GridLayoutManager(binding.root.context, 3)
        }
        // Exposure is reported on every bind, keyed by the adapter position passed in.
        ExposureTracker.getInstance().trackCommunityExposure(
            position,
            data.communityList,
            data.gameId,
            data.gameName
        )

        binding.recyclerViewC.apply {
            adapter = PlayingGameJumpAdapter(data.serviceyList, data.gameId, data.gameName, 3, activity)
            layoutManager = GridLayoutManager(binding.root.context, 3)
        }
        ExposureTracker.getInstance().trackServiceExposure(
            position,
            data.serviceyList,
            data.gameId,
            data.gameName
        )

        binding.recyclerViewD.apply {
            adapter = GameServerListAdapter(data.gameRoleList)
            layoutManager = LinearLayoutManager(binding.root.context)
        }

        // When tools are hidden, recyclerViewB is not reset, so it keeps any adapter from an
        // earlier bind.
        if (data.showGameTools()) {
            binding.recyclerViewB.apply {
                adapter = PlayingGameToolsAdapter(data.gameToolList, data.gameId, data.gameName, 3, activity)
                layoutManager = GridLayoutManager(binding.root.context, 3)
            }
        }

        binding.ivPlayingA.setOnClickListener {
            if (binding.layoutRowSix.visibility == View.GONE) {
                binding.layoutRowSix.visibility = View.VISIBLE
            } else {
                binding.layoutRowSix.visibility = View.GONE
            }
        }

        // The dialog only opens when the root context is an AppCompatActivity; otherwise the click
        // does nothing.
        binding.ivPlayingB.setOnClickListener {
            (binding.root.context as? AppCompatActivity)?.let { OpenServiceDialog(it, data.gameId, data.gameName).show() }
        }

        binding.tvFieldC.setOnClickListener {
            // Only a map entry flagged as installed is launched; the lambda given to launchPackage
            // shows a "game deleted" toast.
            val gamePackageName = InstalledPackageUtils.getInstance().gamePackageMap[data.gameId]
            if (gamePackageName != null && gamePackageName.isInstalled) {
                PackageUtils.launchPackage(gamePackageName.packageName) {
                    ToastUtil.showToast("游戏已删除~")
                }
            }
        }

        binding.tvFieldB.setOnClickListener {
            val gameInfo = H5GameInfo(data.gameId, data.gameName, data.gameIcon)
            // Only miniGame == 1 uses the mini-game opener with miniGameAppid; any other value
            // opens h5url in the web launcher.
            if (data.miniGame == 1) {
                // 小游戏
                OpenGameHelper.getInstance().openMiniGame(
                    activity, data.gameId,
                     gameInfo, data.miniGameAppid
                )
            } else {
                // 打开web游戏
                WebGameLauncher.getInstance()
                    .launch(activity, data.h5url,  gameInfo, 0)
            }
        }

        binding.gameTopBinding.root.setOnClickListener {
            GameInfoActivity.start(it.context, data.gameId, getTrackData())
            GGSMD.trackMyGameListClick(
                data.gameName, data.gameId, 0
            )
        }

    }

    /**
     * Clamps factor*255 to 0..255 and swaps it into the top byte. For example, 0.7 gives 178
     * (0xB2), so 0xFFFF6565 becomes 0xB2FF6565.
     */
    fun withAlpha(factor: Float, baseColor: Int): Int {
        val alpha = MathUtils.min(255, MathUtils.max(0, (factor * 255).toInt()))
        return alpha shl 24 or (baseColor and 0x00FFFFFF)
    }

    fun applyHorizontalGradient(baseColor: Int) {
        // The header runs from the opaque colour on the left to 70% alpha on the right.
        val colors = intArrayOf(baseColor, withAlpha(0.7f, baseColor))
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        binding.gameTopBinding.rootConstraintLayout.background = gradientDrawable
    }

    fun applyTopGradient(baseColor: Int) {
        // 0.08*255 truncates to 20 (0x14), so the divider fades from a faint tint to fully
        // transparent.
        val colors = intArrayOf(withAlpha(0.08f, baseColor), Color.parseColor("#00FFFFFF"))
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        binding.viewDividerFive.background = gradientDrawable
    }

    fun applyColourPicture(data: PlayingGameData) {
        // Color.parseColor throws on malformed input, and the catch below then applies the fixed
        // fallback colour to both gradients.
        try {
            data.videoColourPicture?.let {
                if (!TextUtils.isEmpty(it.colour)) {
                    // A '#' is added only when missing, so "ff6565" and "#ff6565" parse alike. A
                    // '#' anywhere else fails parsing and falls back.
                    val colourInt = if (it.colour.contains("#")) {
                        Color.parseColor(it.colour)
                    } else {
                        Color.parseColor("#${it.colour}")
                    }
                    applyHorizontalGradient(colourInt)
                    applyTopGradient(colourInt)
                }
            }
        } catch (e: Exception) {
            val defaultColor = Color.parseColor("#ff6565")
            applyHorizontalGradient(defaultColor)
            applyTopGradient(defaultColor)
        }
    }

    fun getRootView(): View {
        return binding.root
    }

    /**
     * Every detail-page open from this card carries the same tab id "0".
     */
    fun getTrackData(): TrackData {
        return TrackData.create().build().withTabId("0")
    }

}
