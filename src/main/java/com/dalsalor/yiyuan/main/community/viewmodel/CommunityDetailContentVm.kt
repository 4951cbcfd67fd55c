/*
 * Backs a community detail screen: it loads a game's details and a reward ranking by id, reserves
 * a game, and turns an HTML body into a Spanned with emoji and inline images. Each load cancels
 * its previous job and launches on viewModelScope, where a CoroutineExceptionHandler prints
 * failures and swallows them. The HTML body is published first with placeholder images. A second
 * coroutine on the IO dispatcher then swaps in downloaded images one by one and reposts the same
 * builder after each swap. reserveGame edits the game detail that gameDetail already holds, so it
 * does nothing until loadGameDetail has delivered a value.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.collection.ArrayMap
import com.dalsalor.yiyuan.utils.toBitmapOrNull
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.RewardRankingSimpleInfoBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.gif.GifWatermark
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable

import toast.showToast

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class CommunityDetailContentVm(application: Application) : AndroidViewModel(application) {

    /**
     * parseHtml cancels both of these jobs. That keeps an image pass for an older body from
     * posting after a new body starts.
     */
    private var parseHtmlJob: Job? = null
    private var replaceImageJob: Job? = null
    private val mutableHtmlContent = MutableLiveData<Spanned>()
    internal val htmlContent: LiveData<Spanned> get() = mutableHtmlContent

    private var gameDetailJob: Job? = null
    private val mutableGameDetail = MutableLiveData<GameInfoResult.DataBean?>()
    internal val gameDetail: LiveData<GameInfoResult.DataBean?> get() = mutableGameDetail

    private var rewardRankingJob: Job? = null
    private val mutableRewardRanking = MutableLiveData<RewardRankingSimpleInfoBean?>()
    internal val rewardRanking: LiveData<RewardRankingSimpleInfoBean?> get() = mutableRewardRanking

    private var reserveJob: Job? = null

    internal fun loadGameDetail(gameId: Long){
        gameDetailJob?.cancel()

        gameDetailJob = viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        ) {


            val gameDetailResult = BTApp.getInstances().httpServerKt
                .getGameDetail(BasePresenter.setGetParams(ArrayMap<String, Any>().apply { put("gameId", gameId) }))
            // Only non-null data is posted, so a response without data leaves the previous game
            // detail in place.
            gameDetailResult.data?.also {
                mutableGameDetail.value = it
            }
        }
    }

    internal fun loadRewardRanking(articleId: String){
        rewardRankingJob?.cancel()

        rewardRankingJob = viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        ) {


            val rewardRankingResult = BTApp.getInstances().httpServerKt
                .getRewardRankingSimpleInfo(BasePresenter.setGetParams(ArrayMap<String, Any>().apply { put("commentId", articleId) }))
            // A failed or empty response posts null, which clears any ranking shown before.
            mutableRewardRanking.value = rewardRankingResult.takeIf { it.isSuccess }?.data
        }
    }

    private fun loadImageDrawable(url: String?, maxWidth: Int)
            : Drawable? {
        if (url.isNullOrEmpty()){
            return null
        }

        // submit().get() blocks the calling thread until Glide finishes, so this runs only from
        // the IO coroutine. Any exception it throws becomes null.
        var drawable: Drawable = runCatching {
            Glide.with(getApplication<Application>())
                .load(url)
                .submit()
                .get()
        }.getOrNull() ?: return null

        // Images wider than two fifths of maxWidth are scaled to the full maxWidth, keeping their
        // aspect ratio. Narrower images keep their intrinsic size. For example, with maxWidth 1000
        // the threshold is 400: a 500x250 image gets ratio 2 and bounds 1000x500, while a 300x300
        // image stays 300x300.
        val rectMax = (2f * maxWidth / 5).toInt()
        val bounds = if (drawable.intrinsicWidth > rectMax) {
            val widthScaleProportion =
                drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
            val maxWidthScaleHeight =
                (maxWidth / widthScaleProportion).toInt() // 按原图比例，按最大宽度显示时的高度
            Rect(0, 0, maxWidth, maxWidthScaleHeight)
        } else {
            Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        drawable.bounds = bounds

        // A GIF is flattened to one bitmap, watermarked over the same bounds and replaced by a
        // static BitmapDrawable. If either step returns null, the original GifDrawable is kept.
        if (drawable is GifDrawable) {
            val bitmap = drawable.toBitmapOrNull()
            if (bitmap != null) {
                val water =
                    GifWatermark.addWatermark(
                        bitmap,
                        drawable.bounds
                    )
                if (water != null) {
                    drawable = BitmapDrawable(BTApp.getContext().resources, water).apply {
                        this.bounds = bounds
                    }
                }
            }
        }
        return drawable
    }

    internal fun parseHtml(html: String, maxWidth: Int){
        parseHtmlJob?.cancel()
        replaceImageJob?.cancel()

        parseHtmlJob = viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        ) {
            // FROM_HTML_MODE_LEGACY is used from API 24, and the one-argument form is used below
            // that. trim() drops whitespace at both ends of the converted text.
            val htmlSpan =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }.trim()

            val result = SpannableStringBuilder(htmlSpan)
            EmojiReplaceUtil.replaceEmoji(result)

            // Placeholders replace the parsed image spans before the first post, so the text shows
            // at once. replaceImageSpans then reads the placeholder spans back and takes the URL
            // from each source.
            val imageSpans = result.getSpans(0, result.length, ImageSpan::class.java)
            placeholderImageSpans(result, imageSpans)
            mutableHtmlContent.value = result
            replaceImageSpans(result, maxWidth)
        }
    }

    // 逐个加载网络图片并替换占位图，加载失败时停止
    private fun replaceImageSpans(result: SpannableStringBuilder, maxWidth: Int){
        // Spans are handled in document order, and the loop stops at the first image that fails to
        // load, so all later images keep the placeholder. A placeholder made from a span with no
        // source carries "", which makes loadImageDrawable return null and ends the loop at that
        // span.
        replaceImageJob = viewModelScope.launch(Dispatchers.IO) {
            val imageSpans = result.getSpans(0, result.length, ImageSpan::class.java)

            for (span in imageSpans) {
                val url = span.source ?: continue

                val drawable = loadImageDrawable(url, maxWidth) ?: break
                // The positions are read before removeSpan, which drops the span's range.
                val start = result.getSpanStart(span)
                val end = result.getSpanEnd(span)
                result.removeSpan(span)
                val imgSpan = ImageSpan(drawable,url)
                result.setSpan(
                    imgSpan,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Once a newer parseHtml has cancelled this job, this throws, so the builder is
                // not posted again. postValue is used because this runs off the main thread.
                ensureActive()
                mutableHtmlContent.postValue(result)
            }
        }
    }


    // 先用默认图占位，保留图片地址
    private fun placeholderImageSpans(
        spannable: SpannableStringBuilder,
        imageSpans: Array<ImageSpan>
    ) {
        // If the default drawable is missing, the spans from Html stay unchanged. Otherwise one
        // drawable instance is shared by every placeholder.
        ResExpFun.getDrawable(R.drawable.bg_game_item_default).also {
            if (it == null) {
                return@also
            }

            it.bounds = Rect(0, 0, it.intrinsicWidth, it.intrinsicHeight)

            for (span in imageSpans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                spannable.setSpan(
                    ImageSpan(it,span.source ?: ""),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    internal fun reserveGame(gameId: Long){
        reserveJob?.cancel()

        viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        ) {
            val reserveResult = BTApp.getInstances().httpServerKt
                .reserveGame(BasePresenter.setGetParams(ArrayMap<String, Any>().apply { put("gameId", gameId) }))
                ?: return@launch

            // A response with a non-zero code shows the server message as a toast, and the game
            // detail is left as it was.
            if (reserveResult.code != 0){
                reserveResult.message.showToast()
                return@launch
            }

            val gameDetail = mutableGameDetail.value ?: return@launch

            // The held bean is changed in place, and the same object is posted again so that
            // observers are notified.
            gameDetail.reserve = reserveResult.data

            mutableGameDetail.postValue(gameDetail)


        }
    }
}
