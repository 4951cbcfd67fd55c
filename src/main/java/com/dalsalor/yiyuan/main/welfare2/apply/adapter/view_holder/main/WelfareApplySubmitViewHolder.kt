/*
 * Renders the submit row of the welfare application list and, when enabled at construction, a
 * customer-service prompt below it. A submit click is forwarded to the submitApply callback, while
 * bind only updates the button's enabled state and label from the bean. Tapping the prompt runs a
 * chain: a login check, then fetchCustomerData, then openCustomerService builds a URL template
 * with a %s token slot, then fetchTokenAndThen supplies the token that openWebUrl formats in
 * before opening WebActivity.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubmitBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplySubmitBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.UserUtils
import com.yuewan.webgame.R
import app.utils.AppConfig2
import app.crash.CrashReporter
import appeal.AppealHelper
import login.LoginTokenHelper
import org.json.JSONArray
import org.json.JSONException
import java.net.URLEncoder

/**
 * 提交 ViewHolder
 */
class WelfareApplySubmitViewHolder(
    private val binding: ItemWelfareApplySubmitBinding,
    private val showAssistance: Boolean,
    private val submitApply: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners and the assistance text are set up once here, since showAssistance is fixed for
     * the holder's lifetime; bind never touches tvAssistance.
     */
    init {
        binding.btnSubmit.setOnClickListener { submitApply.invoke() }
        if (showAssistance) {
            showAssistanceText()
        }
    }

    /**
     * 绑定数据到视图
     */
    fun bind(data: WelfareApplySubmitBean) {
        binding.btnSubmit.isEnabled = data.enable
        binding.btnSubmit.text = data.text
    }

    private fun showAssistanceText() {
        binding.tvAssistance.isVisible = true
        val text = SpannableString("如有疑问，可点击此处联系客服")
        // The INCLUSIVE_INCLUSIVE span from length - 4 to length colors the last four characters
        // of the prompt with appColor.
        text.setSpan(
            ForegroundColorSpan(binding.root.context.resources.getColor(R.color.appColor)),
            text.length - 4,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvAssistance.text = text
        binding.tvAssistance.setOnClickListener {
            if (UserUtils.checkLogin(binding.root.context)) {
                // 获取客服数据后打开客服页面
                LoginTokenHelper.fetchCustomerData {
                    binding.openCustomerService(it)
                }
            }
        }
    }

    private fun ItemWelfareApplySubmitBinding.openCustomerService(customerData: String?) {
        try {
            // Parses the fetched customer data as a JSON array and appends a page-source entry; a
            // parse failure jumps to the catch, so no page opens.
            val entryArr = JSONArray(customerData).apply {
                put(
                    AppealHelper.buildEntry(
                        "0",
                        "福利申请",
                        "页面来源"
                    )
                )
            }

            // 构造客服参数
            var params = ""
            // Without a logged-in user, params stays empty and the URL carries only platformId and
            // the token slot.
            if (UserUtils.isLogin()) {
                val userData = UserUtils.getUserInfo()
                params =
                    "&uid=${userData.id}" +
                            "&name=${URLEncoder.encode("${userData.nickname}", "UTF-8")}" +
                            "&phone=${userData.mobile}" +
                            "&mobile=${userData.mobile}" +
                            "&data=${URLEncoder.encode(entryArr.toString(), "UTF-8")}" +
                            "&sourceEnterType=1" +
                            "&openQiyu=true"
            }
            // 转义参数中的 %，避免被 String.format 当作格式符
            val url = "https://kefu.example/qiyu/target?platformId=${AppConfig2.platformId}&token=%s${params.replace("%", "%%")}"
            // 获取客服 token，并跳转到客服页面
            LoginTokenHelper.fetchTokenAndThen {
                binding.root.context.openWebUrl(url, it)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            CrashReporter.report(e)
        }
    }

    /**
     * String.format fills the %s token slot and turns each escaped %% back into %, so an encoded
     * value like %2C reaches the page unchanged.
     */
    private fun Context.openWebUrl(url: String, token: String?) {
        WebActivity.jump(
            this,
            String.format(url, token),
            null,
            true,
            false,
            false,
            null
        )
    }

}
