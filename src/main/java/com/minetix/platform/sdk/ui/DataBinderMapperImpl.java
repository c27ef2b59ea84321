/*
 * Maps Android layout resource ids and root-view tag strings to concrete ViewDataBinding classes
 * for seventeen layouts. A static table first turns an R.layout id into a local id from 1 to 17.
 * getDataBinder switches on that local id and compares the root view's tag with the expected
 * "layout/..._0" or "layout-land/..._0" string to pick the portrait or landscape binding class.
 * getLayoutId runs the other way, from tag to R.layout id, and convertBrIdToString turns a
 * binding-variable id into its name. collectDependencies hands back two further mappers for
 * layouts this one does not know.
 */
package com.minetix.platform.sdk.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.sdk.ui.databinding.ZmChatItemChatEmojiBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmChatItemChatEmojiBindingLandImpl;
import com.minetix.platform.sdk.ui.databinding.ZmChatItemEmojiTabBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmChatItemEmojiTabBindingLandImpl;
import com.minetix.platform.sdk.ui.databinding.ZmCommonAvatarPopClickBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmCommonDialogChatInputLayoutBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmCommonItemAvatarPopBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmCommonItemDialogBottomBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmCommonMessagePopLongClickBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmCommonMessagePopLongClickBindingLandImpl;
import com.minetix.platform.sdk.ui.databinding.ZmCommonViewChatInputBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmDialogCommonBottomBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmDialogCommonCenterBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmDialogCommonCenterBindingLandImpl;
import com.minetix.platform.sdk.ui.databinding.ZmDialogCommonShowInfoBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmDialogLoadingBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmMojitoActivityImageBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmMojitoFragmentImageBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBindingImpl;
import com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state; every table is static, so any number of instances share the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 on purpose: SparseIntArray.get answers 0 for a missing key, so 0 can only
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ZMCHATITEMCHATEMOJI = 1;
  private static final int LAYOUT_ZMCHATITEMEMOJITAB = 2;
  private static final int LAYOUT_ZMCOMMONAVATARPOPCLICK = 3;
  private static final int LAYOUT_ZMCOMMONDIALOGCHATINPUTLAYOUT = 4;
  private static final int LAYOUT_ZMCOMMONITEMAVATARPOP = 5;
  private static final int LAYOUT_ZMCOMMONITEMDIALOGBOTTOM = 6;
  private static final int LAYOUT_ZMCOMMONMESSAGEPOPLONGCLICK = 7;
  private static final int LAYOUT_ZMCOMMONVIEWCHATINPUT = 8;
  private static final int LAYOUT_ZMDIALOGCOMMONBOTTOM = 9;
  private static final int LAYOUT_ZMDIALOGCOMMONCENTER = 10;
  private static final int LAYOUT_ZMDIALOGCOMMONSHOWINFO = 11;
  private static final int LAYOUT_ZMDIALOGLOADING = 12;
  private static final int LAYOUT_ZMMOJITOACTIVITYIMAGE = 13;
  private static final int LAYOUT_ZMMOJITOFRAGMENTIMAGE = 14;
  private static final int LAYOUT_ZMSDKERRORLAYOUT = 15;
  private static final int LAYOUT_ZMSDKERRORNEWLAYOUT = 16;
  private static final int LAYOUT_ZMSDKRVREFRESHLAYOUT = 17;
  /**
   * Sized for the 17 entries put below; the keys are R.layout ids and the values are the local
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);
  static {
    // A layout with both a portrait and a landscape variant still has a single entry here, because
    // both variants share one R.layout id; the tag check in getDataBinder tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_chat_item_chat_emoji, LAYOUT_ZMCHATITEMCHATEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_chat_item_emoji_tab, LAYOUT_ZMCHATITEMEMOJITAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_common_avatar_pop_click, LAYOUT_ZMCOMMONAVATARPOPCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_common_dialog_chat_input_layout, LAYOUT_ZMCOMMONDIALOGCHATINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_common_item_avatar_pop, LAYOUT_ZMCOMMONITEMAVATARPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_common_item_dialog_bottom, LAYOUT_ZMCOMMONITEMDIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_common_message_pop_long_click, LAYOUT_ZMCOMMONMESSAGEPOPLONGCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_common_view_chat_input, LAYOUT_ZMCOMMONVIEWCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_dialog_common_bottom, LAYOUT_ZMDIALOGCOMMONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_dialog_common_center, LAYOUT_ZMDIALOGCOMMONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_dialog_common_show_info, LAYOUT_ZMDIALOGCOMMONSHOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_dialog_loading, LAYOUT_ZMDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_mojito_activity_image, LAYOUT_ZMMOJITOACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_mojito_fragment_image, LAYOUT_ZMMOJITOFRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_sdk_error_layout, LAYOUT_ZMSDKERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_sdk_error_new_layout, LAYOUT_ZMSDKERRORNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_sdk_rv_refresh_layout, LAYOUT_ZMSDKRVREFRESHLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from the SparseIntArray, which skips the whole block and
    // ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the inflated root decides which variant of the layout was actually inflated, so
      // it must be read before any binding is built.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this is treated as
      // an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for a known layout no case falls
      // through to the null at the end.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.zm_chat_item_chat_emoji gives local id 1; a tag of
        // "layout-land/zm_chat_item_chat_emoji_0" then skips the first test and builds
        // ZmChatItemChatEmojiBindingLandImpl.
        case  LAYOUT_ZMCHATITEMCHATEMOJI: {
          if ("layout/zm_chat_item_chat_emoji_0".equals(tag)) {
            return new ZmChatItemChatEmojiBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_item_chat_emoji_0".equals(tag)) {
            return new ZmChatItemChatEmojiBindingLandImpl(component, view);
          }
          // Reached when the tag names another layout or an unknown folder, for example a
          // "layout/zm_dialog_loading_0" root passed in with the emoji layout's id.
          throw new IllegalArgumentException("The tag for zm_chat_item_chat_emoji is invalid. Received: " + tag);
        }
        // The landscape tag is tested first here, but the two strings never match the same tag, so
        // the order does not change the result.
        case  LAYOUT_ZMCHATITEMEMOJITAB: {
          if ("layout-land/zm_chat_item_emoji_tab_0".equals(tag)) {
            return new ZmChatItemEmojiTabBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_item_emoji_tab_0".equals(tag)) {
            return new ZmChatItemEmojiTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_item_emoji_tab is invalid. Received: " + tag);
        }
        // Layouts with only one tag string have a single binding class; a landscape tag for them
        // is rejected by the throw below.
        case  LAYOUT_ZMCOMMONAVATARPOPCLICK: {
          if ("layout/zm_common_avatar_pop_click_0".equals(tag)) {
            return new ZmCommonAvatarPopClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_common_avatar_pop_click is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMONDIALOGCHATINPUTLAYOUT: {
          if ("layout/zm_common_dialog_chat_input_layout_0".equals(tag)) {
            return new ZmCommonDialogChatInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_common_dialog_chat_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMONITEMAVATARPOP: {
          if ("layout/zm_common_item_avatar_pop_0".equals(tag)) {
            return new ZmCommonItemAvatarPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_common_item_avatar_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMONITEMDIALOGBOTTOM: {
          if ("layout/zm_common_item_dialog_bottom_0".equals(tag)) {
            return new ZmCommonItemDialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_common_item_dialog_bottom is invalid. Received: " + tag);
        }
        // Same two-variant pattern as above: the "layout-land/" tag picks the Land class and the
        // plain "layout/" tag picks the portrait class.
        case  LAYOUT_ZMCOMMONMESSAGEPOPLONGCLICK: {
          if ("layout-land/zm_common_message_pop_long_click_0".equals(tag)) {
            return new ZmCommonMessagePopLongClickBindingLandImpl(component, view);
          }
          if ("layout/zm_common_message_pop_long_click_0".equals(tag)) {
            return new ZmCommonMessagePopLongClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_common_message_pop_long_click is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMCOMMONVIEWCHATINPUT: {
          if ("layout/zm_common_view_chat_input_0".equals(tag)) {
            return new ZmCommonViewChatInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_common_view_chat_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMDIALOGCOMMONBOTTOM: {
          if ("layout/zm_dialog_common_bottom_0".equals(tag)) {
            return new ZmDialogCommonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_dialog_common_bottom is invalid. Received: " + tag);
        }
        // Example: R.layout.zm_dialog_common_center gives local id 10; tag
        // "layout/zm_dialog_common_center_0" fails the first test and returns
        // ZmDialogCommonCenterBindingImpl.
        case  LAYOUT_ZMDIALOGCOMMONCENTER: {
          if ("layout-land/zm_dialog_common_center_0".equals(tag)) {
            return new ZmDialogCommonCenterBindingLandImpl(component, view);
          }
          if ("layout/zm_dialog_common_center_0".equals(tag)) {
            return new ZmDialogCommonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_dialog_common_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMDIALOGCOMMONSHOWINFO: {
          if ("layout/zm_dialog_common_show_info_0".equals(tag)) {
            return new ZmDialogCommonShowInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_dialog_common_show_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMDIALOGLOADING: {
          if ("layout/zm_dialog_loading_0".equals(tag)) {
            return new ZmDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMMOJITOACTIVITYIMAGE: {
          if ("layout/zm_mojito_activity_image_0".equals(tag)) {
            return new ZmMojitoActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_mojito_activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMMOJITOFRAGMENTIMAGE: {
          if ("layout/zm_mojito_fragment_image_0".equals(tag)) {
            return new ZmMojitoFragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_mojito_fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMSDKERRORLAYOUT: {
          if ("layout/zm_sdk_error_layout_0".equals(tag)) {
            return new ZmSdkErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_sdk_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMSDKERRORNEWLAYOUT: {
          if ("layout/zm_sdk_error_new_layout_0".equals(tag)) {
            return new ZmSdkErrorNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_sdk_error_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMSDKRVREFRESHLAYOUT: {
          if ("layout/zm_sdk_rv_refresh_layout_0".equals(tag)) {
            return new ZmSdkRvRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_sdk_rv_refresh_layout is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper does not handle the layout id, so the caller can try
    // another mapper.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout must have a tagged root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so a known layout with a tagged first view still
      // reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Both the "layout/" and "layout-land/" tag of a layout map to one R.layout id, so this
    // reverse lookup drops the orientation.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when present; a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put below, so ids outside 0 to 10 yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx baseAdapters mapper comes first, then the mapper of the
    // com.minetix.platform.base package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minetix.platform.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that, under Java class-initialisation rules, its table is built only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Index is the binding-variable id and value its name; 11 entries fill ids 0 to 10 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the "_all" entry, separate from the named variables from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "colorInterface");
      sKeys.put(3, "errCKey");
      sKeys.put(4, "errContent");
      sKeys.put(5, "errLKey");
      sKeys.put(6, "item");
      sKeys.put(7, "languageInterface");
      sKeys.put(8, "refreshCKey");
      sKeys.put(9, "refreshContent");
      sKeys.put(10, "refreshLKey");
    }
  }

  /**
   * Also a nested holder, so the tag map is built on the first getLayoutId call and not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 21 keys: 17 layouts, four of which have an extra "layout-land/" tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys must match, character for character, the tag strings tested in getDataBinder; a tag
      // present in one place but not the other is bound in one direction only.
      sKeys.put("layout/zm_chat_item_chat_emoji_0", R.layout.zm_chat_item_chat_emoji);
      sKeys.put("layout-land/zm_chat_item_chat_emoji_0", R.layout.zm_chat_item_chat_emoji);
      sKeys.put("layout-land/zm_chat_item_emoji_tab_0", R.layout.zm_chat_item_emoji_tab);
      sKeys.put("layout/zm_chat_item_emoji_tab_0", R.layout.zm_chat_item_emoji_tab);
      sKeys.put("layout/zm_common_avatar_pop_click_0", R.layout.zm_common_avatar_pop_click);
      sKeys.put("layout/zm_common_dialog_chat_input_layout_0", R.layout.zm_common_dialog_chat_input_layout);
      sKeys.put("layout/zm_common_item_avatar_pop_0", R.layout.zm_common_item_avatar_pop);
      sKeys.put("layout/zm_common_item_dialog_bottom_0", R.layout.zm_common_item_dialog_bottom);
      sKeys.put("layout-land/zm_common_message_pop_long_click_0", R.layout.zm_common_message_pop_long_click);
      sKeys.put("layout/zm_common_message_pop_long_click_0", R.layout.zm_common_message_pop_long_click);
      sKeys.put("layout/zm_common_view_chat_input_0", R.layout.zm_common_view_chat_input);
      sKeys.put("layout/zm_dialog_common_bottom_0", R.layout.zm_dialog_common_bottom);
      sKeys.put("layout-land/zm_dialog_common_center_0", R.layout.zm_dialog_common_center);
      sKeys.put("layout/zm_dialog_common_center_0", R.layout.zm_dialog_common_center);
      sKeys.put("layout/zm_dialog_common_show_info_0", R.layout.zm_dialog_common_show_info);
      sKeys.put("layout/zm_dialog_loading_0", R.layout.zm_dialog_loading);
      sKeys.put("layout/zm_mojito_activity_image_0", R.layout.zm_mojito_activity_image);
      sKeys.put("layout/zm_mojito_fragment_image_0", R.layout.zm_mojito_fragment_image);
      sKeys.put("layout/zm_sdk_error_layout_0", R.layout.zm_sdk_error_layout);
      sKeys.put("layout/zm_sdk_error_new_layout_0", R.layout.zm_sdk_error_new_layout);
      sKeys.put("layout/zm_sdk_rv_refresh_layout_0", R.layout.zm_sdk_rv_refresh_layout);
    }
  }
}
