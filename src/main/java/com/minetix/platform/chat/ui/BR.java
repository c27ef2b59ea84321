/*
 * Integer ids for bindable properties, numbered consecutively from zero in alphabetical order of
 * their names; binding code refers to properties through these constants.
 */
package com.minetix.platform.chat.ui;

public class BR {
  /**
   * Id zero is reserved to mean every property at once, so a change notification carrying it
   * refreshes all bindings.
   */
  public static final int _all = 0;

  /**
   * Real property ids start at 1 and rise by one per name, so adding a name shifts every later
   * number; code should use the constants rather than literal values.
   */
  public static final int avatarUrl = 1;

  public static final int btnBgType = 2;

  public static final int btnContent = 3;

  public static final int callback = 4;

  public static final int canClick = 5;

  public static final int canSendPost = 6;

  public static final int canSendVote = 7;

  public static final int channelTopInfoModel = 8;

  public static final int colorInterface = 9;

  public static final int defaultDrawableSrc = 10;

  public static final int defaultSmallDrawableSrc = 11;

  /**
   * errCKey sorts before errContent because uppercase letters order before lowercase ones, which
   * is why the err and refresh keys interleave.
   */
  public static final int errCKey = 12;

  public static final int errContent = 13;

  public static final int errLKey = 14;

  public static final int hasVote = 15;

  public static final int headPicUrl = 16;

  public static final int hideRight = 17;

  public static final int isAnonymous = 18;

  public static final int isLeader = 19;

  public static final int isR4OrR5 = 20;

  public static final int isSeatMute = 21;

  public static final int isSeatOpen = 22;

  public static final int isSeatTaken = 23;

  public static final int isSeatTakenByMe = 24;

  public static final int isSelf = 25;

  public static final int isStreamer = 26;

  public static final int item = 27;

  public static final int land = 28;

  public static final int languageInterface = 29;

  public static final int msg = 30;

  public static final int nameKey = 31;

  public static final int overTime = 32;

  public static final int refreshCKey = 33;

  public static final int refreshContent = 34;

  public static final int refreshLKey = 35;

  public static final int relocated = 36;

  public static final int replyContent = 37;

  public static final int responseCount = 38;

  public static final int searchSizeKey = 39;

  public static final int searchTextColorKey = 40;

  public static final int searchTextHintColorKey = 41;

  public static final int selectedDrawableSrc = 42;

  public static final int selectedSmallDrawableSrc = 43;

  public static final int time = 44;

  public static final int tipsContent = 45;

  public static final int title = 46;

  public static final int titleColorKey = 47;

  public static final int titleContent = 48;

  public static final int titleFontSizeKey = 49;

  public static final int titleTopMargin = 50;

  public static final int totalMember = 51;

  public static final int userId = 52;

  public static final int viewModel = 53;

  /**
   * votersCount holds the highest id, 54, so the set spans 55 ids including _all.
   */
  public static final int votersCount = 54;
}
