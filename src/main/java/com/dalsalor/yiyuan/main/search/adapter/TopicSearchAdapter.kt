/*
 * Lists topic search results in a RecyclerView, with entries whose isOver flag is set drawn as a
 * footer row instead of a topic row. Topic rows show title and content with the first match of the
 * current keyword colored, plus like and collect icons chosen from the bean's "1"/"0" status
 * strings. Taps are routed through the binding's ClickHandler to the registered
 * OnTopicActionListener. The keyword and listener are read at bind time, so rows already bound
 * keep their old highlighting until rebound.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.search.TopicSearchBean
import com.dalsalor.yiyuan.databinding.ItemSearchFooterViewBinding
import com.dalsalor.yiyuan.databinding.ItemTopicSearchViewBinding
import com.dalsalor.yiyuan.callback.ClickHandler
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopicSearchAdapter(val context: Context, val dataList:MutableList<TopicSearchBean>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * While null, every tap is dropped silently through the safe calls below.
     */
    private var listener:OnTopicActionListener? = null

    /**
     * Empty by default, so highlightKeyword returns null and rows show unhighlighted text.
     */
    private var keyWord: String = ""

    fun setOnTopicActionListener(listener: OnTopicActionListener) {
        this.listener = listener
    }

    fun setKeyWord(word: String) {
       keyWord = word
    }

    override fun getItemCount(): Int {
       return dataList.size
    }

    /**
     * Only the values 0 and 1 are produced, and onCreateViewHolder maps 0 to a topic row and any
     * other value to a footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if(dataList[position].isOver){
            1
        }else{
            0
        }
    }


    /**
     * Footer holders receive no data. A fresh ClickHandler is attached on each bind, so it always
     * reads the bean at the position it was bound for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is NormalViewHolder){
            holder.setData(dataList[position],keyWord)
            holder.binding.clickHandler = object :ClickHandler{
                override fun onClick(id:Int) {
                    // 0: item, 1: collect, 2: like, 3: comment
                    when(id){
                        0->{
                            listener?.onItemClick(dataList[position])
                        }
                        1->{
                            // The listener receives the status to switch to, the opposite of the
                            // current one: collectStatus "1" sends "0", anything else sends "1".
                            if(dataList[position].collectStatus == "1"){
                                listener?.onCollect(holder.adapterPosition,holder.binding.itemTopicCollectCount,holder.binding.itemIvCollect,"0")
                            }else{
                                listener?.onCollect(holder.adapterPosition,holder.binding.itemTopicCollectCount,holder.binding.itemIvCollect,"1")
                            }
                        }
                        2->{
                            if(dataList[position].praiseSelf == "1"){
                                listener?.onLike(holder.adapterPosition,holder.binding.itemTopicLikeCount,holder.binding.itemIvAgree)
                            }else{
                                listener?.onLike(holder.adapterPosition,holder.binding.itemTopicLikeCount,holder.binding.itemIvAgree)
                            }
                        }
                        3->{
                            // Only the comment id is passed here, unlike like and collect, which
                            // also receive the row's count and icon views.
                            listener?.onComment(dataList[position].commentId)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 0){
            val binding = ItemTopicSearchViewBinding.inflate(LayoutInflater.from(context),parent,false)
            NormalViewHolder(context,binding)
        }else{
            val footerBinding = ItemSearchFooterViewBinding.inflate(LayoutInflater.from(context),parent,false)
            FooterViewHolder(footerBinding)
        }
    }


    class NormalViewHolder(val context: Context, var binding:ItemTopicSearchViewBinding):RecyclerView.ViewHolder(binding.root){

        /**
         * Plain title and content are set first so they stay visible whenever highlightKeyword
         * returns null.
         */
        fun setData(bean: TopicSearchBean,keyWord: String){
            binding.setShowMore(false)
            binding.setHasTitle(!TextUtils.isEmpty(bean.title))
            binding.setHasContent(!TextUtils.isEmpty(bean.content))
            binding.itemTopicTitle.text = bean.title
            binding.itemTopicContent.text = bean.content

            val titleHight = highlightKeyword(bean.title,keyWord)
            titleHight?.let {
                binding.itemTopicTitle.text = it
            }

            val contentHight = highlightKeyword(bean.content,keyWord)
            contentHight?.let {
                binding.itemTopicContent.text = it
            }
            binding.bean = bean
            // Restores the value measured on an earlier bind so a recycled row shows the right
            // state before the delayed measurement runs.
            binding.setShowMore(bean.showMore)
            // Runs after 300 ms on the main thread so the content TextView has laid out and
            // lineCount reflects wrapped lines.
            GlobalScope.launch(Dispatchers.Main){
                delay(300)
                // Skips the update if the holder was rebound to another bean during the delay,
                // which would otherwise write this row's measurement onto the wrong item.
                if (binding.bean !== bean) return@launch
                // Content wrapping to 3 lines gives true, while 2 lines or fewer gives false, and
                // the result is cached on the bean.
                binding.setShowMore(binding.itemTopicContent.lineCount > 2)
                bean.setShowMore(binding.showMore)
            }

            if(bean.praiseSelf == "1"){
                binding.itemIvAgree.setImageResource(R.mipmap.bbs_list_post_likey_press)
            }else{
                binding.itemIvAgree.setImageResource(R.mipmap.bbs_list_post_likey_normal)
            }
            if(bean.collectStatus == "1"){
                binding.itemIvCollect.setImageResource(R.mipmap.bbs_post_collect_press)
            }else{
                binding.itemIvCollect.setImageResource(R.mipmap.bbs_post_collect_normal)
            }
        }


        /**
         * The key is quoted, so it matches literally and case-sensitively, and only the first
         * occurrence is colored: for text "abcab" and key "ab" the span covers 0 to 2. It returns
         * null for an empty text, an empty key or no match.
         */
        fun highlightKeyword(text: String?, keyStr: String?): SpannableStringBuilder? {

            if (text.isNullOrEmpty()) return null
            if (keyStr.isNullOrEmpty()) return null

            val spanText = SpannableStringBuilder(text)


            val pattern = Pattern.compile(Pattern.quote(keyStr));
            val matcher = pattern.matcher(text);
            if (matcher.find()) {
                val indexOf = matcher.start()
                // After a successful find, start() is at least 0, so this branch runs on every
                // match.
                if (indexOf >= 0) {
                    spanText.setSpan(
                        ForegroundColorSpan(Color.parseColor("#50B9C0")),
                        indexOf,
                        indexOf + keyStr.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    return spanText
                }
            }
            return null
        }
    }


    class FooterViewHolder(var binding: ItemSearchFooterViewBinding):RecyclerView.ViewHolder(binding.root){

    }

    /**
     * Position arguments come from adapterPosition at tap time, and the count and icon views let
     * the receiver update the row in place.
     */
    interface OnTopicActionListener{
        fun onItemClick(item: TopicSearchBean)

        fun onLike(position: Int, likeCount: TextView, likeImg: ImageView)

        fun onCollect(position: Int, collectCount: TextView, collectImg: ImageView, status: String)

        fun onComment(commentId: Int)

    }
}
