package com.minetix.platform.chat.ui;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameTreasureSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSpecialTopBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomBgItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogMemberListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogRequestSpeakListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogRequestSpeakLoadingBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentChatBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentCreateBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomListItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomMemberItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomRequestSpeakItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomSeatItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomSeatOptionDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity only presizes the array. It matches the highest internal id, 167, but entries
   * beyond it would still be accepted.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(167);

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  151: {
        // The tag records which resource folder the view was inflated from, and that picks the
        // portrait or landscape binding class. Matching is exact, so the order of these checks
        // does not matter.
        if ("layout-land/zm_chat_view_message_translate_0".equals(tag)) {
          return new ZmChatViewMessageTranslateBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_translate_0".equals(tag)) {
          return new ZmChatViewMessageTranslateBindingImpl(component, view);
        }
        // A known layout id with an unexpected tag fails loudly rather than returning null, so a
        // mismatched view is not silently left unbound.
        throw new IllegalArgumentException("The tag for zm_chat_view_message_translate is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/zm_chat_view_reply_tips_0".equals(tag)) {
          return new ZmChatViewReplyTipsBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_reply_tips_0".equals(tag)) {
          return new ZmChatViewReplyTipsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_reply_tips is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/zm_chat_view_search_0".equals(tag)) {
          return new ZmChatViewSearchBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_search_0".equals(tag)) {
          return new ZmChatViewSearchBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_search is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/zm_chat_view_special_top_0".equals(tag)) {
          return new ZmChatViewSpecialTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_special_top is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout-land/zm_chat_view_tab_content_error_0".equals(tag)) {
          return new ZmChatViewTabContentErrorBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_tab_content_error_0".equals(tag)) {
          return new ZmChatViewTabContentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_tab_content_error is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/zm_room_bg_item_0".equals(tag)) {
          return new ZmRoomBgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_bg_item is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/zm_room_dialog_member_list_0".equals(tag)) {
          return new ZmRoomDialogMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_member_list is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/zm_room_dialog_request_speak_list_0".equals(tag)) {
          return new ZmRoomDialogRequestSpeakListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_request_speak_list is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/zm_room_dialog_request_speak_loading_0".equals(tag)) {
          return new ZmRoomDialogRequestSpeakLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_request_speak_loading is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/zm_room_fragment_chat_0".equals(tag)) {
          return new ZmRoomFragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_chat is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/zm_room_fragment_create_0".equals(tag)) {
          return new ZmRoomFragmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_create is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/zm_room_fragment_list_0".equals(tag)) {
          return new ZmRoomFragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/zm_room_list_item_0".equals(tag)) {
          return new ZmRoomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_list_item is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/zm_room_member_item_0".equals(tag)) {
          return new ZmRoomMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_member_item is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/zm_room_request_speak_item_0".equals(tag)) {
          return new ZmRoomRequestSpeakItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_request_speak_item is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/zm_room_seat_item_0".equals(tag)) {
          return new ZmRoomSeatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_seat_item is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/zm_room_seat_option_dialog_0".equals(tag)) {
          return new ZmRoomSeatOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_seat_option_dialog is invalid. Received: " + tag);
      }
    }
    // Only internal ids 151 through 167 are handled here. Any other value falls out of the switch
    // and yields null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to
    // this module. Null is then returned, and the data binding library falls through to the other
    // mappers.
    if(localizedLayoutId > 0) {
      // A tag is required because it is the only way to choose between layout variants that share
      // one id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method covers 50 ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. For a layout with several roots, that first view
      // carries the variant tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal id 131 has a multi-root binding. Every other known id returns null on this
      // path, so a single-view layout must not be passed here as an array.
      switch(localizedLayoutId) {
        case 131: {
          if ("layout/zm_chat_view_message_flame_treasure_system_card_0".equals(tag)) {
            return new ZmChatViewMessageFlameTreasureSystemCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_treasure_system_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag. Callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. Each one covers the layouts of its own
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minetix.platform.base.DataBinderMapperImpl());
    result.add(new com.minetix.platform.chat.data.DataBinderMapperImpl());
    result.add(new com.minetix.platform.sdk.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 222 only presizes the map and does not limit how many tags it can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);
  }
}
