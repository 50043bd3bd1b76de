/*
 * Integer ids for data-binding variables and properties: _all is 0 and the other names follow from
 * 1 to 39 in alphabetical order, each one higher than the last. Binding classes and observable
 * models pass these ids to calls such as setVariable or notifyPropertyChanged. Renumbering or
 * reusing an id would make a binding update the wrong variable.
 */
package com.fenradex;

public class BR {
  /**
   * Zero is the data-binding wildcard: a change reported with this id makes every bound expression
   * re-read its value, not just one property.
   */
  public static final int _all = 0;

  public static final int activityViewModel = 1;

  public static final int allowToSelect = 2;

  public static final int args = 3;

  public static final int avatarOverlayType = 4;

  public static final int avatarUrl = 5;

  public static final int buttonAction = 6;

  public static final int buttonStyle = 7;

  public static final int callbacks = 8;

  public static final int colorIconUrl = 9;

  public static final int countText = 10;

  public static final int dialogType = 11;

  public static final int displayOnly = 12;

  public static final int error = 13;

  public static final int faqItem = 14;

  public static final int hasMultipleSelection = 15;

  public static final int hasNetworkError = 16;

  public static final int imageUrl = 17;

  public static final int isFirstItem = 18;

  public static final int isWaitingFirstLoad = 19;

  public static final int item = 20;

  public static final int mainViewModel = 21;

  public static final int message = 22;

  public static final int navState = 23;

  public static final int phone = 24;

  public static final int previewImage = 25;

  public static final int productCount = 26;

  public static final int screenType = 27;

  public static final int section = 28;

  public static final int selectedPackage = 29;

  public static final int shareViewModel = 30;

  public static final int shouldButtonEnabled = 31;

  public static final int showCheckboxItems = 32;

  public static final int showHeader = 33;

  public static final int status = 34;

  public static final int time = 35;

  public static final int title = 36;

  public static final int type = 37;

  public static final int value = 38;

  /**
   * The highest id, 39. A new variable name takes its place in the alphabetical run, which shifts
   * the numbers after it.
   */
  public static final int viewModel = 39;
}
