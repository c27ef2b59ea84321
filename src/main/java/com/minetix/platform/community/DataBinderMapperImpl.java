/*
 * Resolves this module's data-binding layouts in two directions: from a layout resource id plus an
 * inflated root view to the matching binding object, and from a root tag string back to the layout
 * resource id. A static sparse table first turns each R.layout id into a small local code from 1
 * to 52. A switch on that code then checks the root view's tag before it constructs the binding.
 * Nested holder classes answer the reverse tag-to-id question and turn binding variable ids into
 * their names. Layouts or ids that are not listed here yield null or 0, and collectDependencies
 * names three other mappers alongside this one.
 */
package com.minetix.platform.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.databinding.ZmCommunityBackBottomBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityCommentMessagePopLongClickBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityDetailInfoBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityDetailInfoVoteBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityDialogInputLayoutBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityDialogSendBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityDialogSendSelectBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityDialogSendVoteBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityDialogUrgentSendBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityDialogVoteMemberBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemContentBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemFloatBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemFloatGatherBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemFloatUnSupportBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemFloatVoteBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemMaxContentBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemOptionBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemReplyDestroyBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemReplyTextFromBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemReplyTextToBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemTitleBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemVoteContentBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemVoteMemberBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemVoteOptionAddBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemVoteOptionBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemVoteSwitchBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityItemVoteTimeBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityLayoutCommentListContentBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityListItemBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityListItemGatherBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityListItemUnSupportBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityListItemVoteBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityPopChatReplyContentBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityTitleBarBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityViewCommentTranslateBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityViewInputBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityViewMessageReplyQuoteBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityViewMessageTimeBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityViewMessageTranslateBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityViewReplyTextFromBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityViewReplyTextToBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityVoteOptionItemBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityVoteSelectTimeItemBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityVoteSelectTimePopBindingImpl;
import com.minetix.platform.community.databinding.ZmCommunityVoteSendTipPopBindingImpl;
import com.minetix.platform.community.databinding.ZmDialogCommunityCenterBindingImpl;
import com.minetix.platform.community.databinding.ZmFragmentCommunityDetailBindingImpl;
import com.minetix.platform.community.databinding.ZmFragmentCommunityListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables that are filled once in static
 * initializers and never written again, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any code above 0 as one of this module's layouts. Each constant must be
   * distinct: the constants label the switch cases, and duplicate case labels would not compile.
   */
  private static final int LAYOUT_ZMCOMMUNITYBACKBOTTOM = 1;

  private static final int LAYOUT_ZMCOMMUNITYCOMMENTMESSAGEPOPLONGCLICK = 2;

  private static final int LAYOUT_ZMCOMMUNITYDETAILINFO = 3;

  private static final int LAYOUT_ZMCOMMUNITYDETAILINFOVOTE = 4;

  private static final int LAYOUT_ZMCOMMUNITYDIALOGINPUTLAYOUT = 5;

  private static final int LAYOUT_ZMCOMMUNITYDIALOGSEND = 6;

  private static final int LAYOUT_ZMCOMMUNITYDIALOGSENDSELECT = 7;

  private static final int LAYOUT_ZMCOMMUNITYDIALOGSENDVOTE = 8;

  private static final int LAYOUT_ZMCOMMUNITYDIALOGURGENTSEND = 9;

  private static final int LAYOUT_ZMCOMMUNITYDIALOGVOTEMEMBER = 10;

  private static final int LAYOUT_ZMCOMMUNITYITEMCONTENT = 11;

  private static final int LAYOUT_ZMCOMMUNITYITEMFLOAT = 12;

  private static final int LAYOUT_ZMCOMMUNITYITEMFLOATGATHER = 13;

  private static final int LAYOUT_ZMCOMMUNITYITEMFLOATUNSUPPORT = 14;

  private static final int LAYOUT_ZMCOMMUNITYITEMFLOATVOTE = 15;

  private static final int LAYOUT_ZMCOMMUNITYITEMMAXCONTENT = 16;

  private static final int LAYOUT_ZMCOMMUNITYITEMOPTION = 17;

  private static final int LAYOUT_ZMCOMMUNITYITEMREPLYDESTROY = 18;

  private static final int LAYOUT_ZMCOMMUNITYITEMREPLYTEXTFROM = 19;

  private static final int LAYOUT_ZMCOMMUNITYITEMREPLYTEXTTO = 20;

  private static final int LAYOUT_ZMCOMMUNITYITEMTIMEONLY = 21;

  private static final int LAYOUT_ZMCOMMUNITYITEMTIMETRANSLATE = 22;

  private static final int LAYOUT_ZMCOMMUNITYITEMTITLE = 23;

  private static final int LAYOUT_ZMCOMMUNITYITEMTITLEVOTE = 24;

  private static final int LAYOUT_ZMCOMMUNITYITEMVOTECONTENT = 25;

  private static final int LAYOUT_ZMCOMMUNITYITEMVOTEMEMBER = 26;

  private static final int LAYOUT_ZMCOMMUNITYITEMVOTEOPTION = 27;

  private static final int LAYOUT_ZMCOMMUNITYITEMVOTEOPTIONADD = 28;

  private static final int LAYOUT_ZMCOMMUNITYITEMVOTEOTHERINFO = 29;

  private static final int LAYOUT_ZMCOMMUNITYITEMVOTESWITCH = 30;

  private static final int LAYOUT_ZMCOMMUNITYITEMVOTETIME = 31;

  private static final int LAYOUT_ZMCOMMUNITYLAYOUTCOMMENTLISTCONTENT = 32;

  private static final int LAYOUT_ZMCOMMUNITYLISTITEM = 33;

  private static final int LAYOUT_ZMCOMMUNITYLISTITEMGATHER = 34;

  private static final int LAYOUT_ZMCOMMUNITYLISTITEMUNSUPPORT = 35;

  private static final int LAYOUT_ZMCOMMUNITYLISTITEMVOTE = 36;

  private static final int LAYOUT_ZMCOMMUNITYPOPCHATREPLYCONTENT = 37;

  private static final int LAYOUT_ZMCOMMUNITYTITLEBAR = 38;

  private static final int LAYOUT_ZMCOMMUNITYVIEWCOMMENTTRANSLATE = 39;

  private static final int LAYOUT_ZMCOMMUNITYVIEWINPUT = 40;

  private static final int LAYOUT_ZMCOMMUNITYVIEWMESSAGEREPLYQUOTE = 41;

  private static final int LAYOUT_ZMCOMMUNITYVIEWMESSAGETIME = 42;

  private static final int LAYOUT_ZMCOMMUNITYVIEWMESSAGETRANSLATE = 43;

  private static final int LAYOUT_ZMCOMMUNITYVIEWREPLYTEXTFROM = 44;

  private static final int LAYOUT_ZMCOMMUNITYVIEWREPLYTEXTTO = 45;

  private static final int LAYOUT_ZMCOMMUNITYVOTEOPTIONITEM = 46;

  private static final int LAYOUT_ZMCOMMUNITYVOTESELECTTIMEITEM = 47;

  private static final int LAYOUT_ZMCOMMUNITYVOTESELECTTIMEPOP = 48;

  private static final int LAYOUT_ZMCOMMUNITYVOTESENDTIPPOP = 49;

  private static final int LAYOUT_ZMDIALOGCOMMUNITYCENTER = 50;

  private static final int LAYOUT_ZMFRAGMENTCOMMUNITYDETAIL = 51;

  /**
   * 52 is both the highest code and the number of layouts, and it matches the initial capacity of
   * both layout tables. A new layout would take 53 and needs an entry in each table plus its own
   * switch case.
   */
  private static final int LAYOUT_ZMFRAGMENTCOMMUNITYLIST = 52;

  /**
   * Keyed by R.layout resource ids, which are large scattered ints rather than 0 to n, so a sparse
   * array replaces an indexed array; each lookup is a binary search over the sorted keys. The
   * capacity of 52 fits the puts below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs during class initialization, before any instance method can use the table; nothing
    // writes to it afterwards, so every reader sees the finished table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_back_bottom, LAYOUT_ZMCOMMUNITYBACKBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_comment_message_pop_long_click, LAYOUT_ZMCOMMUNITYCOMMENTMESSAGEPOPLONGCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_detail_info, LAYOUT_ZMCOMMUNITYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_detail_info_vote, LAYOUT_ZMCOMMUNITYDETAILINFOVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_dialog_input_layout, LAYOUT_ZMCOMMUNITYDIALOGINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_dialog_send, LAYOUT_ZMCOMMUNITYDIALOGSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_dialog_send_select, LAYOUT_ZMCOMMUNITYDIALOGSENDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_dialog_send_vote, LAYOUT_ZMCOMMUNITYDIALOGSENDVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_dialog_urgent_send, LAYOUT_ZMCOMMUNITYDIALOGURGENTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_dialog_vote_member, LAYOUT_ZMCOMMUNITYDIALOGVOTEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_content, LAYOUT_ZMCOMMUNITYITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_float, LAYOUT_ZMCOMMUNITYITEMFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_float_gather, LAYOUT_ZMCOMMUNITYITEMFLOATGATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_float_un_support, LAYOUT_ZMCOMMUNITYITEMFLOATUNSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_float_vote, LAYOUT_ZMCOMMUNITYITEMFLOATVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_max_content, LAYOUT_ZMCOMMUNITYITEMMAXCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_option, LAYOUT_ZMCOMMUNITYITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_reply_destroy, LAYOUT_ZMCOMMUNITYITEMREPLYDESTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_reply_text_from, LAYOUT_ZMCOMMUNITYITEMREPLYTEXTFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_reply_text_to, LAYOUT_ZMCOMMUNITYITEMREPLYTEXTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_time_only, LAYOUT_ZMCOMMUNITYITEMTIMEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_time_translate, LAYOUT_ZMCOMMUNITYITEMTIMETRANSLATE);
    // For example, R.layout.zm_community_item_title maps to 23 here, and 23 selects the switch
    // case that builds ZmCommunityItemTitleBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_title, LAYOUT_ZMCOMMUNITYITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_title_vote, LAYOUT_ZMCOMMUNITYITEMTITLEVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_vote_content, LAYOUT_ZMCOMMUNITYITEMVOTECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_vote_member, LAYOUT_ZMCOMMUNITYITEMVOTEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_vote_option, LAYOUT_ZMCOMMUNITYITEMVOTEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_vote_option_add, LAYOUT_ZMCOMMUNITYITEMVOTEOPTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_vote_other_info, LAYOUT_ZMCOMMUNITYITEMVOTEOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_vote_switch, LAYOUT_ZMCOMMUNITYITEMVOTESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_item_vote_time, LAYOUT_ZMCOMMUNITYITEMVOTETIME);
    // Codes follow the order of this list, which is also the order of the switch cases and of the
    // tag map below, so a layout's code is its position here, counting from 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_layout_comment_list_content, LAYOUT_ZMCOMMUNITYLAYOUTCOMMENTLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_list_item, LAYOUT_ZMCOMMUNITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_list_item_gather, LAYOUT_ZMCOMMUNITYLISTITEMGATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_list_item_un_support, LAYOUT_ZMCOMMUNITYLISTITEMUNSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_list_item_vote, LAYOUT_ZMCOMMUNITYLISTITEMVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_pop_chat_reply_content, LAYOUT_ZMCOMMUNITYPOPCHATREPLYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_title_bar, LAYOUT_ZMCOMMUNITYTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_view_comment_translate, LAYOUT_ZMCOMMUNITYVIEWCOMMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_view_input, LAYOUT_ZMCOMMUNITYVIEWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_view_message_reply_quote, LAYOUT_ZMCOMMUNITYVIEWMESSAGEREPLYQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_view_message_time, LAYOUT_ZMCOMMUNITYVIEWMESSAGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_view_message_translate, LAYOUT_ZMCOMMUNITYVIEWMESSAGETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_view_reply_text_from, LAYOUT_ZMCOMMUNITYVIEWREPLYTEXTFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_view_reply_text_to, LAYOUT_ZMCOMMUNITYVIEWREPLYTEXTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_vote_option_item, LAYOUT_ZMCOMMUNITYVOTEOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_vote_select_time_item, LAYOUT_ZMCOMMUNITYVOTESELECTTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_vote_select_time_pop, LAYOUT_ZMCOMMUNITYVOTESELECTTIMEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_community_vote_send_tip_pop, LAYOUT_ZMCOMMUNITYVOTESENDTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_dialog_community_center, LAYOUT_ZMDIALOGCOMMUNITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_fragment_community_detail, LAYOUT_ZMFRAGMENTCOMMUNITYDETAIL);
    // A layout left out of this table would reach the final null in getDataBinder even if it had a
    // switch case, because its lookup would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_fragment_community_list, LAYOUT_ZMFRAGMENTCOMMUNITYLIST);
  }

  /**
   * Builds the binding for one root view: the layout id chooses the binding class, and the view's
   * tag must confirm the same layout before that class is constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id from another module, or any unlisted int, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For any code of 0, the method skips straight to the final return null without reading the
    // view, so an untagged view from another layout does not throw in this method.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local. It is compared below against
      // the one tag string accepted for that layout.
      final Object tag = view.getTag();
      // A missing tag aborts with a plain RuntimeException before any case runs. A wrong tag
      // instead raises IllegalArgumentException, so a caller catching only that type will not
      // catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as "layout/<name>_0". No case
      // falls through to the next, since every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ZMCOMMUNITYBACKBOTTOM: {
          // The literal is the receiver of equals, so a tag that is not a String fails the match
          // and reaches the throw instead of causing a cast error. The comparison is exact and
          // case-sensitive, so "layout/zm_community_back_bottom" without the suffix is rejected.
          if ("layout/zm_community_back_bottom_0".equals(tag)) {
            // The component argument is passed to the binding unchanged; this method does not
            // check it.
            return new ZmCommunityBackBottomBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag. For example, a
          // root tagged "layout/zm_community_dialog_send_0" requested as zm_community_back_bottom
          // fails here with that tag in the text.
          throw new IllegalArgumentException("The tag for zm_community_back_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYCOMMENTMESSAGEPOPLONGCLICK: {
          if ("layout/zm_community_comment_message_pop_long_click_0".equals(tag)) {
            return new ZmCommunityCommentMessagePopLongClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_comment_message_pop_long_click is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYDETAILINFO: {
          if ("layout/zm_community_detail_info_0".equals(tag)) {
            return new ZmCommunityDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYDETAILINFOVOTE: {
          if ("layout/zm_community_detail_info_vote_0".equals(tag)) {
            return new ZmCommunityDetailInfoVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_detail_info_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYDIALOGINPUTLAYOUT: {
          if ("layout/zm_community_dialog_input_layout_0".equals(tag)) {
            return new ZmCommunityDialogInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_dialog_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYDIALOGSEND: {
          if ("layout/zm_community_dialog_send_0".equals(tag)) {
            return new ZmCommunityDialogSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_dialog_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYDIALOGSENDSELECT: {
          if ("layout/zm_community_dialog_send_select_0".equals(tag)) {
            return new ZmCommunityDialogSendSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_dialog_send_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYDIALOGSENDVOTE: {
          if ("layout/zm_community_dialog_send_vote_0".equals(tag)) {
            return new ZmCommunityDialogSendVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_dialog_send_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYDIALOGURGENTSEND: {
          if ("layout/zm_community_dialog_urgent_send_0".equals(tag)) {
            return new ZmCommunityDialogUrgentSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_dialog_urgent_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYDIALOGVOTEMEMBER: {
          if ("layout/zm_community_dialog_vote_member_0".equals(tag)) {
            return new ZmCommunityDialogVoteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_dialog_vote_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMCONTENT: {
          if ("layout/zm_community_item_content_0".equals(tag)) {
            return new ZmCommunityItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMFLOAT: {
          if ("layout/zm_community_item_float_0".equals(tag)) {
            return new ZmCommunityItemFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_float is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMFLOATGATHER: {
          if ("layout/zm_community_item_float_gather_0".equals(tag)) {
            return new ZmCommunityItemFloatGatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_float_gather is invalid. Received: " + tag);
        }
        // The un_support layouts have their own binding classes and are matched in the same way as
        // every other layout.
        case  LAYOUT_ZMCOMMUNITYITEMFLOATUNSUPPORT: {
          if ("layout/zm_community_item_float_un_support_0".equals(tag)) {
            return new ZmCommunityItemFloatUnSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_float_un_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMFLOATVOTE: {
          if ("layout/zm_community_item_float_vote_0".equals(tag)) {
            return new ZmCommunityItemFloatVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_float_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMMAXCONTENT: {
          if ("layout/zm_community_item_max_content_0".equals(tag)) {
            return new ZmCommunityItemMaxContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_max_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMOPTION: {
          if ("layout/zm_community_item_option_0".equals(tag)) {
            return new ZmCommunityItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMREPLYDESTROY: {
          if ("layout/zm_community_item_reply_destroy_0".equals(tag)) {
            return new ZmCommunityItemReplyDestroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_reply_destroy is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMREPLYTEXTFROM: {
          if ("layout/zm_community_item_reply_text_from_0".equals(tag)) {
            return new ZmCommunityItemReplyTextFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_reply_text_from is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMREPLYTEXTTO: {
          if ("layout/zm_community_item_reply_text_to_0".equals(tag)) {
            return new ZmCommunityItemReplyTextToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_reply_text_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMTIMEONLY: {
          if ("layout/zm_community_item_time_only_0".equals(tag)) {
            return new ZmCommunityItemTimeOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_time_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMTIMETRANSLATE: {
          if ("layout/zm_community_item_time_translate_0".equals(tag)) {
            return new ZmCommunityItemTimeTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_time_translate is invalid. Received: " + tag);
        }
        // Worked case: R.layout.zm_community_item_title gives code 23, and the switch lands here.
        // A root tagged "layout/zm_community_item_title_0" yields a new
        // ZmCommunityItemTitleBindingImpl. A root tagged "layout/zm_community_item_title_vote_0"
        // throws instead, even though that tag is accepted under code 24.
        case  LAYOUT_ZMCOMMUNITYITEMTITLE: {
          if ("layout/zm_community_item_title_0".equals(tag)) {
            return new ZmCommunityItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMTITLEVOTE: {
          if ("layout/zm_community_item_title_vote_0".equals(tag)) {
            return new ZmCommunityItemTitleVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_title_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMVOTECONTENT: {
          if ("layout/zm_community_item_vote_content_0".equals(tag)) {
            return new ZmCommunityItemVoteContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_vote_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMVOTEMEMBER: {
          if ("layout/zm_community_item_vote_member_0".equals(tag)) {
            return new ZmCommunityItemVoteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_vote_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMVOTEOPTION: {
          if ("layout/zm_community_item_vote_option_0".equals(tag)) {
            return new ZmCommunityItemVoteOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_vote_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMVOTEOPTIONADD: {
          if ("layout/zm_community_item_vote_option_add_0".equals(tag)) {
            return new ZmCommunityItemVoteOptionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_vote_option_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMVOTEOTHERINFO: {
          if ("layout/zm_community_item_vote_other_info_0".equals(tag)) {
            return new ZmCommunityItemVoteOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_vote_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMVOTESWITCH: {
          if ("layout/zm_community_item_vote_switch_0".equals(tag)) {
            return new ZmCommunityItemVoteSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_vote_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYITEMVOTETIME: {
          if ("layout/zm_community_item_vote_time_0".equals(tag)) {
            return new ZmCommunityItemVoteTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_item_vote_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYLAYOUTCOMMENTLISTCONTENT: {
          if ("layout/zm_community_layout_comment_list_content_0".equals(tag)) {
            return new ZmCommunityLayoutCommentListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_layout_comment_list_content is invalid. Received: " + tag);
        }
        // zm_community_list_item and zm_community_list_item_gather are separate layouts with codes
        // 33 and 34. Exact equals keeps one tag from matching the other's case, even though one
        // name is a prefix of the other.
        case  LAYOUT_ZMCOMMUNITYLISTITEM: {
          if ("layout/zm_community_list_item_0".equals(tag)) {
            return new ZmCommunityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYLISTITEMGATHER: {
          if ("layout/zm_community_list_item_gather_0".equals(tag)) {
            return new ZmCommunityListItemGatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_list_item_gather is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYLISTITEMUNSUPPORT: {
          if ("layout/zm_community_list_item_un_support_0".equals(tag)) {
            return new ZmCommunityListItemUnSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_list_item_un_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYLISTITEMVOTE: {
          if ("layout/zm_community_list_item_vote_0".equals(tag)) {
            return new ZmCommunityListItemVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_list_item_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYPOPCHATREPLYCONTENT: {
          if ("layout/zm_community_pop_chat_reply_content_0".equals(tag)) {
            return new ZmCommunityPopChatReplyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_pop_chat_reply_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYTITLEBAR: {
          if ("layout/zm_community_title_bar_0".equals(tag)) {
            return new ZmCommunityTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVIEWCOMMENTTRANSLATE: {
          if ("layout/zm_community_view_comment_translate_0".equals(tag)) {
            return new ZmCommunityViewCommentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_view_comment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVIEWINPUT: {
          if ("layout/zm_community_view_input_0".equals(tag)) {
            return new ZmCommunityViewInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_view_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVIEWMESSAGEREPLYQUOTE: {
          if ("layout/zm_community_view_message_reply_quote_0".equals(tag)) {
            return new ZmCommunityViewMessageReplyQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_view_message_reply_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVIEWMESSAGETIME: {
          if ("layout/zm_community_view_message_time_0".equals(tag)) {
            return new ZmCommunityViewMessageTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_view_message_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVIEWMESSAGETRANSLATE: {
          if ("layout/zm_community_view_message_translate_0".equals(tag)) {
            return new ZmCommunityViewMessageTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_view_message_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVIEWREPLYTEXTFROM: {
          if ("layout/zm_community_view_reply_text_from_0".equals(tag)) {
            return new ZmCommunityViewReplyTextFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_view_reply_text_from is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVIEWREPLYTEXTTO: {
          if ("layout/zm_community_view_reply_text_to_0".equals(tag)) {
            return new ZmCommunityViewReplyTextToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_view_reply_text_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVOTEOPTIONITEM: {
          if ("layout/zm_community_vote_option_item_0".equals(tag)) {
            return new ZmCommunityVoteOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_vote_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVOTESELECTTIMEITEM: {
          if ("layout/zm_community_vote_select_time_item_0".equals(tag)) {
            return new ZmCommunityVoteSelectTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_vote_select_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVOTESELECTTIMEPOP: {
          if ("layout/zm_community_vote_select_time_pop_0".equals(tag)) {
            return new ZmCommunityVoteSelectTimePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_vote_select_time_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMUNITYVOTESENDTIPPOP: {
          if ("layout/zm_community_vote_send_tip_pop_0".equals(tag)) {
            return new ZmCommunityVoteSendTipPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_community_vote_send_tip_pop is invalid. Received: " + tag);
        }
        // Codes 50 to 52 belong to layouts named zm_dialog and zm_fragment rather than
        // zm_community, and they are handled exactly like the others.
        case  LAYOUT_ZMDIALOGCOMMUNITYCENTER: {
          if ("layout/zm_dialog_community_center_0".equals(tag)) {
            return new ZmDialogCommunityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_dialog_community_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMFRAGMENTCOMMUNITYDETAIL: {
          if ("layout/zm_fragment_community_detail_0".equals(tag)) {
            return new ZmFragmentCommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_fragment_community_detail is invalid. Received: " + tag);
        }
        // Code 52 is the last case; a new layout needs its own case after this one as well as
        // entries in both layout tables.
        case  LAYOUT_ZMFRAGMENTCOMMUNITYLIST: {
          if ("layout/zm_fragment_community_list_0".equals(tag)) {
            return new ZmFragmentCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_fragment_community_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module. It would also be reached for a code above 0 with no
    // case, but each code from 1 to 52 has one. Null tells the caller that this mapper did not
    // produce a binding for the layout.
    return null;
  }

  /**
   * Overload for a binding whose layout spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-code lookup as the single-view overload, with 0 again meaning a layout
    // not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, since no multi-view binding is built here for
    // any of the 52 layouts. For a listed layout, the only observable effect is the exception when
    // the first view has no tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag string into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the map. Unknown tags also return 0, so callers cannot
    // tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so the 52-entry
    // map is built only when a tag lookup first happens. Example:
    // "layout/zm_fragment_community_list_0" yields R.layout.zm_fragment_community_list, while the
    // same text without "_0" is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 13 gives "item" and 29 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 30 come back as null
    // rather than throwing. Like the layout map, this table is built on its first read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this module's bindings rely on: the
   * androidx base adapters, com.minetix.platform.base, and com.minetix.platform.sdk.ui. A new instance
   * of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below. The list keeps them in insertion order, with
    // the androidx base adapters first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minetix.platform.base.DataBinderMapperImpl());
    result.add(new com.minetix.platform.sdk.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class, it is initialized when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the contiguous ids 0 to 30, 31 entries in all, which matches the capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is "_all", the data binding id that stands for every property at once rather than one
      // variable. Ids 1 to 30 follow the names in character-code order, so errCKey precedes
      // errContent because uppercase letters sort before lowercase.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "canSendPost");
      sKeys.put(3, "canSendVote");
      sKeys.put(4, "colorInterface");
      sKeys.put(5, "errCKey");
      sKeys.put(6, "errContent");
      sKeys.put(7, "errLKey");
      sKeys.put(8, "hasVote");
      sKeys.put(9, "hideRight");
      sKeys.put(10, "isAnonymous");
      sKeys.put(11, "isLeader");
      sKeys.put(12, "isR4OrR5");
      sKeys.put(13, "item");
      sKeys.put(14, "languageInterface");
      sKeys.put(15, "msg");
      sKeys.put(16, "nameKey");
      sKeys.put(17, "overTime");
      sKeys.put(18, "refreshCKey");
      sKeys.put(19, "refreshContent");
      sKeys.put(20, "refreshLKey");
      sKeys.put(21, "relocated");
      sKeys.put(22, "replyContent");
      sKeys.put(23, "responseCount");
      sKeys.put(24, "time");
      sKeys.put(25, "titleColorKey");
      sKeys.put(26, "titleContent");
      sKeys.put(27, "titleFontSizeKey");
      sKeys.put(28, "totalMember");
      sKeys.put(29, "viewModel");
      // Id 30 is the highest key, so convertBrIdToString(31) returns null.
      sKeys.put(30, "votersCount");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. It is initialized on first use,
   * separately from the outer class and from InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. Its 52 entries match the 52 local layout
     * codes, and each key is spelled exactly as in the getDataBinder case for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key carries the "_0" suffix that the tag checks require. For each of the 52 layouts,
      // the tag accepted by getDataBinder therefore resolves here to the same R.layout id that
      // selected its case.
      sKeys.put("layout/zm_community_back_bottom_0", R.layout.zm_community_back_bottom);
      sKeys.put("layout/zm_community_comment_message_pop_long_click_0", R.layout.zm_community_comment_message_pop_long_click);
      sKeys.put("layout/zm_community_detail_info_0", R.layout.zm_community_detail_info);
      sKeys.put("layout/zm_community_detail_info_vote_0", R.layout.zm_community_detail_info_vote);
      sKeys.put("layout/zm_community_dialog_input_layout_0", R.layout.zm_community_dialog_input_layout);
      sKeys.put("layout/zm_community_dialog_send_0", R.layout.zm_community_dialog_send);
      sKeys.put("layout/zm_community_dialog_send_select_0", R.layout.zm_community_dialog_send_select);
      sKeys.put("layout/zm_community_dialog_send_vote_0", R.layout.zm_community_dialog_send_vote);
      sKeys.put("layout/zm_community_dialog_urgent_send_0", R.layout.zm_community_dialog_urgent_send);
      sKeys.put("layout/zm_community_dialog_vote_member_0", R.layout.zm_community_dialog_vote_member);
      sKeys.put("layout/zm_community_item_content_0", R.layout.zm_community_item_content);
      sKeys.put("layout/zm_community_item_float_0", R.layout.zm_community_item_float);
      sKeys.put("layout/zm_community_item_float_gather_0", R.layout.zm_community_item_float_gather);
      sKeys.put("layout/zm_community_item_float_un_support_0", R.layout.zm_community_item_float_un_support);
      sKeys.put("layout/zm_community_item_float_vote_0", R.layout.zm_community_item_float_vote);
      sKeys.put("layout/zm_community_item_max_content_0", R.layout.zm_community_item_max_content);
      sKeys.put("layout/zm_community_item_option_0", R.layout.zm_community_item_option);
      sKeys.put("layout/zm_community_item_reply_destroy_0", R.layout.zm_community_item_reply_destroy);
      sKeys.put("layout/zm_community_item_reply_text_from_0", R.layout.zm_community_item_reply_text_from);
      sKeys.put("layout/zm_community_item_reply_text_to_0", R.layout.zm_community_item_reply_text_to);
      sKeys.put("layout/zm_community_item_time_only_0", R.layout.zm_community_item_time_only);
      sKeys.put("layout/zm_community_item_time_translate_0", R.layout.zm_community_item_time_translate);
      sKeys.put("layout/zm_community_item_title_0", R.layout.zm_community_item_title);
      sKeys.put("layout/zm_community_item_title_vote_0", R.layout.zm_community_item_title_vote);
      sKeys.put("layout/zm_community_item_vote_content_0", R.layout.zm_community_item_vote_content);
      sKeys.put("layout/zm_community_item_vote_member_0", R.layout.zm_community_item_vote_member);
      sKeys.put("layout/zm_community_item_vote_option_0", R.layout.zm_community_item_vote_option);
      sKeys.put("layout/zm_community_item_vote_option_add_0", R.layout.zm_community_item_vote_option_add);
      sKeys.put("layout/zm_community_item_vote_other_info_0", R.layout.zm_community_item_vote_other_info);
      sKeys.put("layout/zm_community_item_vote_switch_0", R.layout.zm_community_item_vote_switch);
      sKeys.put("layout/zm_community_item_vote_time_0", R.layout.zm_community_item_vote_time);
      sKeys.put("layout/zm_community_layout_comment_list_content_0", R.layout.zm_community_layout_comment_list_content);
      sKeys.put("layout/zm_community_list_item_0", R.layout.zm_community_list_item);
      sKeys.put("layout/zm_community_list_item_gather_0", R.layout.zm_community_list_item_gather);
      sKeys.put("layout/zm_community_list_item_un_support_0", R.layout.zm_community_list_item_un_support);
      sKeys.put("layout/zm_community_list_item_vote_0", R.layout.zm_community_list_item_vote);
      sKeys.put("layout/zm_community_pop_chat_reply_content_0", R.layout.zm_community_pop_chat_reply_content);
      sKeys.put("layout/zm_community_title_bar_0", R.layout.zm_community_title_bar);
      sKeys.put("layout/zm_community_view_comment_translate_0", R.layout.zm_community_view_comment_translate);
      sKeys.put("layout/zm_community_view_input_0", R.layout.zm_community_view_input);
      sKeys.put("layout/zm_community_view_message_reply_quote_0", R.layout.zm_community_view_message_reply_quote);
      sKeys.put("layout/zm_community_view_message_time_0", R.layout.zm_community_view_message_time);
      sKeys.put("layout/zm_community_view_message_translate_0", R.layout.zm_community_view_message_translate);
      sKeys.put("layout/zm_community_view_reply_text_from_0", R.layout.zm_community_view_reply_text_from);
      sKeys.put("layout/zm_community_view_reply_text_to_0", R.layout.zm_community_view_reply_text_to);
      sKeys.put("layout/zm_community_vote_option_item_0", R.layout.zm_community_vote_option_item);
      sKeys.put("layout/zm_community_vote_select_time_item_0", R.layout.zm_community_vote_select_time_item);
      sKeys.put("layout/zm_community_vote_select_time_pop_0", R.layout.zm_community_vote_select_time_pop);
      sKeys.put("layout/zm_community_vote_send_tip_pop_0", R.layout.zm_community_vote_send_tip_pop);
      sKeys.put("layout/zm_dialog_community_center_0", R.layout.zm_dialog_community_center);
      sKeys.put("layout/zm_fragment_community_detail_0", R.layout.zm_fragment_community_detail);
      // Last of the 52 entries. A tag found here leads back to a binding only while this map,
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch list the same layouts.
      sKeys.put("layout/zm_fragment_community_list_0", R.layout.zm_fragment_community_list);
    }
  }
}
