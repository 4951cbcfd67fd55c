/*
 * Editing page for a long post with a title and a body, kept in step with the page state that the
 * activity-scoped EditPostVM holds under EditPostType.Strategy. newInstance puts the initial title
 * and body in the arguments. onViewCreated copies them into the inputs and the page state once,
 * then text watchers keep the state current. onResume makes the inputs match the state again. The
 * nested classes handle scrolling to the cursor when the title gets focus, wrapping a lambda as an
 * Observer, and callbacks that save a draft or publish and then resume a suspended caller.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.text.Editable
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.FragmentStrategyPostBinding
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 发长文页：标题与正文，编辑内容记入 EditPostVM 的长文页状态
 */
class EditStrategyPostFragment : Fragment() {

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_CONTENT = "key_content"
        private const val IMAGE_LIMIT = 9
        private const val MAX_IMAGES = 9

        /**
         * Title and body go into the arguments bundle, but the vote is set only on the field, so
         * it lives only as long as this instance.
         */
        fun newInstance(title: String?, content: String?, vote: VoteResultEntity?): EditStrategyPostFragment {
            return EditStrategyPostFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                }
                voteResult = vote
            }
        }
    }

    lateinit var mBinding: FragmentStrategyPostBinding

    val vm: EditPostVM by activityViewModels()

    val topicInfo: EditPostType = EditPostType.Strategy

    var voteResult: VoteResultEntity? = null

    /**
     * The savedInstanceState check covers a recreated fragment. This flag covers the same instance
     * getting a new view (for example back from the back stack), so the arguments never overwrite
     * text the user has typed since.
     */
    private var argsApplied = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_strategy_post, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page state may be missing; every write uses ?., so the inputs still work but nothing
        // is recorded.
        val state = vm.pageStates[topicInfo]
        if (savedInstanceState == null && !argsApplied) {
            argsApplied = true
            mBinding.titleInput.setText(arguments?.getString(KEY_TITLE).orEmpty())
            mBinding.contentInput.setText(arguments?.getString(KEY_CONTENT).orEmpty())
            // Read back from the input so the state holds exactly what is shown; a null argument
            // becomes "".
            state?.title = mBinding.titleInput.text.toString()
            state?.content = mBinding.contentInput.text
            state?.vote = voteResult
            state?.markLoaded()
        }
        // Registered after the initial setText, so filling from the arguments does not fire these
        // watchers.
        mBinding.titleInput.doAfterTextChanged { state?.title = it?.toString().orEmpty() }
        mBinding.contentInput.doAfterTextChanged { state?.content = it ?: "" }
        // 标题获得焦点后，等键盘弹出布局变化再把光标所在行滚到可见处
        mBinding.titleInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) v.addOnLayoutChangeListener(ScrollOnLayoutChangeListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this page as the active type each time it comes to the front.
        vm.currentType = topicInfo
        // 切换类型时离开的页面状态被清空或换成草稿，回到此页时按页面状态重新显示
        val state = vm.pageStates[topicInfo] ?: return
        // Compared before setting so an unchanged input keeps its cursor. The body is compared as
        // plain text, so a difference only in spans such as images does not reset it.
        if (mBinding.titleInput.text.toString() != state.title) mBinding.titleInput.setText(state.title)
        if (mBinding.contentInput.text.toString() != state.content.toString()) mBinding.contentInput.setText(state.content)
    }

    /** 换成新的投票（null 为删除投票），同步到页面状态 */
    fun resetVote(vote: VoteResultEntity?) {
        voteResult = vote
        // The field drives updateVoteViews; the page state carries the vote for saving and
        // publishing.
        vm.pageStates[topicInfo]?.vote = vote
    }

    /** 有投票时才显示投票区 */
    fun updateVoteViews() {
        mBinding.voteWindow.root.visibility = if (voteResult != null) View.VISIBLE else View.GONE
    }

    /** 一次最多选择的图片数 */
    fun imageLimit(): Int = IMAGE_LIMIT

    /** 正文里最多插入的图片数 */
    fun maxImages(): Int = MAX_IMAGES

    /** 正文里已插入的图片数 */
    fun uploadedCount(): Int {
        // Counts ImageSpans over the whole body; two inserted pictures give 2.
        val content = mBinding.contentInput.text ?: return 0
        return content.getSpans(0, content.length, ImageSpan::class.java).size
    }

    class ScrollOnLayoutChangeListener(val context: EditStrategyPostFragment) :
        View.OnLayoutChangeListener {

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so the scroll runs once per focus gain rather than on every later
            // layout.
            view.removeOnLayoutChangeListener(this)

            // Runs in the view lifecycle scope, so it is cancelled if the view is destroyed during
            // the delay.
            context.viewLifecycleOwner.lifecycleScope.launch {
                //延时100ms后再计算光标位置
                delay(100)

                context.mBinding.let {
                    //将scrollview滚动到编辑框光标位置
                    val layout = context.mBinding.titleInput.layout
                    val index: Int = context.mBinding.titleInput.getSelectionStart()

                    val line: Int = layout.getLineForOffset(index)
                    val baseline: Int = layout.getLineBaseline(line)
                    val descent: Int = context.mBinding.titleInput.paint.fontMetricsInt.descent

                    val singleLineHeight = context.mBinding.titleInput.lineHeight
                    val childBottom: Int = context.mBinding.scrollView.getChildAt(0).bottom
                    // The largest scroll offset plus one line. Example: child bottom 2000, scroll
                    // view height 800, line height 50 gives 1250.
                    val scrollParentHeight: Int =
                        childBottom - context.mBinding.scrollView.height + singleLineHeight

                    // With a threshold of 1250, a baseline of 1300 scrolls to the child bottom
                    // (2000), while a baseline of 600 scrolls to 550, one line above the cursor
                    // line.
                    if (baseline >= scrollParentHeight) {
                        context.mBinding.scrollView.scrollTo(
                            context.mBinding.scrollView.scrollX,
                            childBottom
                        )
                    } else {
                        context.mBinding.scrollView.scrollTo(
                            context.mBinding.scrollView.scrollX,
                            baseline - singleLineHeight
                        )
                    }
                }

            }
        }
    }

    /**
     * Wraps a lambda as an Observer. Equality and hash use the wrapped function, so two wrappers
     * of the same lambda compare equal.
     */
    class FunctionObserver<T>(val function: (t: Any?) -> Unit): Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*>
                    && other is FunctionAdapter
                    && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

    }

    /**
     * Called as a plain () -> Unit. It reports the click with 0, saves a draft with
     * publishDraft(2), and only then resumes the continuation, so the suspended caller waits for
     * the save to finish.
     */
    class SaveAction(val fragment: EditStrategyPostFragment, val continuation: Continuation<Unit>): () -> Unit {
        override fun invoke() {
            GGSMD.reportSavePopClick(
                fragment.vm.draftTitle,
                fragment.vm.draftContent,
                fragment.vm.draftTopic,
                fragment.topicInfo.publishTopicType,
                0
            )

            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.vm.publishDraft(2)
                continuation.resume(Unit)
            }
        }

    }

    /**
     * Title and body are captured when the action is built, but the vote is read from the fragment
     * when it is invoked. The click is reported with 1, and the continuation resumes after
     * submitPost returns.
     */
    class SaveAndPublishAction(
        val fragment: EditStrategyPostFragment,
        val title: String,
        val content: Editable,
        val continuation: Continuation<Unit>
    ): () -> Unit {
        override fun invoke() {
            GGSMD.reportSavePopClick(
                fragment.vm.draftTitle,
                fragment.vm.draftContent,
                fragment.vm.draftTopic,
                fragment.topicInfo.publishTopicType,
                1
            )

            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.vm.submitPost(2, title, content, fragment.voteResult)
                continuation.resume(Unit)
            }
        }

    }
}
