/*
 * Fragment for a profile page that shows three horizontal lists: the most recently played game, up
 * to four medals and the group chats the user has joined. It reads the profile's openId from its
 * arguments and binds each list to an adapter over a mutable list field. It then observes view
 * models scoped to the host activity, and their observers refill those lists in place before
 * notifying the adapters. Clicks on a section open a web page built from openId, or from the medal
 * totalUrl, and send tracking events.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.TypeMedalListBean
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult
import com.dalsalor.yiyuan.bean.personal.PersonalMedalBean
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj
import com.dalsalor.yiyuan.databinding.FragmentPersonalFilesBinding
import com.dalsalor.yiyuan.databinding.LayoutDataEmptyViewBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.view.PersonalLabelDecoration
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.personal.adapter.PersonalFilesGroupAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalFilesPlayAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalMedalAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalDetailVM
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalFilesVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.lqsy.liuqi00.R

class PersonalFilesFragment : BTBaseFragment() {

    companion object {

        /**
         * Stores the id under the "openId" key, which getOpenId and readOpenId read back with
         * requireArguments. The fragment therefore has to be created through this method.
         */
        fun newInstance(id: String): PersonalFilesFragment {
            val bundle = Bundle()
            bundle.putString("openId", id)
            return PersonalFilesFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Inflated first in onCreateView, because every init and observer method below reads views
     * from it.
     */
    private lateinit var binding: FragmentPersonalFilesBinding

    private var medalAdapter : PersonalMedalAdapter? = null
    private var groupAdapter : PersonalFilesGroupAdapter? = null

    /**
     * Set in initGamesData. The files observer calls notifyDataSetChanged on it, so initView must
     * run before the observers are registered; onCreateView keeps that order.
     */
    private lateinit var playAdapter : PersonalFilesPlayAdapter
    /**
     * Kept as a field, unlike the other empty views, because the files observer changes its text
     * when gameShow is not 0.
     */
    private var emptyBinding: LayoutDataEmptyViewBinding? = null

    /**
     * Latest files result. Click handlers read it for tracking counts and skip tracking until the
     * first emission arrives.
     */
    private var result: PersonalFilesResult?=null
    /**
     * These three lists are passed by reference to their adapters, so observers clear and refill
     * them instead of replacing them.
     */
    private val playGames = ArrayList<PlayGamesObj>()
    private val medals = ArrayList<PersonalMedalBean>()
    private val joinGroups = ArrayList<JoinGroupObj>()

    /**
     * activityViewModels shares this instance with the host activity; this fragment only observes
     * it.
     */
    private val viewModel: PersonalFilesVM by activityViewModels()
    private var openId = ""
    /**
     * Set by the medal observer and used by the medal section click to build its URL.
     */
    private var totalUrl: String = ""

    private val personalViewModel : PersonalDetailVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentPersonalFilesBinding.inflate(inflater, container, false)

        // openId must be read before initView because the click handlers and jump URLs use it.
        getOpenId()
        initView()
        initListener()

        readOpenId()

        return binding.root
    }

    /**
     * 获取openId*/
    private fun getOpenId() {
        openId = requireArguments().getString("openId", "")
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {


        initGamesData()
        initMedalData()
        initJoinGroup()

        // Medal section click. It combines totalUrl with openId through ActivityHolder.buildUrl
        // and opens the result in WebActivity.
        binding.layoutThird.setOnClickListener {
            val newUrl = ActivityHolder.buildUrl(totalUrl, openId)
            WebActivity.jump(requireContext(), newUrl)


            result?.run {
                GGSMD.trackHomeMedalClick(medals.size.toString(),getSelfText())
            }
        }

        // Acts only after at least one game has been loaded. jumpToGameList sends its own event,
        // so one click here sends two tracking events.
        binding.layoutFirst.setOnClickListener {
            if (playGames.isNotEmpty()) {
                jumpToGameList()
                result?.run {
                    GGSMD.trackHomeGameMoreClick(playGamesTotal.toString(),getSelfText())
                }
            }
        }

        // Opens the joined-groups page for this openId only when groups are loaded, tagging the
        // jump with TrackData built from this class name.
        binding.layoutSecond.setOnClickListener {
            if (joinGroups.isNotEmpty()) {
                WebActivity.jump(requireActivity(), "https://share.example/join/group/${openId}", createTrackData("主页"))
                result?.run {
                    GGSMD.trackHomeCommunityMoreClick(joinGroupChatTotal.toString(),getSelfText())
                }
            }
        }
    }




    /**
     * Returns an empty string when the fragment is not hosted by PersonalCenterActivity, because
     * the safe cast then yields null.
     */
    private fun getSelfText() : String {
        val activity = context as? PersonalCenterActivity
        return activity?.selfString() ?: ""
    }

    private fun createTrackData(elmName: String): TrackData {
        return TrackData.create(PersonalFilesFragment::class.java.simpleName, elmName)
    }

    @SuppressLint("SetTextI18n")
    private fun initGamesData() {
        binding.recyclerFirst.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            playAdapter = PersonalFilesPlayAdapter(playGames).apply {
                adapter = this
            }
        }

        // Shown by the adapter while playGames is empty.
        emptyBinding = LayoutDataEmptyViewBinding.inflate(LayoutInflater.from(context))
        emptyBinding?.run {
            textView.text = BTApp.getInstances().getString(R.string.string_empty_join_game_tip)
            playAdapter.setEmptyView(root)
        }


        // Every item click jumps to the game list. Only index 0 is tracked because the files
        // observer puts at most one game in the list.
        playAdapter.setOnItemClickListener { _, _, _ ->
            jumpToGameList()
            if (playGames.isNotEmpty()){
                GGSMD.trackProfileRecentlyPlayGameClick(playGames[0].gameId.toString(),playGames[0].gameName,getSelfText())
            }
        }
    }

    /**
     * 初始化勋章数据*/
    private fun initMedalData() {
        binding.recyclerSecond.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            medalAdapter = PersonalMedalAdapter(medals)
            adapter = medalAdapter
            // Spacing of 12dp is converted to pixels for the current screen density.
            addItemDecoration(PersonalLabelDecoration(DensityUtils.dp2px(requireContext(), 12)))
        }

        LayoutDataEmptyViewBinding.inflate(LayoutInflater.from(context)).run {
            textView.text = BTApp.getInstances().getString(R.string.string_medal_empty_tips)
            medalAdapter?.setEmptyView(root)
        }
    }


    /**
     * Opens the played-games page for openId. Tracking reads playGamesTotal from the result bound
     * to the layout and is skipped until a result is bound.
     */
    private fun jumpToGameList(){
        val trackData = TrackData.create().build()
        WebActivity.jump(requireActivity(), "https://share.example/join/game/${openId}", trackData)
        binding.personalFiles?.run {
            GGSMD.trackProfileRecentlyPlayClick(playGamesTotal,getSelfText())
        }
    }

    /**
     * 初始化加入群聊数据*/
    private fun initJoinGroup(){
        binding.recyclerThird.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            groupAdapter = PersonalFilesGroupAdapter(joinGroups)
            adapter = groupAdapter
        }

        LayoutDataEmptyViewBinding.inflate(LayoutInflater.from(context)).run {
            textView.text = BTApp.getInstances().getString(R.string.string_empty_join_chat_tip)
            groupAdapter?.setEmptyView(root)
        }

    }

    private fun initListener(){
        observerViewModel()
    }


    @SuppressLint("SetTextI18n")
    private fun observerViewModel() {
        observePersonal()
        viewModel.filesLiveData.observe(viewLifecycleOwner, getFilesObserver())
        viewModel.medalListLiveData.observe(viewLifecycleOwner, getMedalObserver())
    }

    private fun observePersonal() {
        // A value of oneself equal to 1 selects the "my" title; any other value selects the
        // other-person title.
        personalViewModel.detailData.observe(viewLifecycleOwner, {
            if(it.oneself == 1){
                binding.titleText.text=getString(R.string.string_my_enter_circle_tips)
            }else{
                binding.titleText.text=getString(R.string.string_other_people_enter_circle_tips)
            }
        })
    }

    private fun readOpenId() {
        openId = requireArguments().getString("openId", "")
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun getFilesObserver(): Observer<PersonalFilesResult> {
        return Observer {
            // Binds the result to the layout, which jumpToGameList later reads, and keeps a copy
            // in result for the click handlers.
            binding.personalFiles = it
            result = it

            // For example, gameShow 1 with three games hides the section, and gameShow 0 with no
            // games also hides it.
            val showGame = it.playGamesVos.isNotEmpty() && it.gameShow==0

            if(showGame){
                binding.playGamesSection.visibility = View.VISIBLE
            }else{
                binding.playGamesSection.visibility = View.GONE
            }


            // When gameShow is 0 and games exist, only the first game is shown. Otherwise the list
            // is left unchanged and the empty view text switches to the unpublished tip.
            if (it.gameShow==0){
                if (it.playGamesVos.isNotEmpty()) {
                    playGames.clear()
                    playGames.add(it.playGamesVos[0])
                    playAdapter.notifyDataSetChanged()
                }
            }else{
                emptyBinding?.textView?.text = BTApp.getInstances().getString(R.string.string_empty_join_game_unpublished_tip)
            }

           updateJoinGroups(it)

        }
    }

    /**
     * imageFirst is visible only when the result contains at least one group, and the backing list
     * is replaced only in that case.
     */
    private fun updateJoinGroups(filesResult: PersonalFilesResult){
        val notShowGroup = filesResult.joinGroupChatVos.isEmpty()

        if (notShowGroup){
            binding.imageFirst.visibility = View.GONE
        }else{
            binding.imageFirst.visibility = View.VISIBLE
        }
        if (filesResult.joinGroupChatVos.isNotEmpty()) {
            joinGroups.clear()
            joinGroups.addAll(filesResult.joinGroupChatVos)
            groupAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getMedalObserver(): Observer<TypeMedalListBean> {
        return Observer { it ->
            totalUrl = it.totalUrl
            // The subtitle counts every medal returned, not only the ones displayed. For example,
            // 7 medals give "共7个" while the list shows 4.
            val count = if (it.dataList.isNotEmpty()) {
                "共${it.dataList.size}个"
            }else {
                "共0个"
            }
            binding.subtitleText.text = count

            if (it.dataList.isNotEmpty()) {
                medals.clear()
                val medalList = it.dataList
                // Converts each medal into PersonalMedalBean, passing an empty string for one
                // field and the list's totalUrl for each item.
                val medalList1 = medalList.map { medal ->
                    PersonalMedalBean(
                            medal.showId,
                            medal.name,
                            medal.desc,
                            medal.zipImg,
                            medal.userStatus,
                            medal.getTime,
                            "",
                            it.totalUrl)
                }

                // Caps the display at four. For example, six mapped medals keep indices 0 to 3,
                // and three medals are all kept.
                if(medalList1.size > 4){
                    medals.addAll(medalList1.subList(0,4))
                }else{
                    medals.addAll(medalList1)
                }
                medalAdapter?.notifyDataSetChanged()
            }
        }
    }

}
