package com.dalsalor.yiyuan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.DialogAccountSwitchBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogActLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogBottomheadBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChatActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChatSlideGudeLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChoiceModePickerBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogClassifyPagerAllTagBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCloudOnHookGameListBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCloudWelfareTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommentHasGfitBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonAlertBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonShareBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonTipKnowBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommunityNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCompleteNewUserTaskBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogFullscreenVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameInfoOldOnlineWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameInfoOpenServiceBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameIntroductBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGetNewUserGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLogoutConfirmBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogMemberTitleCardBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogNotJoinGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogOpenRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPermissionAudioSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPermissionAuthBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPlayingH5GameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogProtocolUpdateBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogQuestionBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogReserveBindTipBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogReserveGameTipBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogResult648GiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogResultRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSdkBackBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectAccountBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectRoleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetBubbleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetSignatureBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShapeToGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareAppBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareGroupStatusBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSingleTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSmallGameGiftCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSplashBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogTipEnterSmallGameBindingImpl;

/**
 * Maps the fifty dialog layout ids 51 through 100 to their binding classes. Each id accepts
 * exactly one tag string, and the two must name the same layout. A binding is built only when both
 * agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for one of the dialog layouts after checking the root view's tag.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
        int layoutId, Object tag) {
    // The ids have no gaps and follow the alphabetical order of the layout names, from
    // dialog_account_switch at 51 to dialog_tip_enter_small_game at 100. Any id outside 51..100
    // skips every case and reaches the null return at the end instead of throwing.
    switch(layoutId) {
        // Every case ends in either a return or a throw, so control never falls through into the
        // next case. A new case must keep that shape, or a bad tag would go on to be checked
        // against the next layout.
        case 51:
          // The literal is on the left so that a null tag makes equals return false instead of
          // throwing NullPointerException. A root view with no tag therefore gets the
          // IllegalArgumentException below, with "Received: null".
          if ("layout/dialog_account_switch_0".equals(tag)) {
            // bindingComponent and view go straight into the constructor. This method neither
            // checks them nor keeps a reference to them.
            return new DialogAccountSwitchBindingImpl(bindingComponent, view);
          }
          // The id was recognised, but the root view carries some other tag, for example one from
          // a different layout or one with a suffix other than _0. Failing here stops a binding
          // from being attached to a view tree it does not describe. The message drops the
          // "layout/" prefix and the "_0" suffix, so it names only the layout.
          throw new IllegalArgumentException("The tag for dialog_account_switch is invalid. Received: " + tag);
        case 52:
          if ("layout/dialog_act_launch_game_0".equals(tag)) {
            return new DialogActLaunchGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_launch_game is invalid. Received: " + tag);
        case 53:
          if ("layout/dialog_bottomhead_0".equals(tag)) {
            return new DialogBottomheadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottomhead is invalid. Received: " + tag);
        case 54:
          if ("layout/dialog_chat_activity_0".equals(tag)) {
            return new DialogChatActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_activity is invalid. Received: " + tag);
        case 55:
          // The tag keeps the spelling dialog_chat_slide_gude_layout, as the class name does.
          // Correcting the spelling in this string alone would make every matching view fail the
          // check. The same holds for dialog_comment_has_gfit and dialog_shape_to_group further
          // down.
          if ("layout/dialog_chat_slide_gude_layout_0".equals(tag)) {
            return new DialogChatSlideGudeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_slide_gude_layout is invalid. Received: " + tag);
        case 56:
          if ("layout/dialog_choice_mode_picker_0".equals(tag)) {
            return new DialogChoiceModePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_mode_picker is invalid. Received: " + tag);
        case 57:
          if ("layout/dialog_classify_pager_all_tag_0".equals(tag)) {
            return new DialogClassifyPagerAllTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_classify_pager_all_tag is invalid. Received: " + tag);
        case 58:
          if ("layout/dialog_cloud_on_hook_game_list_0".equals(tag)) {
            return new DialogCloudOnHookGameListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_on_hook_game_list is invalid. Received: " + tag);
        case 59:
          if ("layout/dialog_cloud_welfare_time_0".equals(tag)) {
            return new DialogCloudWelfareTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_welfare_time is invalid. Received: " + tag);
        case 60:
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        case 61:
          if ("layout/dialog_comment_has_gfit_0".equals(tag)) {
            return new DialogCommentHasGfitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_has_gfit is invalid. Received: " + tag);
        // Matching is exact, not by prefix. With id 62, "layout/dialog_common_0" returns a
        // DialogCommonBindingImpl, while "layout/dialog_common_alert_0" throws "The tag for
        // dialog_common is invalid. Received: layout/dialog_common_alert_0". The alert layout is
        // only accepted under its own id, 63.
        case 62:
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        case 63:
          if ("layout/dialog_common_alert_0".equals(tag)) {
            return new DialogCommonAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
        case 64:
          if ("layout/dialog_common_share_0".equals(tag)) {
            return new DialogCommonShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_share is invalid. Received: " + tag);
        case 65:
          if ("layout/dialog_common_tip_know_0".equals(tag)) {
            return new DialogCommonTipKnowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tip_know is invalid. Received: " + tag);
        case 66:
          if ("layout/dialog_community_notice_0".equals(tag)) {
            return new DialogCommunityNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_notice is invalid. Received: " + tag);
        case 67:
          if ("layout/dialog_complete_new_user_task_0".equals(tag)) {
            return new DialogCompleteNewUserTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complete_new_user_task is invalid. Received: " + tag);
        case 68:
          if ("layout/dialog_fullscreen_video_0".equals(tag)) {
            return new DialogFullscreenVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fullscreen_video is invalid. Received: " + tag);
        case 69:
          if ("layout/dialog_game_info_old_online_welfare_0".equals(tag)) {
            return new DialogGameInfoOldOnlineWelfareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_info_old_online_welfare is invalid. Received: " + tag);
        case 70:
          if ("layout/dialog_game_info_open_service_0".equals(tag)) {
            return new DialogGameInfoOpenServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_info_open_service is invalid. Received: " + tag);
        case 71:
          if ("layout/dialog_game_introduct_0".equals(tag)) {
            return new DialogGameIntroductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_introduct is invalid. Received: " + tag);
        case 72:
          if ("layout/dialog_get_new_user_gift_0".equals(tag)) {
            return new DialogGetNewUserGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_new_user_gift is invalid. Received: " + tag);
        case 73:
          if ("layout/dialog_launch_game_0".equals(tag)) {
            return new DialogLaunchGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_launch_game is invalid. Received: " + tag);
        case 74:
          if ("layout/dialog_logout_confirm_0".equals(tag)) {
            return new DialogLogoutConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_confirm is invalid. Received: " + tag);
        case 75:
          if ("layout/dialog_member_title_card_0".equals(tag)) {
            return new DialogMemberTitleCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_title_card is invalid. Received: " + tag);
        case 76:
          if ("layout/dialog_not_join_game_0".equals(tag)) {
            return new DialogNotJoinGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_join_game is invalid. Received: " + tag);
        case 77:
          if ("layout/dialog_open_red_packet_0".equals(tag)) {
            return new DialogOpenRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_red_packet is invalid. Received: " + tag);
        case 78:
          if ("layout/dialog_permission_audio_setting_0".equals(tag)) {
            return new DialogPermissionAudioSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_audio_setting is invalid. Received: " + tag);
        case 79:
          if ("layout/dialog_permission_auth_0".equals(tag)) {
            return new DialogPermissionAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_auth is invalid. Received: " + tag);
        case 80:
          if ("layout/dialog_playing_h5_game_0".equals(tag)) {
            return new DialogPlayingH5GameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playing_h5_game is invalid. Received: " + tag);
        case 81:
          if ("layout/dialog_protocol_update_0".equals(tag)) {
            return new DialogProtocolUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol_update is invalid. Received: " + tag);
        case 82:
          if ("layout/dialog_question_0".equals(tag)) {
            return new DialogQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
        case 83:
          if ("layout/dialog_recharge_gift_0".equals(tag)) {
            return new DialogRechargeGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_gift is invalid. Received: " + tag);
        case 84:
          if ("layout/dialog_reserve_bind_tip_0".equals(tag)) {
            return new DialogReserveBindTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_bind_tip is invalid. Received: " + tag);
        case 85:
          if ("layout/dialog_reserve_game_tip_0".equals(tag)) {
            return new DialogReserveGameTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_game_tip is invalid. Received: " + tag);
        case 86:
          if ("layout/dialog_result_648_gift_0".equals(tag)) {
            return new DialogResult648GiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result_648_gift is invalid. Received: " + tag);
        case 87:
          if ("layout/dialog_result_red_packet_0".equals(tag)) {
            return new DialogResultRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result_red_packet is invalid. Received: " + tag);
        case 88:
          if ("layout/dialog_sdk_back_0".equals(tag)) {
            return new DialogSdkBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sdk_back is invalid. Received: " + tag);
        case 89:
          if ("layout/dialog_select_account_0".equals(tag)) {
            return new DialogSelectAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_account is invalid. Received: " + tag);
        case 90:
          if ("layout/dialog_select_role_0".equals(tag)) {
            return new DialogSelectRoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_role is invalid. Received: " + tag);
        case 91:
          if ("layout/dialog_set_bubble_0".equals(tag)) {
            return new DialogSetBubbleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_bubble is invalid. Received: " + tag);
        case 92:
          if ("layout/dialog_set_signature_0".equals(tag)) {
            return new DialogSetSignatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_signature is invalid. Received: " + tag);
        case 93:
          if ("layout/dialog_shape_to_group_0".equals(tag)) {
            return new DialogShapeToGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shape_to_group is invalid. Received: " + tag);
        case 94:
          if ("layout/dialog_share_app_0".equals(tag)) {
            return new DialogShareAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_app is invalid. Received: " + tag);
        case 95:
          if ("layout/dialog_share_group_0".equals(tag)) {
            return new DialogShareGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_group is invalid. Received: " + tag);
        case 96:
          if ("layout/dialog_share_group_status_0".equals(tag)) {
            return new DialogShareGroupStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_group_status is invalid. Received: " + tag);
        case 97:
          if ("layout/dialog_single_title_0".equals(tag)) {
            return new DialogSingleTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_title is invalid. Received: " + tag);
        case 98:
          if ("layout/dialog_small_game_gift_code_0".equals(tag)) {
            return new DialogSmallGameGiftCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_small_game_gift_code is invalid. Received: " + tag);
        case 99:
          if ("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        // This is the last id handled here. A layout added beyond it needs its own case, with its
        // tag written as "layout/" plus the layout name plus "_0", and with the same
        // return-or-throw shape.
        case 100:
          if ("layout/dialog_tip_enter_small_game_0".equals(tag)) {
            return new DialogTipEnterSmallGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_enter_small_game is invalid. Received: " + tag);
    }
    // This is reached only for an unrecognised layoutId, never for a bad tag. The caller gets null
    // rather than an exception and must check for it before using the result.
    return null;
  }
}
