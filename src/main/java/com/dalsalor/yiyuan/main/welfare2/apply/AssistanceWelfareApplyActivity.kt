/*
 * Reuses the WelfareApplyActivity apply flow with assistance mode on and sends user actions to
 * service work-order pages. Dialog confirmations go to the view model, and each apply result
 * collected from viewModel.applyResult becomes a work-order URL. Each URL is a format string whose
 * %s slot gets a login token fetched asynchronously before WebActivity opens it.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import login.LoginTokenHelper
import app.utils.AppConfig2
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.net.URLEncoder

/**
 *  传说中的 小助手
 * */
class AssistanceWelfareApplyActivity :WelfareApplyActivity(){

    companion object {

        @JvmOverloads
        @JvmStatic
        fun jump(context: Context, welfareId:Int){
            val intent = Intent(context, AssistanceWelfareApplyActivity::class.java)
            intent.putExtra("key_welfare_id", welfareId)
            context.startActivity(intent)
        }
    }

    override fun showAssistance(): Boolean {
        return true
    }

    override fun setOnRightClick() {
        openServiceUrl("https://service.example/work-order/record?token=%s&selectType=0&platformId=${AppConfig2.platformId}")
    }

    override fun setOnDialogClick() {
        viewModel.applyDialogConfirm()
    }

    override fun setOnApplyDialogClick(account: WelfareSubAccountBean, role: WelfareAccountRoleBean) {
        viewModel.applySubmit(account, role,true)
    }

    // urlFormat holds a %s placeholder that receives the login token
    fun openServiceUrl(urlFormat: String){
        // When the user is not logged in nothing opens. Otherwise the page opens only when the
        // token callback fires.
        if (UserUtils.isLoggedIn(this)){
            LoginTokenHelper.requestLoginToken {
                openWebUrl(urlFormat,it)
            }
        }
    }

    override fun initViewProperty() {
        super.initViewProperty()
        binding.titleLayout.setTitleText("活动详情")
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it restarts each
            // time the activity returns to that state.
            yyRepeatOnLifecycle(lifecycle,Lifecycle.State.STARTED){
                viewModel.applyResult.collectLatest{
                    // Percent signs from URL encoding are doubled so that String.format keeps them
                    // literal. For example, "é" encodes to "%C3%A9", becomes "%%C3%%A9", then
                    // formats back to "%C3%A9".
                    val actName = URLEncoder.encode("${viewModel.detail.value.title}", "UTF-8").replace("%", "%%")
                    openServiceUrl("https://service.example/work-order/${it.modelId}?token=%s&platformId=${AppConfig2.platformId}&recordID=${it.orderId}&actName=${actName}&actId=${actId}")
                }
            }
        }
    }

    private fun openWebUrl(urlFormat: String, token:String?){
        binding.root.context.apply {
            // A null token is written into the URL as the text "null".
            WebActivity.jump(this,String.format(urlFormat,token), null, true, true, false, null)
        }
    }
}
