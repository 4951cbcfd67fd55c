/*
 * Binds a fragment's event-bus registration to its view lifecycle: the observer registers once, at
 * view creation or first resume, and unregisters when the view is destroyed.
 */
package page

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.simple.eventbus.EventBus

/**
 * 页面的 @Subscriber 方法在视图存活期间接收事件总线消息，视图销毁时注销
 */
class PageHelper {

    class Builder(private val fragment: Fragment) {

        /**
         * @param lazy true 时等页面第一次 resume 才注册，false 立即注册
         */
        fun setup(lazy: Boolean) {
            // viewLifecycleOwner exists only while the fragment has a view, so setup must run
            // between onCreateView and onDestroyView; each new view needs its own setup call.
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                private var registered = false

                override fun onCreate(owner: LifecycleOwner) {
                    if (!lazy) register()
                }

                override fun onResume(owner: LifecycleOwner) {
                    register()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    if (registered) EventBus.getDefault().unregister(fragment)
                    registered = false
                }

                private fun register() {
                    // The flag stops onCreate followed by onResume, or repeated resumes, from
                    // registering twice.
                    if (registered) return
                    registered = true
                    EventBus.getDefault().register(fragment)
                }
            })
        }
    }
}
