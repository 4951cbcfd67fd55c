/*
 * Defers work until a fragment has a view, by observing its view-lifecycle LiveData.
 */
package com.dalsalor.yiyuan.utils.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

object FragmentExtension {

    /**
     * fragment 的视图已创建时立即执行，否则等视图创建后执行一次；owner 销毁后不再等待
     */
    fun runWhenReady(fragment: Fragment, owner: LifecycleOwner, block: () -> Unit) {
        // When the view already exists, block runs at once on the calling thread.
        if (fragment.view != null) {
            block()
            return
        }
        val liveData = fragment.viewLifecycleOwnerLiveData
        // Tying the observer to owner drops the wait once owner is destroyed; LiveData.observe has
        // to be called on the main thread.
        liveData.observe(owner, object : Observer<LifecycleOwner?> {
            override fun onChanged(value: LifecycleOwner?) {
                // A null value is ignored; the observer removes itself before calling block, so
                // block runs at most once.
                if (value != null) {
                    liveData.removeObserver(this)
                    block()
                }
            }
        })
    }
}
