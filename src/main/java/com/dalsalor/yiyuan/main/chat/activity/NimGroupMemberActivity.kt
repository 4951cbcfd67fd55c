/*
 * Lists the members of the current group chat, loaded from the IM SDK, in either of two layouts.
 * The alphabetical layout puts the owner first, then the managers, then normal members under
 * pinyin letter headers. The status layout puts the owner and managers first, then online members,
 * then everyone else; it is built once online-user data arrives through the view model.
 * initViewProperty loads the members in a coroutine, builds allMembers and the adapter's index
 * maps, then asks for online users, and onOnlineUsersLoaded builds selectModeDisplayItems and
 * switches to the status layout. A popup switches between the two layouts through setStatusMode,
 * and the search box filters whichever list the adapter is currently showing.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.TeamMemberExtension
import com.dalsalor.yiyuan.custom.SideBar
import com.dalsalor.yiyuan.databinding.NimActivityGroupMemberlistBinding
import com.dalsalor.yiyuan.databinding.PopStatusSelectOptionBinding
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter
import com.dalsalor.yiyuan.main.chat.model.member.GroupMemberViewUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.NimGroupMemberVM
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils as DimensionUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.character.PinyinComparator
import com.dalsalor.yiyuan.utils.character.PinyinUtils
import com.dalsalor.yiyuan.utils.ggsm.PageParamsUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.launch
import app.im.superteam.TeamRepository
import app.im.superteam.TeamRepositoryFactory
import app.utils.ToastUtil
import java.util.Collections

class NimGroupMemberActivity : BaseActivity() {

    companion object {

        const val IM_ID = "im_id"
        const val IM_NAME = "im_name"

        const val LIST_TYPE = "list_type" // 成员列表类型
        const val LIST_TYPE_LOOK_MEMBER = 1  // 查看成员列表
        const val LIST_TYPE_AT_MEMBER = 2 // 选择提醒的人


        /**
         * start看成员
         * @param activity 上下文
         */
        fun start(activity: Activity, listType: Int, im_ID: String, im_name: String, sessionType: Int) {
            // Both checks run before any intent is built; if either fails the screen is not
            // launched.
            if (!UserUtils.isNetworkAvailable(activity)) {
                ToastUtil.showToast(activity, "请检查网络状态")
                return
            }
            if (!UserUtils.checkLogin(activity))
                return
            val intent = Intent(activity, NimGroupMemberActivity::class.java)
            intent.putExtra(LIST_TYPE, listType)
            intent.putExtra(IM_ID, im_ID)
            intent.putExtra(IM_NAME, im_name)
            // Read back in initViewProperty to choose the TeamRepository; if absent it falls back
            // to SessionTypeEnum.Team.value.
            intent.putExtra("session_type", sessionType)
            activity.startActivity(intent)
        }

        /**
         * startForResult @人 or 选择人
         * @param activity 上下文
         * @param fragment 上下文
         */
        fun startForResult(listType: Int, sessionType: Int, activity: Activity? = null, fragment: Fragment? = null) {
            // The activity wins when both are passed; if both are null nothing happens.
            val act = activity ?: fragment?.requireActivity()
            act?.let {
                if (!UserUtils.isNetworkAvailable(it)) {
                    ToastUtil.showToast("请检查网络状态")
                    return
                }
                if (!UserUtils.checkLogin(it))
                    return
                val intent = Intent(it, NimGroupMemberActivity::class.java)
                intent.putExtra(LIST_TYPE, listType)
                intent.putExtra("session_type", sessionType)
                // Request code 10001 goes to the activity if one was given, otherwise to the
                // fragment. No IM_ID or IM_NAME is put here, so imId and imName stay empty in this
                // launch path.
                activity?.startActivityForResult(intent, 10001)
                        ?: fragment?.startActivityForResult(intent, 10001)
            }

        }
    }

    /**
     * Set in initViewProperty to the PinyinUtils object after init(); the rest of the class calls
     * PinyinUtils directly.
     */
    private var pinyinHelper: PinyinUtils? = null

    private lateinit var mAdapter: NimMemberListAdapter
    /**
     * Null until initViewProperty picks it by session type; it is what loadTeamMembers reads from.
     */
    private var team: TeamRepository? = null

    /**视图Binding对象**/
    private lateinit var mBinding: NimActivityGroupMemberlistBinding

    /**群会话id**/
    private var imId = ""
    /**群会话名称**/
    private var imName = ""

    /**原始成员列表（不含标题项）**/
    private var rawMembers = mutableListOf<Any>()
    /**成员列表-全量列表（包含标题项）**/
    private var allMembers = mutableListOf<Any>()

    /**
     * After assignLetters this is the same list object as rawMembers, only typed as MemberInfo. It
     * is sorted in place by pinyin, and onOnlineUsersLoaded walks it in that order.
     */
    private var members: MutableList<MemberInfo> = mutableListOf()

    private val viewModel: NimGroupMemberVM by viewModels()

    /**是不是@模式**/
    private var atMode = false
    /**点击的成员**/
    private var selectedMember: MemberInfo? = null

    /**展示状态列表**/
    private var selectModeDisplayItems = mutableListOf<Any>()

    /**自己是否为圈主或管理员**/
    private var isSelfMember = false

    /**
     * Overwritten from the "session_type" extra before the repository is chosen.
     */
    private var sessionType = SessionTypeEnum.Team.value

    /**
     * Stays null until setupStatusPopup runs after layout, so toggling before then does nothing.
     */
    private var statusPopup: PopupWindow? = null

    override fun initData() {

    }

    override fun initViewProperty() {
        sessionType = intent.getIntExtra("session_type", sessionType)
        team = TeamRepositoryFactory.getRepository(sessionType)
        GGSMD.trackGroupMemberDetailsPageview(
            NimManager.getInstance().roomIdValue,
            NimManager.getInstance().roomNameValue
        )
        PageParamsUtils.getInstance().putParams(this, NimManager.getInstance().roomIdValue, NimManager.getInstance().roomNameValue)

        //绑定索引条和字母提示效果
        mBinding.sideBar.textView = mBinding.letterHint

        // Any value other than LIST_TYPE_AT_MEMBER, including a missing extra, leaves atMode
        // false.
        val listType = intent.getIntExtra(LIST_TYPE, LIST_TYPE_LOOK_MEMBER)
        imId = intent.getStringExtra(IM_ID) ?: ""
        imName = intent.getStringExtra(IM_NAME) ?: ""
        when (listType) {
            LIST_TYPE_AT_MEMBER -> atMode = true
        }

        // The apply block belongs only to the non-@ branch, so the member-list pageview is
        // recorded only when browsing members.
        val titleName = if (atMode) "选择提醒的人" else "圈子成员".apply { GGSMD.recordMemberListPageview(imId, imName) }
        mBinding.emptyHint.text = titleName
        mBinding.backButton.setOnClickListener(this::onBackClick)
        pinyinHelper = PinyinUtils.also { it.init() }

        //搜索框搜索成员
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterMembers(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //初始化列表适配器
        mBinding.memberList.layoutManager = LinearLayoutManager(this)
        // The data observer receives an account string and opens that member's profile. The
        // adapter click callback below stores the clicked member first, so openMemberProfile can
        // use it for tracking.
        viewModel.data.observe(this, createMemberClickObserver())
        viewModel.aitAllCount.observe(this, createAitAllCountObserver())
        viewModel.onlineUsers.observe(this, createOnlineUsersObserver())
        mAdapter = NimMemberListAdapter(mutableListOf(), listType, this) { memberInfo ->
            this@NimGroupMemberActivity.selectedMember = memberInfo
            memberInfo.account?.let { viewModel.fetchPopupSubscribe(it) }
        }
        mBinding.memberList.adapter = mAdapter

        //从Nim获取成员数据展示在列表中
        lifecycleScope.launch {
            // Team members with no entry in the user-info map are skipped and never reach the
            // list.
            val teamMemberList = GroupMemberViewUtil.getInstance().loadTeamMembers(team)
            val userInfoMap = GroupMemberViewUtil.getInstance().loadUserInfoMap()
            teamMemberList?.let { members ->
                for (teamMember in members) {
                    var member: MemberInfo? = null
                    val userInfo = userInfoMap[teamMember.account] as NimUserInfo?
                    val headImg = userInfo?.let { NimManager.getInstance().extractImageFromExtension(it.extensionMap) } ?: ""
                    if (userInfo != null) {
                        member = MemberInfo(teamMember.teamNick, userInfo.account, userInfo.name, "",
                            userInfo, teamMember.memberType, teamMember.joinTime.toString(),
                            headImg, TeamMemberExtension.create(teamMember))

                        rawMembers.add(member)
                    }
                }
            }

            // Every member gets a letter before sorting, with "#" as the fallback.
            members = assignLetters(rawMembers)
            //对成员进行排序，按照拼音排序
            Collections.sort(members, PinyinComparator.getInstance())

            // Owners each get a "圈主" title row followed by their entry. Managers are collected
            // without a title. Normal members get one letter title, inserted before the first
            // member with that letter; because the list is already pinyin-sorted, same letters are
            // adjacent. Example: Alice(A), Amy(A), Bob(B) becomes [Title A, Alice, Amy, Title B,
            // Bob].
            val owner: MutableList<Any> = mutableListOf()
            val manager: MutableList<MemberInfo> = mutableListOf()
            val commoner: MutableList<Any> = mutableListOf()
            val letters: MutableList<String> = mutableListOf()
            for (i in members.indices) {
                if (TeamMemberType.Owner == members[i].roleType) {
                    owner.add(MemberTitle("圈主"))
                    owner.add(members[i])

                    checkSelfMember(members[i])
                } else if (TeamMemberType.Manager == members[i].roleType) {
                    manager.add(members[i])

                    checkSelfMember(members[i])
                } else {
                    //创建列表，向列表中填充数据并展示
                    if (!TextUtils.isEmpty(members[i].letter) && !letters.contains(members[i].letter)) {
                        letters.add(members[i].letter!!)
                        commoner.add(MemberTitle(members[i].letter))
                    }
                    commoner.add(members[i])
                }
            }

            //管理员依据标签进行排序
            sortByManagerType(manager)

            allMembers.addAll(owner)
            allMembers.addAll(manager)
            allMembers.addAll(commoner)

            // Positions are indices into allMembers as it stands now, before any @all rows are
            // inserted. Example: [owner title 0, owner 1, manager 2, Title A 3, Alice 4, Amy 5]
            // gives managerPositions[manager]=2, sectionPositions["A"]=4 (the first member row,
            // not the title) and letterCounts["A"]=2.
            for (i in allMembers.indices) {
                if (allMembers[i] is MemberInfo) {
                    val currentSelectItem = allMembers[i] as MemberInfo
                    if (currentSelectItem.roleType == TeamMemberType.Manager) {
                        mAdapter.managerPositions.put(currentSelectItem, i)
                    } else {
                        if (currentSelectItem.roleType == TeamMemberType.Normal) {
                            if (!mAdapter.sectionPositions.containsKey(currentSelectItem.letter)) {
                                mAdapter.sectionPositions.put(currentSelectItem.letter, i)
                            }
                            if (!mAdapter.letterCounts.containsKey(currentSelectItem.letter)) {
                                mAdapter.letterCounts.put(currentSelectItem.letter, 1)
                            } else {
                                val size = mAdapter.letterCounts[currentSelectItem.letter]
                                mAdapter.letterCounts[currentSelectItem.letter] = size?.plus(1)
                            }
                        }
                    }
                }
            }
            // isSelfMember is only true when the current account is the owner or a manager. After
            // both inserts, index 0 is the title and index 1 the @all entry; updateAitAllCount and
            // onOnlineUsersLoaded read those two indices.
            if (atMode && isSelfMember) {
                // 全体成员
                allMembers.add(0, MemberInfo("", "@全体成员",
                    "@全体成员", "全体成员", null,
                    TeamMemberType.Owner, "@全体成员", "", null))
                allMembers.add(0, MemberTitle("全体成员"))
                NimManager.getInstance().currentTid?.let { viewModel.fetchAitAllCount(it) }
            }
            // The result lands in onOnlineUsersLoaded and switches to the status layout. If
            // currentTid is null the screen stays in the alphabetical layout.
            NimManager.getInstance().currentTid?.let { viewModel.fetchOnlineUsers(it) }
            //显示成员
            mAdapter.updateItems(allMembers)
        }

        //右侧索引列表滑动监听设置
        mBinding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(letter: String?) {
                // Letters with no normal members have no section entry, so touching them on the
                // side bar does not scroll.
                if (mAdapter.sectionPositions.containsKey(letter)) {
                    mAdapter.scrollToSection(mBinding.memberList, mAdapter.getPositionOf(letter!!))
                }
            }
        })

        //初始化群状态选择按钮及弹窗
        showStatusPopup()

    }

    private fun updateAitAllCount(it: Int) {
        if (allMembers.size > 1 && allMembers[1] is MemberInfo) {
            (allMembers[1] as MemberInfo).aitAllCount = it
            mAdapter.notifyItemChanged(1)
        }
    }

    /**
     * An empty online list changes nothing, so the alphabetical layout stays. The owner and
     * managers keep their role group whether online or not; normal members split on whether their
     * account appears in the online list. A matched entry with a null status sets status 0;
     * unmatched members keep their current status.
     */
    private fun onOnlineUsersLoaded(bean: BaseDataModel<NimOnlineUserListBean>) {
        if (bean.isSuccess) {
            bean.data.dataList.takeIf { it.isNotEmpty() }?.let { onlineList ->
                val onlineMap = onlineList.associateBy { it.accid }
                val owner: MutableList<MemberInfo> = mutableListOf()
                val manager: MutableList<MemberInfo> = mutableListOf()
                val online: MutableList<Any> = mutableListOf()
                val offline: MutableList<Any> = mutableListOf()

                members.forEach {
                    when {
                        it.roleType == TeamMemberType.Owner -> {
                            if (onlineMap.containsKey(it.account)) {
                                it.status = onlineMap[it.account]?.status ?: 0
                            }
                            owner.add(it)
                        }
                        it.roleType == TeamMemberType.Manager -> {
                            if (onlineMap.containsKey(it.account)) {
                                it.status = onlineMap[it.account]?.status ?: 0
                            }
                            manager.add(it)
                        }
                        onlineMap.containsKey(it.account) -> {
                            it.status = onlineMap[it.account]?.status ?: 0
                            online.add(it)
                        }
                        else -> offline.add(it)
                    }
                }
                // Managers are ordered by manager type, while online and offline members are
                // ordered by status, highest first. The sorts are stable, so members with equal
                // keys keep their pinyin order.
                sortByManagerType(manager)
                // The cast holds because online and offline contain only MemberInfo until their
                // titles are inserted below.
                @Suppress("UNCHECKED_CAST")
                sortByStatus(online as MutableList<MemberInfo>)
                @Suppress("UNCHECKED_CAST")
                sortByStatus(offline as MutableList<MemberInfo>)

                // A single "圈主" title heads both the owner and the managers in this layout.
                if (owner.size > 0 || manager.size > 0) {
                    selectModeDisplayItems.add(MemberTitle("圈主"))
                    selectModeDisplayItems.addAll(owner)
                    selectModeDisplayItems.addAll(manager)
                }
                // Counted before the title rows are inserted, so the adapter receives member
                // counts only.
                val onlineCount = online.size
                val offlineCount = offline.size
                if (onlineCount > 0) {
                    online.add(0, MemberTitle("在线成员"))
                    selectModeDisplayItems.addAll(online)
                }
                if (offlineCount > 0) {
                    offline.add(0, MemberTitle("其他成员"))
                    selectModeDisplayItems.addAll(offline)
                }

                // The same title and @all objects from allMembers are reused, so a count set later
                // on the @all entry shows in both lists.
                if (atMode && isSelfMember) {
                    selectModeDisplayItems.add(0, allMembers[0])
                    selectModeDisplayItems.add(1, allMembers[1])
                }
                mAdapter.setCounts(onlineCount, offlineCount)
                // Loading the online data always makes the status layout the one shown.
                setStatusMode(true)
            }

        } else {
            showErrorMsg(bean.message)
        }
    }

    private fun createAitAllCountObserver(): Observer<Int> {
        return Observer {
            updateAitAllCount(it)
        }
    }

    private fun createOnlineUsersObserver(): Observer<BaseDataModel<NimOnlineUserListBean>> {
        return Observer {
            onOnlineUsersLoaded(it)
        }
    }

    private fun createMemberClickObserver(): Observer<String> {
        return Observer {
            openMemberProfile(it)
        }
    }

    /**
     * it is the account emitted by the view model. Tracking is skipped when no member was clicked,
     * but the profile still opens.
     */
    private fun openMemberProfile(it: String) {
        PersonalCenterActivity.start(this, it)
        selectedMember?.let { mem ->
            GGSMD.trackGroupMemberUserClick(imName, imId, it, mem.name, mem.teamNick)
        }
    }

    /**
     * Only called from the owner and manager branches, so a match there means the user may @
     * everyone.
     */
    private fun checkSelfMember(member: MemberInfo) {
        if (NimManager.getInstance().account == member.account)
            isSelfMember = true
    }

    private fun showStatusPopup() {
        val viewBinding =  PopStatusSelectOptionBinding.inflate(LayoutInflater.from(this))
        // Posting to mBinding.selected delays building the popup until that view has been laid
        // out. selectedFlag starts true, matching the status layout that onOnlineUsersLoaded
        // switches to.
        mBinding.selected.post {
            setupStatusPopup(viewBinding)
        }
        viewBinding.selectedFlag = true
    }

    private fun setupStatusPopup(viewBinding: PopStatusSelectOptionBinding) {
        statusPopup = PopupWindow(viewBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        viewBinding.confirmButton.setOnClickListener { onConfirmStatusClick(viewBinding, it) }
        viewBinding.cancelButton.setOnClickListener { onCancelStatusClick(viewBinding, it) }
        mBinding.selected.setOnClickListener { toggleStatusPopup(it) }
    }

    /**
     * Opens the popup 17dp from the right edge and 38dp plus the status bar height from the top,
     * anchored top-end. The window is dimmed to 0.8 while it is open, and the dismiss listener
     * restores full opacity however the popup closes.
     */
    private fun toggleStatusPopup(it: View) {
        VdsAgent.lambdaOnClick(it)
        statusPopup?.let { popup ->
            if (!popup.isShowing) {
                val rootView = mBinding.root
                val off = DimensionUtils.dp2px(this, 17)
                val top = DimensionUtils.dp2px(this, 38) + BTApp.getStatusBarHeight(this)
                popup.showAtLocation(rootView, Gravity.END.or(Gravity.TOP), off, top)
                VdsAgent.showAtLocation(popup, rootView, Gravity.END.or(Gravity.TOP), off, top)
                setWindowAlpha(0.8f)
                popup.setOnDismissListener { onStatusPopupDismissed() }
            } else {
                popup.dismiss()
            }
        }
    }

    private fun onStatusPopupDismissed() {
        setWindowAlpha(1f)
    }

    /**
     * Confirm selects the status layout. It shows a syncing toast while either list is still
     * empty, and does nothing if the status layout is already selected.
     */
    private fun onConfirmStatusClick(
        viewBinding: PopStatusSelectOptionBinding,
        it: View
    ) {
        VdsAgent.lambdaOnClick(it)
        when {
            allMembers.size == 0 || selectModeDisplayItems.size == 0 -> ToastUtil.showToast(this, "正在同步成员数据")
            viewBinding.selectedFlag -> return
            else -> {
                viewBinding.selectedFlag = true
                setStatusMode(true)
                statusPopup?.dismiss()
            }
        }
    }

    /**
     * Cancel goes back to the alphabetical layout, but only when the adapter is in status mode and
     * the popup flag still says status.
     */
    private fun onCancelStatusClick(
        viewBinding: PopStatusSelectOptionBinding,
        it: View
    ) {
        VdsAgent.lambdaOnClick(it)
        when {
            !mAdapter.isStatusMode() ||
                    !viewBinding.selectedFlag -> return
            else -> {
                viewBinding.selectedFlag = false
                setStatusMode(false)
                statusPopup?.dismiss()
            }
        }
    }

    /**
     * The binding flag is the inverse of status mode. The adapter receives the list objects
     * themselves, so filterMembers can restore them later.
     */
    private fun setStatusMode(status: Boolean) {
        mBinding.setSelectedFlag(!status)
        mAdapter.apply {
            setStatusEnabled(status)
            if (status) {
                updateItems(selectModeDisplayItems)
            } else {
                updateItems(allMembers)
            }
        }
    }

    private fun onBackClick(it: View) {
        VdsAgent.lambdaOnClick(it)
        finish()
    }

    /**
     * Uses the first character of the first-letter pinyin, uppercased. If that is A–Z it becomes
     * the letter, otherwise "#". Example: a result beginning with "z" gives "Z", and one beginning
     * with "3" gives "#". The cast assumes the list holds only MemberInfo, which is all rawMembers
     * is given.
     */
    private fun assignLetters(listMember: MutableList<Any>): MutableList<MemberInfo> {
        var firstLetter: String
        for (member in listMember) {
            if (TextUtils.isEmpty((member as MemberInfo).getNickOrName())) {
                member.letter = "#"
            } else {
                var name = PinyinUtils.toFirstLetterPinyin(member.getNickOrName())
                firstLetter = if (name.isNotEmpty()) name.substring(0, 1).uppercase() else name
                name = if (firstLetter.matches(Regex("[A-Z]"))) {
                    firstLetter.uppercase()
                } else {
                    "#"
                }
                member.letter = name
            }
        }
        @Suppress("UNCHECKED_CAST")
        return listMember as MutableList<MemberInfo>
    }


    /**
     * Searches the list behind the current layout and drops every title row from the results. A
     * member matches if the query appears anywhere in the nick-or-name, compared case-sensitively,
     * or if the toPinyin2 result starts with the query, ignoring case; so "zh" matches a pinyin
     * beginning "ZH". An empty query restores the full list for the current layout.
     */
    private fun filterMembers(likeName: String) {

        val items: MutableList<Any> = if (mAdapter.isStatusMode()) selectModeDisplayItems else allMembers

        val filtered: MutableList<Any> = mutableListOf()

        //空白则还原
        if (TextUtils.isEmpty(likeName)) {
            mAdapter.updateItems(items)
            return
        }

        for (i in items.indices) {
            if (items[i] is MemberInfo) {
                val item = items[i] as MemberInfo
                if ((item.getNickOrName()?.indexOf(likeName) ?: -1) != -1
                    || PinyinUtils.toPinyin2(item.getNickOrName())
                        .startsWith(likeName, true)
                ) {
                    filtered.add(item)
                }
            }
        }

        mAdapter.updateItems(filtered)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set before super.onCreate, so any code the base class runs
        // during onCreate finds mBinding already initialized.
        mBinding = NimActivityGroupMemberlistBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        super.onCreate(savedInstanceState)
    }

    private fun sortByManagerType(managerList: MutableList<MemberInfo>) {
        if (managerList.size > 1) {
            // Sorted by manager type, highest first. A null extension or type compares lowest, so
            // those managers come last. The sort is stable and keeps earlier ordering among equal
            // types.
            managerList.sortWith(compareByDescending { it.extension?.managerType?.type })
        }
    }

    private fun sortByStatus(dataList: MutableList<MemberInfo>) {
        if (dataList.size > 1) {
            // Highest status first. The sort is stable, so members with the same status keep the
            // pinyin order they came in with.
            dataList.sortWith(compareByDescending { it.status })
        }
    }

    private fun setWindowAlpha(alpha: Float) {
        val attributes = window.attributes
        attributes.alpha = alpha
        // Reassigning the attributes is what applies the new alpha to the window.
        window.attributes = attributes
    }
}
