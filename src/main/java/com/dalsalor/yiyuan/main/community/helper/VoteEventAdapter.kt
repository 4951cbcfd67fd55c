/*
 * Empty base for vote event callbacks: every method is open with no body, so a subclass overrides
 * only the events it handles and the rest do nothing.
 */
package com.dalsalor.yiyuan.main.community.helper

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.chart.share.VoteOptions

open class VoteEventAdapter {
    open fun onVoteClick() {

    }

    open fun onSelectListChanged(enable: Boolean, selectList: MutableList<String>) {

    }

    open fun onVoteResult(result: BaseDataModel<VoteInfoBean>) {

    }

    open fun onOptionSelected(option: VoteOptions) {

    }

    open fun onVoteReset() {

    }

    open fun onSelectEnabledChanged(enable: Boolean) {

    }


}
