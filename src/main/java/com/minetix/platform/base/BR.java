/*
 * Maps each bindable property name to a fixed int id, so binding code refers to properties by
 * constant instead of by string.
 */
package com.minetix.platform.base;

/**
 * Data binding data binding model
 */
public class BR {
  /**
   * _all is 0, the id Android data binding uses to mean that every property changed at once; the
   * named ids start at 1.
   */
  public final static int _all = 0;

  /**
   * Ids are dense and follow the names' case-sensitive alphabetical order, e.g. avatarUrl 1,
   * btnBgType 2, btnContent 3; adding a name in its sorted place would shift every later id, so
   * code should use the constants, never literal numbers.
   */
  public final static int avatarUrl = 1;

  public final static int btnBgType = 2;

  public final static int btnContent = 3;

  public final static int callback = 4;

  public final static int canClick = 5;

  public final static int canSendPost = 6;

  public final static int canSendVote = 7;

  public final static int channelTopInfoModel = 8;

  public final static int colorInterface = 9;

  public final static int defaultDrawableSrc = 10;

  public final static int defaultSmallDrawableSrc = 11;

  public final static int errCKey = 12;

  public final static int errContent = 13;

  public final static int errLKey = 14;

  public final static int hasVote = 15;

  public final static int headPicUrl = 16;

  public final static int hideRight = 17;

  public final static int isAnonymous = 18;

  public final static int isLeader = 19;

  public final static int isR4OrR5 = 20;

  public final static int isSeatMute = 21;

  public final static int isSeatOpen = 22;

  public final static int isSeatTaken = 23;

  public final static int isSeatTakenByMe = 24;

  public final static int isSelf = 25;

  public final static int isStreamer = 26;

  public final static int item = 27;

  public final static int land = 28;

  public final static int languageInterface = 29;

  public final static int msg = 30;

  public final static int nameKey = 31;

  public final static int overTime = 32;

  public final static int refreshCKey = 33;

  public final static int refreshContent = 34;

  public final static int refreshLKey = 35;

  public final static int relocated = 36;

  public final static int replyContent = 37;

  public final static int responseCount = 38;

  public final static int searchSizeKey = 39;

  public final static int searchTextColorKey = 40;

  public final static int searchTextHintColorKey = 41;

  public final static int selectedDrawableSrc = 42;

  public final static int selectedSmallDrawableSrc = 43;

  public final static int time = 44;

  public final static int tipsContent = 45;

  public final static int title = 46;

  public final static int titleColorKey = 47;

  public final static int titleContent = 48;

  public final static int titleFontSizeKey = 49;

  public final static int titleTopMargin = 50;

  public final static int totalMember = 51;

  public final static int userId = 52;

  public final static int viewModel = 53;

  /**
   * Last id: 54 names plus _all give 55 ids, 0 through 54.
   */
  public final static int votersCount = 54;
}
