package com.dalsalor.yiyuan.main.community.fragment

import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
            // Detach first so this runs for only one layout pass; otherwise every later layout of
            // the view would scroll again.
            view.removeOnLayoutChangeListener(this)

            // Tied to the view lifecycle, so the delayed scroll is cancelled if the view is
            // destroyed first.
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
                    val scrollParentHeight: Int =
                        childBottom - context.mBinding.scrollView.height + singleLineHeight

                    // Threshold is the furthest scroll position plus one line. Example: child
                    // bottom 2000, scroll view height 800, line height 50 gives 1250. A baseline
                    // of 1300 scrolls to the bottom; a baseline of 600 scrolls to 550, leaving one
                    // line above the cursor line.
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

    class FunctionObserver<T>(val function: (t: Any?) -> Unit): Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override val functionDelegate: Function<*>
            get() = function

        /**
         * Equality goes by the wrapped function, so another wrapper around the same lambda matches
         * this observer; hashCode must stay consistent with it.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*>
                    && other is FunctionAdapter
                    && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

    }

    class SaveAction(val fragment: EditStrategyPostFragment, val continuation: Continuation<Unit>): () -> Unit {
        override fun invoke() {
            // The last argument 0 marks a plain save; SaveAndPublishAction reports 1.
            GGSMD.reportSavePopClick(
                fragment.vm.draftTitle,
                fragment.vm.draftContent,
                fragment.vm.draftTopic,
                fragment.topicInfo.publishTopicType,
                0
            )

            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.vm.publishDraft(2)
                // Resumes the caller only after publishDraft returns; this action must run at most
                // once, since a continuation can be resumed only once.
                continuation.resume(Unit)
            }
        }

    }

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
