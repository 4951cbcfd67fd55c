/*
 * Detaches itself from the given LiveData as soon as a non-null user value arrives, so it reacts
 * at most once.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.bean.userinfo.UserData

class GameInfoActivityLoginStatusObserver(
    private val liveData: MutableLiveData<UserData>
): Observer<UserData?> {

    override fun onChanged(t: UserData?) {
        if (t == null) return

        liveData.removeObserver(this)
    }
}
