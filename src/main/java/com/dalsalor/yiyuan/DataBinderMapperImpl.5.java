package com.dalsalor.yiyuan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.GameinfoInfoV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemScoreBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemScoreGameLabelBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemTransferBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoSublayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoTopBarV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ImageForumAdminBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeNimLoginBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeCoinBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeScoreBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAccountSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAdvertBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemArticleImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemBalanceVoucherDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChartBubbleDressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatActivityRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatCommunityTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardContentLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyTagTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudDevicesIndicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudOnHookBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudSearchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommonShareBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleVoteBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerIndicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityDetailContentPicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityNimBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomNimCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomNimLinkMsgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomRichTextMsgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomWikiIndividualBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgAddBindingImpl;

/**
 * Maps a layout id in the range 151..200 to the binding class for that layout. Each id is paired
 * with one expected view tag and one binding implementation, so adding a layout means adding a
 * constant, a matching case and an import together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids are case labels in the switch below, so each must be a distinct compile-time
   * constant. Two equal values would stop the class from compiling. A value outside the switch
   * would leave that layout returning null.
   */
  private static final int LAYOUT_GAMEINFOINFOV2 = 151;

  private static final int LAYOUT_GAMEINFOITEM = 152;

  private static final int LAYOUT_GAMEINFOITEMSCORE = 153;

  private static final int LAYOUT_GAMEINFOITEMSCOREGAMELABEL = 154;

  private static final int LAYOUT_GAMEINFOITEMTRANSFER = 155;

  private static final int LAYOUT_GAMEINFOSUBLAYOUT = 156;

  private static final int LAYOUT_GAMEINFOSUBLAYOUTV2 = 157;

  private static final int LAYOUT_GAMEINFOTOPBARV2 = 158;

  private static final int LAYOUT_GAMERSCIRCLETITLELAYOUT = 159;

  private static final int LAYOUT_IMAGEFORUMADMIN = 160;

  private static final int LAYOUT_INCLUDENIMLOGIN = 161;

  private static final int LAYOUT_INCLUDEREDENVELOPECOIN = 162;

  private static final int LAYOUT_INCLUDEREDENVELOPESCORE = 163;

  private static final int LAYOUT_INCLUDEREDENVELOPEVOUCHER = 164;

  private static final int LAYOUT_ITEMACCOUNTSELECT = 165;

  private static final int LAYOUT_ITEMADVERT = 166;

  private static final int LAYOUT_ITEMARTICLEIMG = 167;

  private static final int LAYOUT_ITEMBALANCEVOUCHERDETAIL = 168;

  private static final int LAYOUT_ITEMCHARTBUBBLEDRESS = 169;

  private static final int LAYOUT_ITEMCHATACTIVITY = 170;

  private static final int LAYOUT_ITEMCHATACTIVITYREDPACKET = 171;

  private static final int LAYOUT_ITEMCHATCOMMUNITYTOP = 172;

  private static final int LAYOUT_ITEMCLASSLAYOUT = 173;

  private static final int LAYOUT_ITEMCLASSLAYOUTTOP = 174;

  private static final int LAYOUT_ITEMCLASSSELECTEDLAYOUT = 175;

  private static final int LAYOUT_ITEMCLASSIFYNAVCARDCONTENTLAYOUT = 176;

  private static final int LAYOUT_ITEMCLASSIFYNAVCARDLAYOUT = 177;

  private static final int LAYOUT_ITEMCLASSIFYTAG = 178;

  private static final int LAYOUT_ITEMCLASSIFYTAGTITLE = 179;

  private static final int LAYOUT_ITEMCLOUDDEVICESINDICATOR = 180;

  private static final int LAYOUT_ITEMCLOUDGAME = 181;

  private static final int LAYOUT_ITEMCLOUDONHOOK = 182;

  private static final int LAYOUT_ITEMCLOUDSEARCHGAME = 183;

  private static final int LAYOUT_ITEMCOMMENTADDIMG = 184;

  private static final int LAYOUT_ITEMCOMMONSHARE = 185;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLE = 186;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLEIMG = 187;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLEVOTE = 188;

  private static final int LAYOUT_ITEMCOMMUNITYBANNER = 189;

  private static final int LAYOUT_ITEMCOMMUNITYBANNERINDICATOR = 190;

  private static final int LAYOUT_ITEMCOMMUNITYCIRCLE = 191;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILCONTENTPIC = 192;

  private static final int LAYOUT_ITEMCOMMUNITYNIM = 193;

  private static final int LAYOUT_ITEMCOMMUNITYNOTICE = 194;

  private static final int LAYOUT_ITEMCUSTOMNIMCOMMON = 195;

  private static final int LAYOUT_ITEMCUSTOMNIMLINKMSG = 196;

  private static final int LAYOUT_ITEMCUSTOMRICHTEXTMSG = 197;

  private static final int LAYOUT_ITEMCUSTOMWIKIINDIVIDUAL = 198;

  private static final int LAYOUT_ITEMDZHF = 199;

  /**
   * This is the highest id handled here. The ids run without gaps from 151 to 200, one per
   * imported binding class.
   */
  private static final int LAYOUT_ITEMEDITDAILYIMGADD = 200;

  // Creates the binding for layout ids 151..200 after checking the view's tag; null for other ids.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case block either returns or throws. Control never falls through into the next case,
    // so the order of the cases does not change the result.
    switch(localizedLayoutId) {
      case  LAYOUT_GAMEINFOINFOV2: {
        // The literal is the receiver of equals(), so a null tag compares as false instead of
        // raising a NullPointerException. A null tag therefore reaches the
        // IllegalArgumentException like any other mismatch. The match is exact and case-sensitive,
        // including the "layout/" prefix and the "_0" suffix.
        if ("layout/gameinfo_info_v2_0".equals(tag)) {
          return new GameinfoInfoV2BindingImpl(component, view);
        }
        // A known id with the wrong tag throws, while an unknown id returns null at the end.
        // String concatenation prints a null tag as "null", so the message stays readable in that
        // case too.
        throw new IllegalArgumentException("The tag for gameinfo_info_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEM: {
        if ("layout/gameinfo_item_0".equals(tag)) {
          return new GameinfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMSCORE: {
        if ("layout/gameinfo_item_score_0".equals(tag)) {
          return new GameinfoItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_score is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMSCOREGAMELABEL: {
        if ("layout/gameinfo_item_score_game_label_0".equals(tag)) {
          return new GameinfoItemScoreGameLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_score_game_label is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMTRANSFER: {
        if ("layout/gameinfo_item_transfer_0".equals(tag)) {
          return new GameinfoItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOSUBLAYOUT: {
        if ("layout/gameinfo_sublayout_0".equals(tag)) {
          return new GameinfoSublayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_sublayout is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOSUBLAYOUTV2: {
        if ("layout/gameinfo_sublayout_v2_0".equals(tag)) {
          return new GameinfoSublayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_sublayout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOTOPBARV2: {
        if ("layout/gameinfo_top_bar_v2_0".equals(tag)) {
          return new GameinfoTopBarV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_top_bar_v2 is invalid. Received: " + tag);
      }
      // This case differs from the others in how it builds the binding.
      case  LAYOUT_GAMERSCIRCLETITLELAYOUT: {
        if ("layout/gamers_circle_title_layout_0".equals(tag)) {
          // Only this layout wraps the view in a one-element View array. That matches the
          // constructor this binding class takes. The tag check before it is the same as in the
          // other cases.
          return new GamersCircleTitleLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gamers_circle_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEFORUMADMIN: {
        if ("layout/image_forum_admin_0".equals(tag)) {
          return new ImageForumAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_forum_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENIMLOGIN: {
        if ("layout/include_nim_login_0".equals(tag)) {
          return new IncludeNimLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_nim_login is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPECOIN: {
        if ("layout/include_red_envelope_coin_0".equals(tag)) {
          return new IncludeRedEnvelopeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPESCORE: {
        if ("layout/include_red_envelope_score_0".equals(tag)) {
          return new IncludeRedEnvelopeScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_score is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPEVOUCHER: {
        if ("layout/include_red_envelope_voucher_0".equals(tag)) {
          return new IncludeRedEnvelopeVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTSELECT: {
        if ("layout/item_account_select_0".equals(tag)) {
          return new ItemAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVERT: {
        if ("layout/item_advert_0".equals(tag)) {
          return new ItemAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEIMG: {
        if ("layout/item_article_img_0".equals(tag)) {
          return new ItemArticleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCEVOUCHERDETAIL: {
        if ("layout/item_balance_voucher_detail_0".equals(tag)) {
          return new ItemBalanceVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_voucher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARTBUBBLEDRESS: {
        if ("layout/item_chart_bubble_dress_0".equals(tag)) {
          return new ItemChartBubbleDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_bubble_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATACTIVITY: {
        if ("layout/item_chat_activity_0".equals(tag)) {
          return new ItemChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATACTIVITYREDPACKET: {
        if ("layout/item_chat_activity_red_packet_0".equals(tag)) {
          return new ItemChatActivityRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_activity_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCOMMUNITYTOP: {
        if ("layout/item_chat_community_top_0".equals(tag)) {
          return new ItemChatCommunityTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_community_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUT: {
        if ("layout/item_class_layout_0".equals(tag)) {
          return new ItemClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUTTOP: {
        if ("layout/item_class_layout_top_0".equals(tag)) {
          return new ItemClassLayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSSELECTEDLAYOUT: {
        if ("layout/item_class_selected_layout_0".equals(tag)) {
          return new ItemClassSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYNAVCARDCONTENTLAYOUT: {
        if ("layout/item_classify_nav_card_content_layout_0".equals(tag)) {
          return new ItemClassifyNavCardContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_nav_card_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYNAVCARDLAYOUT: {
        if ("layout/item_classify_nav_card_layout_0".equals(tag)) {
          return new ItemClassifyNavCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_nav_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYTAG: {
        if ("layout/item_classify_tag_0".equals(tag)) {
          return new ItemClassifyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYTAGTITLE: {
        if ("layout/item_classify_tag_title_0".equals(tag)) {
          return new ItemClassifyTagTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_tag_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDDEVICESINDICATOR: {
        if ("layout/item_cloud_devices_indicator_0".equals(tag)) {
          return new ItemCloudDevicesIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_devices_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDGAME: {
        if ("layout/item_cloud_game_0".equals(tag)) {
          return new ItemCloudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDONHOOK: {
        if ("layout/item_cloud_on_hook_0".equals(tag)) {
          return new ItemCloudOnHookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_on_hook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDSEARCHGAME: {
        if ("layout/item_cloud_search_game_0".equals(tag)) {
          return new ItemCloudSearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_search_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTADDIMG: {
        if ("layout/item_comment_add_img_0".equals(tag)) {
          return new ItemCommentAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_add_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSHARE: {
        if ("layout/item_common_share_0".equals(tag)) {
          return new ItemCommonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLE: {
        if ("layout/item_community_article_0".equals(tag)) {
          return new ItemCommunityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLEIMG: {
        if ("layout/item_community_article_img_0".equals(tag)) {
          return new ItemCommunityArticleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLEVOTE: {
        if ("layout/item_community_article_vote_0".equals(tag)) {
          return new ItemCommunityArticleVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYBANNER: {
        if ("layout/item_community_banner_0".equals(tag)) {
          return new ItemCommunityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYBANNERINDICATOR: {
        if ("layout/item_community_banner_indicator_0".equals(tag)) {
          return new ItemCommunityBannerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYCIRCLE: {
        if ("layout/item_community_circle_0".equals(tag)) {
          return new ItemCommunityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILCONTENTPIC: {
        if ("layout/item_community_detail_content_pic_0".equals(tag)) {
          return new ItemCommunityDetailContentPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_content_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYNIM: {
        if ("layout/item_community_nim_0".equals(tag)) {
          return new ItemCommunityNimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_nim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYNOTICE: {
        if ("layout/item_community_notice_0".equals(tag)) {
          return new ItemCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMNIMCOMMON: {
        if ("layout/item_custom_nim_common_0".equals(tag)) {
          return new ItemCustomNimCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_nim_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMNIMLINKMSG: {
        if ("layout/item_custom_nim_link_msg_0".equals(tag)) {
          return new ItemCustomNimLinkMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_nim_link_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMRICHTEXTMSG: {
        if ("layout/item_custom_rich_text_msg_0".equals(tag)) {
          return new ItemCustomRichTextMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_rich_text_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMWIKIINDIVIDUAL: {
        if ("layout/item_custom_wiki_individual_0".equals(tag)) {
          return new ItemCustomWikiIndividualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_wiki_individual is invalid. Received: " + tag);
      }
      // The tag string and the binding class name must stay in step with the constant. Renaming
      // the layout means changing all three.
      case  LAYOUT_ITEMDZHF: {
        if ("layout/item_dzhf_0".equals(tag)) {
          return new ItemDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dzhf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITDAILYIMGADD: {
        if ("layout/item_edit_daily_img_add_0".equals(tag)) {
          return new ItemEditDailyImgAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_daily_img_add is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case above, that is, anything outside 151..200. The tag
    // is never examined on this path, so even a well-formed tag for an unlisted layout yields null
    // rather than an exception.
    return null;
  }
}
