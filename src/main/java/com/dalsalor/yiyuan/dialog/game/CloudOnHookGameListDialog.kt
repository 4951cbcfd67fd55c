/*
 * Shows a bottom-anchored dialog that lists the given games, filters them as the user types and
 * passes a chosen game to clickCallBack. initView binds the RecyclerView to filteredGames, a
 * working copy of gameList. filterGames clears and refills that copy on every text change, then
 * notifies the adapter. A DownloadStateView is created and shown with the dialog, and its scroll
 * offset toggles rootLayout. Both dismiss() and onDestroyView() dismiss that view as well.
 */
package com.dalsalor.yiyuan.dialog.game

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.DialogCloudOnHookGameListBinding
import com.dalsalor.yiyuan.dialog.BaseDialogFragment
import com.dalsalor.yiyuan.dialog.game.adapter.CloudOnHookGameListAdapter
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.character.PinyinUtils
import com.dalsalor.yiyuan.utils.DensityUtils as DpConverter
import com.dalsalor.yiyuan.utils.extension.addSpacingDecoration
import com.dalsalor.yiyuan.utils.extension.setOverScrollEnabled
import keyboard.DownloadStateView
import com.dalsalor.yiyuan.utils.KeyboardUtil

class CloudOnHookGameListDialog(
    private val gameList: List<CloudGameResult>,
    private val clickCallBack: (CloudGameResult) -> Unit
) : BaseDialogFragment<DialogCloudOnHookGameListBinding>() {

    /**
     * Spacing in pixels: edgeSpacing pads above the first row and below the last row, and
     * itemSpacing goes above every other row.
     */
    private val edgeSpacing: Int = DpConverter.dp2px(12)
    private val itemSpacing: Int = DpConverter.dp2px(16)
    private var listPopup: DownloadStateView? = null

    /**
     * Starts as a copy of gameList and is the list object handed to the adapter, so filterGames
     * only clears and refills it and never reassigns it.
     */
    private val filteredGames = ArrayList<CloudGameResult>(gameList)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater): DialogCloudOnHookGameListBinding {
        return DialogCloudOnHookGameListBinding.inflate(inflater)
    }

    override fun initView() {
        mBinding?.root?.setOnClickListener {
            dismiss()
        }

        // Swallow clicks on the content so they don't reach the root's dismiss listener
        mBinding?.contentLayout?.setOnClickListener { }

        mBinding?.apply {
            rv.setOverScrollEnabled()
            // A selection only counts when canHook equals 1; any other row ignores the click and
            // leaves the dialog open.
            val adapter = CloudOnHookGameListAdapter(filteredGames) {
                if (it.canHook == 1) {
                    clickCallBack.invoke(it)
                    dismiss()
                }
            }

            rv.addSpacingDecoration { position, itemCount, outRect ->
                if (itemCount == 0) return@addSpacingDecoration
                // Branches are tried in order. With itemCount 3 the rows get top 12dp, top 16dp,
                // then top 16dp plus bottom 12dp. With a single item, position 0 matches first, so
                // no bottom edge spacing is added.
                when (position) {
                    0 -> outRect.set(0, edgeSpacing, 0, 0)
                    itemCount - 1 -> outRect.set(0, itemSpacing, 0, edgeSpacing)
                    else -> outRect.set(0, itemSpacing, 0, 0)
                }
            }
            rv.adapter = adapter

            // Tapping rootLayout both closes the dialog and reports the close click.
            rootLayout.setOnClickListener {
                dismiss()
                GGSMD.reportCloudIdleSwapCloseClick()
            }

            imageView.setOnClickListener {
                search.setText("")
            }

            // Brings back rootLayout, the same layout the scroll listener in showListPopup hides,
            // and hides the keyboard.
            secondText.setOnClickListener {
                rootLayout.visibility = View.VISIBLE
                KeyboardUtil.hideKeyboard(root)
                GGSMD.reportCloudIdleSwapSearchClick()
            }

            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Filtering runs on every edit, so clearing the field through imageView restores
                // the full list via the empty-query branch.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    filterGames(s, adapter)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        showListPopup()

        GGSMD.reportCloudIdleSwapGameView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterGames(s: CharSequence?, adapter: CloudOnHookGameListAdapter) {
        // A null query, or one StringUtils2.isEmpty treats as empty, resets the list to all of
        // gameList and hides the clear icon imageView.
        if (s == null || StringUtils2.isEmpty(s.toString())) {
            filteredGames.clear()
            filteredGames.addAll(gameList)
            adapter.notifyDataSetChanged()
            updateEmptyState(filteredGames.isEmpty())
            mBinding?.imageView?.visibility = View.INVISIBLE
        } else {
            filteredGames.clear()
            // A game matches if the query occurs in its name exactly as typed (case-sensitive),
            // or, ignoring case, in PinyinUtils.toPinyin2 of the name. For example, query "ab"
            // keeps a name whose converted form contains "AB".
            gameList.forEach { game ->
                if (game.gameName.indexOf(s.toString()) != -1 || PinyinUtils.toPinyin2(
                        game.gameName
                    ).contains(s.toString(), true)
                ) {
                    filteredGames.add(game)
                }
            }
            mBinding?.imageView?.visibility = View.VISIBLE
            updateEmptyState(filteredGames.isEmpty())
            adapter.notifyDataSetChanged()
        }
    }

    private fun showListPopup() {
        listPopup = DownloadStateView(requireActivity())
        // Offsets above 50 hide rootLayout, and any offset of 50 or less shows it again.
        listPopup?.setOnScrollChangedListener { scrollY, _ ->
            if (scrollY > 50) {
                mBinding?.rootLayout?.visibility = View.GONE
            } else {
                mBinding?.rootLayout?.visibility = View.VISIBLE
            }
        }

        listPopup?.show()
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        mBinding?.emptyView?.isVisible = isEmpty
    }

    /**
     * Closes the DownloadStateView before the dialog itself so it is not left showing after the
     * dialog goes away.
     */
    override fun dismiss() {
        listPopup?.dismiss()
        super.dismiss()
    }

    /**
     * Nulling the field drops the view built from requireActivity(), so the fragment stops holding
     * it once its own view is destroyed.
     */
    override fun onDestroyView() {
        listPopup?.dismiss()
        listPopup = null
        super.onDestroyView()
    }
}
