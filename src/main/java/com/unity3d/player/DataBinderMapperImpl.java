/*
 * Maps layout tags and binding property ids for this module's data binding. Both of its layout
 * tables are empty, so getDataBinder always returns null and getLayoutId always returns 0.
 * collectDependencies names two other mappers that can supply bindings. convertBrIdToString turns
 * an id from BR back into its property name through a table that mirrors BR.
 */
package com.unity3d.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns its default of 0 for every layoutId and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int i = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (i > 0) {
      if (view.getTag() == null)
        throw new RuntimeException("view must have a tag"); 
      switch (i) {
        default:
          return null;
      } 
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and a null or empty array skips the check.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, and since InnerLayoutIdLookup has no entries,
    // every tag does.
    if (tag == null)
      return 0; 
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for ids without an entry: 27 gives "item", but 55 gives null.
    return InnerBrLookup.sKeys.get(brId);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are built on every call, and capacity 2 matches the two that are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minetix.platform.chat.ui.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Nested holder whose static table is filled when the class is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 55 covers ids 0 through 54, one per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);
    
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "btnBgType");
      sKeys.put(3, "btnContent");
      sKeys.put(4, "callback");
      sKeys.put(5, "canClick");
      sKeys.put(6, "canSendPost");
      sKeys.put(7, "canSendVote");
      sKeys.put(8, "channelTopInfoModel");
      sKeys.put(9, "colorInterface");
      sKeys.put(10, "defaultDrawableSrc");
      sKeys.put(11, "defaultSmallDrawableSrc");
      sKeys.put(12, "errCKey");
      sKeys.put(13, "errContent");
      sKeys.put(14, "errLKey");
      sKeys.put(15, "hasVote");
      sKeys.put(16, "headPicUrl");
      sKeys.put(17, "hideRight");
      sKeys.put(18, "isAnonymous");
      sKeys.put(19, "isLeader");
      sKeys.put(20, "isR4OrR5");
      sKeys.put(21, "isSeatMute");
      sKeys.put(22, "isSeatOpen");
      sKeys.put(23, "isSeatTaken");
      sKeys.put(24, "isSeatTakenByMe");
      sKeys.put(25, "isSelf");
      sKeys.put(26, "isStreamer");
      sKeys.put(27, "item");
      sKeys.put(28, "land");
      sKeys.put(29, "languageInterface");
      sKeys.put(30, "msg");
      sKeys.put(31, "nameKey");
      sKeys.put(32, "overTime");
      sKeys.put(33, "refreshCKey");
      sKeys.put(34, "refreshContent");
      sKeys.put(35, "refreshLKey");
      sKeys.put(36, "relocated");
      sKeys.put(37, "replyContent");
      sKeys.put(38, "responseCount");
      sKeys.put(39, "searchSizeKey");
      sKeys.put(40, "searchTextColorKey");
      sKeys.put(41, "searchTextHintColorKey");
      sKeys.put(42, "selectedDrawableSrc");
      sKeys.put(43, "selectedSmallDrawableSrc");
      sKeys.put(44, "time");
      sKeys.put(45, "tipsContent");
      sKeys.put(46, "title");
      sKeys.put(47, "titleColorKey");
      sKeys.put(48, "titleContent");
      sKeys.put(49, "titleFontSizeKey");
      sKeys.put(50, "titleTopMargin");
      sKeys.put(51, "totalMember");
      sKeys.put(52, "userId");
      sKeys.put(53, "viewModel");
      sKeys.put(54, "votersCount");
    }
  }
  
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
