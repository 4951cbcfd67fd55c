package com.dalsalor.yiyuan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.ItemRecTopIconListBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRechargeGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendHalfActiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageNewBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoNewBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRedEnvelopeDetailsBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRelateGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleNameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShareGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShareNimGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShowpBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSortHotRecommBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSortNormalClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSubCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSwimMoreGameOpenTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleLevelEntranceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicHistoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicSearchViewBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVipPriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoteAddOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoteOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherApplyGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherV2BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareTopicBindingImpl;

// Maps layout IDs 301-350 to the matching binding implementation, validating each layout tag
// before creating it.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is used only as a case label in createRecToWelfareItemBinding, so a number here
   * and the case that builds its binding must stay paired. The values run without gaps from 301 to
   * 350 in the sorted order of the layout names. For example, item_rec_top_icon_list (301) comes
   * before item_recharge_game (302) because '_' sorts before 'h'.
   */
  private static final int LAYOUT_ITEMRECTOPICONLIST = 301;

  private static final int LAYOUT_ITEMRECHARGEGAME = 302;

  private static final int LAYOUT_ITEMRECOMGAMELIST = 303;

  private static final int LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM = 304;

  private static final int LAYOUT_ITEMRECOMMENDACTIVECARD = 305;

  private static final int LAYOUT_ITEMRECOMMENDBANNER = 306;

  private static final int LAYOUT_ITEMRECOMMENDCIRCLE = 307;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTCONTENT = 308;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTGAME = 309;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTTITLE = 310;

  private static final int LAYOUT_ITEMRECOMMENDHALFACTIVE = 311;

  private static final int LAYOUT_ITEMRECOMMENDIMAGEBANNER = 312;

  private static final int LAYOUT_ITEMRECOMMENDIMAGENEWBANNER = 313;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAME = 314;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO = 315;

  private static final int LAYOUT_ITEMRECOMMENDTIP = 316;

  private static final int LAYOUT_ITEMRECOMMENDVIDEOBANNER = 317;

  private static final int LAYOUT_ITEMRECOMMENDVIDEONEWBANNER = 318;

  private static final int LAYOUT_ITEMREDENVELOPEDETAILS = 319;

  private static final int LAYOUT_ITEMRELATEGAME = 320;

  private static final int LAYOUT_ITEMRESERVEGAMES = 321;

  private static final int LAYOUT_ITEMROLENAME = 322;

  private static final int LAYOUT_ITEMROLESELECT = 323;

  private static final int LAYOUT_ITEMSHAREGROUP = 324;

  private static final int LAYOUT_ITEMSHARENIMGAMEINFO = 325;

  private static final int LAYOUT_ITEMSHOWP = 326;

  private static final int LAYOUT_ITEMSLIDECARDCONTENT = 327;

  private static final int LAYOUT_ITEMSORTHOTRECOMM = 328;

  private static final int LAYOUT_ITEMSORTNORMALCLASSLAYOUT = 329;

  private static final int LAYOUT_ITEMSUBCOMMENTADDIMG = 330;

  private static final int LAYOUT_ITEMSWIMMOREGAMEOPENTIME = 331;

  private static final int LAYOUT_ITEMTITLEDIALOGBOTTOM = 332;

  private static final int LAYOUT_ITEMTITLELEVELENTRANCE = 333;

  private static final int LAYOUT_ITEMTOPICHISTORY = 334;

  private static final int LAYOUT_ITEMTOPICMESSAGE = 335;

  private static final int LAYOUT_ITEMTOPICSEARCHVIEW = 336;

  private static final int LAYOUT_ITEMVIDEOTOPIC = 337;

  private static final int LAYOUT_ITEMVIPPRICE = 338;

  private static final int LAYOUT_ITEMVOTEADDOPTION = 339;

  private static final int LAYOUT_ITEMVOTEOPTION = 340;

  /**
   * The voucher layouts keep that ordering. item_voucher (341) comes first because a name that is
   * a prefix of another sorts ahead of it. Then come item_voucher_apply_game (342),
   * item_voucher_v2 (343) and item_voucherdetail (344), since '_' sorts ahead of 'd'.
   */
  private static final int LAYOUT_ITEMVOUCHER = 341;

  private static final int LAYOUT_ITEMVOUCHERAPPLYGAME = 342;

  private static final int LAYOUT_ITEMVOUCHERV2 = 343;

  private static final int LAYOUT_ITEMVOUCHERDETAIL = 344;

  private static final int LAYOUT_ITEMWELFAREAPPLYROLESELECT = 345;

  private static final int LAYOUT_ITEMWELFARECONTENT = 346;

  private static final int LAYOUT_ITEMWELFAREDETAILIMG = 347;

  private static final int LAYOUT_ITEMWELFAREPRIZECONTENT = 348;

  private static final int LAYOUT_ITEMWELFAREPRIZETITLE = 349;

  private static final int LAYOUT_ITEMWELFARETOPIC = 350;

  /**
   * Builds the binding for one of the layout ids 301-350 after checking that the view's tag names
   * the same layout. The outcomes differ by cause. A null result means the id is not handled here.
   * An IllegalArgumentException means the id matched but the tag did not, which keeps a view from
   * another layout from being bound with the wrong class.
   */
  public final ViewDataBinding createRecToWelfareItemBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Java rejects duplicate case labels at compile time, so giving two constants the same
      // number stops the build instead of letting one layout shadow another.
      switch(layoutId) {
        case  LAYOUT_ITEMRECTOPICONLIST: {
          // The literal is the receiver of equals, so a null tag yields false and reaches the
          // throw below instead of causing a NullPointerException. The match is exact and
          // case-sensitive, so the trailing "_0" must be present.
          if ("layout/item_rec_top_icon_list_0".equals(tag)) {
            return new ItemRecTopIconListBindingImpl(component, view);
          }
          // Reached only when the id matched and the tag did not. The message quotes the tag as
          // received and prints "null" when no tag was set.
          throw new IllegalArgumentException("The tag for item_rec_top_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEGAME: {
          if ("layout/item_recharge_game_0".equals(tag)) {
            return new ItemRechargeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMGAMELIST: {
          if ("layout/item_recom_game_list_0".equals(tag)) {
            return new ItemRecomGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recom_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM: {
          if ("layout/item_recom_game_list_bottom_item_0".equals(tag)) {
            return new ItemRecomGameListBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recom_game_list_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDACTIVECARD: {
          if ("layout/item_recommend_active_card_0".equals(tag)) {
            return new ItemRecommendActiveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_active_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDBANNER: {
          if ("layout/item_recommend_banner_0".equals(tag)) {
            return new ItemRecommendBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDCIRCLE: {
          if ("layout/item_recommend_circle_0".equals(tag)) {
            return new ItemRecommendCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGAMELISTCONTENT: {
          if ("layout/item_recommend_game_list_content_0".equals(tag)) {
            return new ItemRecommendGameListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGAMELISTGAME: {
          if ("layout/item_recommend_game_list_game_0".equals(tag)) {
            // Unlike every other case here, this binding's constructor takes an array of root
            // views, so the single view is wrapped in a one-element array.
            return new ItemRecommendGameListGameBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGAMELISTTITLE: {
          if ("layout/item_recommend_game_list_title_0".equals(tag)) {
            return new ItemRecommendGameListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDHALFACTIVE: {
          if ("layout/item_recommend_half_active_0".equals(tag)) {
            return new ItemRecommendHalfActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_half_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDIMAGEBANNER: {
          if ("layout/item_recommend_image_banner_0".equals(tag)) {
            return new ItemRecommendImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_image_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDIMAGENEWBANNER: {
          if ("layout/item_recommend_image_new_banner_0".equals(tag)) {
            return new ItemRecommendImageNewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_image_new_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDSINGLEGAME: {
          if ("layout/item_recommend_single_game_0".equals(tag)) {
            return new ItemRecommendSingleGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_single_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO: {
          if ("layout/item_recommend_single_game_video_0".equals(tag)) {
            return new ItemRecommendSingleGameVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_single_game_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTIP: {
          if ("layout/item_recommend_tip_0".equals(tag)) {
            return new ItemRecommendTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDVIDEOBANNER: {
          if ("layout/item_recommend_video_banner_0".equals(tag)) {
            return new ItemRecommendVideoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_video_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDVIDEONEWBANNER: {
          if ("layout/item_recommend_video_new_banner_0".equals(tag)) {
            return new ItemRecommendVideoNewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_video_new_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDENVELOPEDETAILS: {
          if ("layout/item_red_envelope_details_0".equals(tag)) {
            return new ItemRedEnvelopeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_envelope_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEGAME: {
          if ("layout/item_relate_game_0".equals(tag)) {
            return new ItemRelateGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relate_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVEGAMES: {
          if ("layout/item_reserve_games_0".equals(tag)) {
            return new ItemReserveGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reserve_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLENAME: {
          if ("layout/item_role_name_0".equals(tag)) {
            return new ItemRoleNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLESELECT: {
          if ("layout/item_role_select_0".equals(tag)) {
            return new ItemRoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREGROUP: {
          if ("layout/item_share_group_0".equals(tag)) {
            return new ItemShareGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARENIMGAMEINFO: {
          if ("layout/item_share_nim_game_info_0".equals(tag)) {
            return new ItemShareNimGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_nim_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWP: {
          if ("layout/item_showp_0".equals(tag)) {
            return new ItemShowpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_showp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDECARDCONTENT: {
          if ("layout/item_slide_card_content_0".equals(tag)) {
            return new ItemSlideCardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_card_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTHOTRECOMM: {
          if ("layout/item_sort_hot_recomm_0".equals(tag)) {
            return new ItemSortHotRecommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_hot_recomm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTNORMALCLASSLAYOUT: {
          if ("layout/item_sort_normal_class_layout_0".equals(tag)) {
            return new ItemSortNormalClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_normal_class_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCOMMENTADDIMG: {
          if ("layout/item_sub_comment_add_img_0".equals(tag)) {
            return new ItemSubCommentAddImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_comment_add_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIMMOREGAMEOPENTIME: {
          if ("layout/item_swim_more_game_open_time_0".equals(tag)) {
            return new ItemSwimMoreGameOpenTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swim_more_game_open_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEDIALOGBOTTOM: {
          if ("layout/item_title_dialog_bottom_0".equals(tag)) {
            return new ItemTitleDialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLELEVELENTRANCE: {
          if ("layout/item_title_level_entrance_0".equals(tag)) {
            return new ItemTitleLevelEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_level_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICHISTORY: {
          if ("layout/item_topic_history_0".equals(tag)) {
            return new ItemTopicHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICMESSAGE: {
          if ("layout/item_topic_message_0".equals(tag)) {
            return new ItemTopicMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICSEARCHVIEW: {
          if ("layout/item_topic_search_view_0".equals(tag)) {
            return new ItemTopicSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTOPIC: {
          if ("layout/item_video_topic_0".equals(tag)) {
            return new ItemVideoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPRICE: {
          if ("layout/item_vip_price_0".equals(tag)) {
            return new ItemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTEADDOPTION: {
          if ("layout/item_vote_add_option_0".equals(tag)) {
            return new ItemVoteAddOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_add_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTEOPTION: {
          if ("layout/item_vote_option_0".equals(tag)) {
            return new ItemVoteOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHER: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new ItemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERAPPLYGAME: {
          if ("layout/item_voucher_apply_game_0".equals(tag)) {
            return new ItemVoucherApplyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_apply_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERV2: {
          if ("layout/item_voucher_v2_0".equals(tag)) {
            return new ItemVoucherV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERDETAIL: {
          // The tag spells the layout as item_voucherdetail, with no underscore before "detail".
          // The comparison needs exactly that spelling.
          if ("layout/item_voucherdetail_0".equals(tag)) {
            return new ItemVoucherdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucherdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREAPPLYROLESELECT: {
          if ("layout/item_welfare_apply_role_select_0".equals(tag)) {
            return new ItemWelfareApplyRoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_apply_role_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARECONTENT: {
          if ("layout/item_welfare_content_0".equals(tag)) {
            return new ItemWelfareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREDETAILIMG: {
          if ("layout/item_welfare_detail_img_0".equals(tag)) {
            return new ItemWelfareDetailImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_detail_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREPRIZECONTENT: {
          if ("layout/item_welfare_prize_content_0".equals(tag)) {
            return new ItemWelfarePrizeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_prize_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREPRIZETITLE: {
          if ("layout/item_welfare_prize_title_0".equals(tag)) {
            return new ItemWelfarePrizeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_prize_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARETOPIC: {
          if ("layout/item_welfare_topic_0".equals(tag)) {
            return new ItemWelfareTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_topic is invalid. Received: " + tag);
        }
      }
    // Reached only for ids outside 301-350, because every case above either returns a binding or
    // throws. Callers must handle null.
    return null;
  }

}
