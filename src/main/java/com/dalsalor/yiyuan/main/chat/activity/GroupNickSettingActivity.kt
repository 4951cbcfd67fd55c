/*
 * Lets the user set their nickname in a group chat, either by typing it or by picking one of their
 * game roles loaded for the team. initData reads the team id, IM identity, session type and
 * current nickname from the intent, then wires the view-model's account list, switch state and
 * save result to observers. Saving is a two-stage chain: the save button asks the view-model to
 * store the trimmed text, and only a successful result pushes the same text to the IM team through
 * GroupSessionManager. NickSettingCallback closes the screen when that second step succeeds.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.databinding.ActGroupNickSettingBinding
import com.dalsalor.yiyuan.main.chat.adapter.AccountRoleAdapter
import com.dalsalor.yiyuan.main.chat.viewmodel.NickSettingViewModel
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.R
import app.utils.ToastUtil2
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * 设置群聊昵称
 */
class GroupNickSettingActivity : BaseActivity() {
    private val binding by lazy { ActGroupNickSettingBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<NickSettingViewModel>()
    private lateinit var accountRoleAdapter: AccountRoleAdapter
    /**
     * Backing list for the role adapter; item clicks and the tip-text click read this field, so it
     * must hold the latest loaded accounts.
     */
    var accounts = ArrayList<GameAccountsBean>()

    val TAG = "GroupNickSettingActivity"

    var teamId: String? = null
    var imId: String = ""
    var imName: String = ""

    /**
     * Defaults to the team session value; an intent extra can override it, and it is passed
     * through unchanged to the IM nickname update.
     */
    private var sessionType = SessionTypeEnum.Team.value

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {

    }

    override fun initData() {
        accountRoleAdapter = AccountRoleAdapter(accounts)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GroupNickSettingActivity, RecyclerView.VERTICAL, false)
            adapter = accountRoleAdapter
        }
        setupEmptyView()
        viewModel.accountList.observe(this, accountsObserver())
        viewModel.switchState.observe(this, switchObserver())
        viewModel.saveResult.observe(this, saveResultObserver())

        this.teamId = intent.getStringExtra(TID)
        this.imId = intent.getStringExtra(IM_ID) ?: ""
        this.imName = intent.getStringExtra(IM_NAME) ?: ""
        this.sessionType = intent.getIntExtra("session_type", sessionType)
        // Without a team id, no accounts load and neither save step runs.
        teamId?.let { viewModel.loadAccounts(it, errorCallback()) }
        intent.getStringExtra(NICK_NAME)?.let { binding.nickEdit.setText(it) }

        // Sets the clear icon for the prefilled nickname, since the text watcher is only attached
        // afterwards in bindListeners.
        setClearVisible(!TextUtils.isEmpty(binding.nickEdit.text))
        bindListeners()
    }

    private fun accountsObserver(): Observer<List<GameAccountsBean>> {
        return Observer { list ->
            if (list.isNotEmpty()) {
                // An empty result keeps the previous list. The adapter is not refreshed here, so
                // new accounts appear only after the tip text is tapped.
                this.accounts = list as ArrayList<GameAccountsBean>
            }
        }
    }

    private fun switchObserver(): Observer<Boolean> {
        return Observer { isChecked ->
            binding.setImageChecked(isChecked)
            GGSMD.trackGroupNicknamePageview(imId, imName, isChecked)
        }
    }


    private fun saveResultObserver(): Observer<BaseDataModel<Any>> {
        return Observer { data ->
            if (data.isSuccess()) {
                teamId?.let {
                    // Re-reads and trims the edit text at the time the result arrives, rather than
                    // using a value captured when save was tapped.
                    GroupSessionManager.getInstance().updateTeamNickname(sessionType, it,
                        binding.nickEdit.text.toString().trim(), NickSettingCallback(this@GroupNickSettingActivity))
                    GGSMD.trackGroupNicknameCompleteClick(imId, imName)
                }
            } else if (data.isFail()) {
                ToastUtil2.showToast(this, data.message)
            }
        }
    }

    private fun bindListeners() {
        // Marks only the tapped position as selected and copies its role name into the edit box.
        // That text change then runs afterTextChanged, which enables save.
        accountRoleAdapter.setOnItemClickListener { adapter, view, position ->
            accounts.forEachIndexed { index, gameAccountsBean ->
                if (index == position) {
                    gameAccountsBean.isSelect = true
                    showSelectedRole(gameAccountsBean)
                } else {
                    gameAccountsBean.isSelect = false
                }
            }
            GGSMD.trackGroupNicknameSelectClick(imId, imName)
            accountRoleAdapter.notifyDataSetChanged()
        }

        binding.nickEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every check uses the trimmed text. For example, "  abc  " trims to length 3, so
            // setTextEnabled gets false while save and the clear icon are turned on.
            // Whitespace-only input disables save and hides the icon.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.setTextEnabled(it.toString().trim().length >= 10)
                    val enableBtn = !TextUtils.isEmpty(it.toString().trim())
                    setSaveEnabled(enableBtn)
                    setClearVisible(enableBtn)
                }
            }
        })
        // Unlocks the edit box and fills the adapter when accounts exist. Otherwise the adapter
        // keeps the empty view set in setupEmptyView, and tracking records hasAccount as false.
        binding.tipText.setOnClickListener {
            var hasAccount = true
            binding.setEditable(true)
            if (accounts.size > 0) {
                accountRoleAdapter.setList(accounts)
            } else {
                hasAccount = false
            }
            GGSMD.trackGroupNicknameGameCharacterClick(imId, imName, hasAccount)
        }
        binding.clearIcon.setOnClickListener {
            binding.nickEdit.setText("")
        }
        // Despite its name, clearText is the save button (see setSaveEnabled). Its outcome comes
        // back through saveResultObserver.
        binding.clearText.setOnClickListener {
            teamId?.let {
                viewModel.updateNickName(it, binding.nickEdit.text.toString().trim(), errorCallback())
            }
        }
    }

    private fun setSaveEnabled(isEnabled: Boolean) {
        binding.clearText.isEnabled = isEnabled
    }

    private fun setupEmptyView() {
        val emptyView = EmptyView(this)
        emptyView.setMessage(BTApp.getInstances().getString(R.string.string_empty_game_account_tip))
        accountRoleAdapter.setEmptyView(emptyView)
    }

    private fun showSelectedRole(gameAccountsBean: GameAccountsBean) {
        binding.nickEdit.setText(gameAccountsBean.showRoleServerName)
    }

    private fun setClearVisible(isVisible: Boolean) {
        binding.clearIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    private fun errorCallback(): ErrorCallback<String> {
        return ErrorCallback {
            showErrorMsg(it)
        }
    }


    /**
     * Intent extra keys read in initData.
     */
    companion object {
        const val NICK_NAME = "nick_name"
        const val TID = "tid"
        const val IM_ID = "im_id"
        const val IM_NAME = "im_name"
    }

    /**
     * Final stage of the save chain. It shows a toast and finishes the activity on success, while
     * failures and exceptions are only logged and leave the screen open.
     */
    class NickSettingCallback(
        private val activity: GroupNickSettingActivity
    ) : RequestCallback<Void> {
        override fun onSuccess(param: Void?) {
            ToastUtil2.showToast(activity, activity.getString(R.string.modify_nick_name_success))
            activity.finish()
        }

        override fun onFailed(code: Int) {
            LogUtil2.e(activity.TAG, " code:$code")
        }

        override fun onException(exception: Throwable?) {
            exception?.let {
                LogUtil2.e(activity.TAG, " exception:" + it.message)
            }
        }

    }
}
