/*
 * Restyles already-inflated view bindings for one package variant. Each extension reads
 * packageType from InitDataManager.initModel and returns unchanged unless it equals 1, so a null
 * model or any other type keeps the default layout. When it applies, it swaps drawables looked up
 * by name, sets sizes in dp converted to pixels, and hides elements. Most bodies sit in a try
 * block that logs a failure through LogUtil2 and stops, which can leave a view partly restyled.
 * These calls overwrite values, so they take effect only if made after the binding's default
 * setup.
 */
package app.style

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.databinding.CardRankListLayoutBinding
import com.dalsalor.yiyuan.databinding.DialogClassifyPagerAllTagBinding
import com.dalsalor.yiyuan.databinding.FragmentCommunityForumBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleBinding
import com.dalsalor.yiyuan.databinding.ItemFocusGameBinding
import com.dalsalor.yiyuan.databinding.ItemHotSearchBinding
import com.dalsalor.yiyuan.databinding.ItemLabelNormalBinding
import com.dalsalor.yiyuan.databinding.ItemRankGameBinding
import com.dalsalor.yiyuan.databinding.NewLabelLayoutBinding
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.LogUtil2
import com.yalantis.ucrop.util.DensityUtil

// 获取资源ID
private fun Context.getDrawableId(resourceName: String): Int {
    // Looks the drawable up by name at run time instead of through R. getIdentifier gives 0 when
    // this package has no drawable with that name, so a missing name reaches the setters below as
    // 0.
    return resources.getIdentifier(resourceName, "drawable", packageName)
}

/**
 * 读取当前包类型，结果未被使用
 */
fun View.checkPackageType() {
    InitDataManager.initModel?.packageType
}

fun CardRankListLayoutBinding.styleOfPackage(positon: Int) {
    if (InitDataManager.initModel?.packageType != 1) return
    try {
        (cardView.layoutParams as FrameLayout.LayoutParams).setMargins(0, 0, 0, 0)

        cardView.setBackgroundResource(R.color.c_package_styles_card_view)
        ivRank.visibility = View.GONE
        titleText.textSize = 24f
        titleText.setTypeface(null, Typeface.BOLD_ITALIC)
        titleText.setPadding(DensityUtil.dip2px(root.context, 14f), DensityUtil.dip2px(root.context, 20f), 0,0)
        // Clearing the image means only the background chosen below shows in ivTopBg.
        ivTopBg.setImageDrawable(null)
        with(BaseExpandFun) {
            // setWidth is reachable only inside this BaseExpandFun scope. It fixes the header at
            // 343dp wide.
            ivTopBg.setWidth(DensityUtil.dip2px(root.context, 343f))
        }
        // Position 0 gets card1 and line1, and 1 gets card2 and line2. Every other value,
        // including 2 and negatives, gets card3 and line3.
        when(positon) {
            0-> {
                ivTopBg.setBackgroundResource(root.context.getDrawableId("bg_home_rank_rv_card1"))
                secondImage.setImageResource(root.context.getDrawableId("ic_home_rank_line1"))
            }
            1-> {
                ivTopBg.setBackgroundResource(root.context.getDrawableId("bg_home_rank_rv_card2"))
                secondImage.setImageResource(root.context.getDrawableId("ic_home_rank_line2"))
            }
            else->{
                ivTopBg.setBackgroundResource(root.context.getDrawableId("bg_home_rank_rv_card3"))
                secondImage.setImageResource(root.context.getDrawableId("ic_home_rank_line3"))
            }
        }


    } catch (e: Exception) {
        // javaClass refers to the receiver binding here, so the log tag is its class name, such as
        // CardRankListLayoutBinding.
        LogUtil2.logError(javaClass.simpleName, e.message)
    }
}

fun DialogClassifyPagerAllTagBinding.headerStyleOfPackage() {
    if (InitDataManager.initModel?.packageType != 1) return
    try {
        // Blanks the title so that only the header image shows.
        titleText.text = ""
        with(BaseExpandFun) {
            ivHeader.setWidth(DensityUtil.dip2px(root.context, 54f))
        }
        ivHeader.setImageResource(root.context.getDrawableId("bg_classify_diaglog_header"))
    } catch (e: Exception) {
        LogUtil2.logError(javaClass.simpleName, e.message)
    }
}

fun FragmentCommunityForumBinding.headerStyleOfPackage() {
    if (InitDataManager.initModel?.packageType != 1) return
    // Only this exact label is replaced; any other text is kept.
    if (contentText.text == "收到@") {
        contentText.text = "提到我"
    }
    (contentText.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, DensityUtil.dip2px(root.context, -10f), 0)
}

fun ItemCommunityArticleBinding.contentStyleOfPackage(isAgree: Boolean) {
    if (InitDataManager.initModel?.packageType != 1) return
    try {
        if (isAgree) {
            voteIcon.setImageResource(root.context.getDrawableId("ic_comment_agreen"))
        } else {
            voteIcon.setImageResource(root.context.getDrawableId("ic_comment_disagreen"))
        }
    } catch (e: Exception) {
        LogUtil2.logError(javaClass.simpleName, e.message)
    }
}

fun ItemFocusGameBinding.headerStyleOfPackage() {
    if (InitDataManager.initModel?.packageType != 1) return
    try {
        // Tints the existing icon with the package color instead of replacing its drawable.
        icon.setColorFilter(root.context.resources.getColor(R.color.c_package_styles))
        badge.setBackgroundResource(root.context.getDrawableId("bg_homepage_focus_game"))
    } catch (e: Exception) {
        LogUtil2.logError(javaClass.simpleName, e.message)
    }
}

fun ItemHotSearchBinding.styleOfPackage(viewType: Int) {
    try {
        // Unlike the other functions, this check sits inside the try block.
        if (InitDataManager.initModel?.packageType != 1) return
        val params = contentLayout.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, DensityUtil.dip2px(root.context, 12f), 0, 0)
        // Assigning the params back makes the view apply the new 12dp top margin.
        contentLayout.layoutParams = params
        divider.visibility = View.GONE
        // viewType 0 selects the hot card and 1 the download card. Any other value selects the
        // search card.
        when(viewType) {
            0 -> {
                cardView.setBackgroundResource(root.context.getDrawableId("bg_cardview_hot"))
            }
            1 -> {
                cardView.setBackgroundResource(root.context.getDrawableId("bg_cardview_download"))
            }
            else -> {
                cardView.setBackgroundResource(root.context.getDrawableId("bg_cardview_search"))
            }
        }
    } catch (e: Exception) {
        LogUtil2.logError(javaClass.simpleName, e.message)
    }
}

fun ItemLabelNormalBinding.styleOfPackage() {
    if (InitDataManager.initModel?.packageType != 1) return
    // Shrinks the text to 9sp and clears any bold or italic style.
    nameText.textSize = 9f
    nameText.setTypeface(null, Typeface.NORMAL)
}
fun ItemRankGameBinding.styleOfPackage() {
    if (InitDataManager.initModel?.packageType != 1) return
    // Hides both the rank icon and the number, then sets the avatar's margins to 14dp start and
    // 11dp top.
    ivRankNumIcon.visibility = View.GONE
    num.visibility = View.GONE
    (avatarImage.layoutParams as ConstraintLayout.LayoutParams).setMargins(DensityUtil.dip2px(root.context, 14f), DensityUtil.dip2px(root.context, 11f), 0,0)
}

fun NewLabelLayoutBinding.styleOfPackage() {
    if (InitDataManager.initModel?.packageType != 1) return
    labelText.textSize = 9f
    labelText.setTypeface(null, Typeface.NORMAL)
}
fun SearchLayoutBinding.styleOfPackage() {
    if (InitDataManager.initModel?.packageType != 1) return
    with(BaseExpandFun) {
        // Through the BaseExpandFun helpers, sets the download group to 52dp tall and 32dp wide.
        rlDownloadGroup.setHeight(DensityUtil.dip2px(root.context, 52f))
        rlDownloadGroup.setWidth(DensityUtil.dip2px(root.context, 32f))
    }
}
