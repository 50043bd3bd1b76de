package com.fenradex;

import androidx.databinding.DataBinderMapper;

// Layout ID constants that the data-binding mapper uses to identify its layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1 and rise by exactly one per constant, so none of them is 0 and together they
   * fill 1 to 168 with no gaps.
   */
  private static final int LAYOUT_ACTIVITYBOOST = 1;

  private static final int LAYOUT_ACTIVITYBOOSTPAYMENTWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYBOOSTREMAKE = 3;

  private static final int LAYOUT_ACTIVITYBOOSTREMAKEINFO = 4;

  private static final int LAYOUT_ACTIVITYBOOSTREMAKEPRODUCT = 5;

  private static final int LAYOUT_ACTIVITYBOOSTREMAKESTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYBOOSTREMAKESTATISTICSDETAILS = 7;

  /**
   * Names are compared letter by letter, not by meaning. ACTIVITYBOOSTREMAKESUMMARY gets 8 and
   * ACTIVITYBOOSTSUMMARY gets 9 because R sorts before S.
   */
  private static final int LAYOUT_ACTIVITYBOOSTREMAKESUMMARY = 8;

  /**
   * The plain ACTIVITYBOOST names end at 9, and the ACTIVITYBUNDLE run starts at 10, so a new
   * boost layout sorted here pushes all bundle IDs up by one.
   */
  private static final int LAYOUT_ACTIVITYBOOSTSUMMARY = 9;

  private static final int LAYOUT_ACTIVITYBUNDLE = 10;

  private static final int LAYOUT_ACTIVITYBUNDLEPAYMENTWEBVIEW = 11;

  private static final int LAYOUT_ACTIVITYBUNDLEPRODUCTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYBUNDLEREMAKESUMMARY = 13;

  private static final int LAYOUT_ACTIVITYBUNDLESETTINGS = 14;

  private static final int LAYOUT_ACTIVITYBUNDLESUMMARY = 15;

  private static final int LAYOUT_ACTIVITYCAMPAIGNS = 16;

  private static final int LAYOUT_ACTIVITYCANCELFORM = 17;

  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 18;

  private static final int LAYOUT_ACTIVITYCLOSETPROMOTIONLIST = 19;

  private static final int LAYOUT_ACTIVITYCLOSETPROMOTIONMASTER = 20;

  private static final int LAYOUT_ACTIVITYCOUPONSCONTAINER = 21;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 22;

  private static final int LAYOUT_ACTIVITYESTIMATOR = 23;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEBRANDLIST = 24;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKECATEGORYLIST = 25;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEFILTERBRAND = 26;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEFILTERCATEGORY = 27;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEFILTERCOLOR = 28;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEFILTERCONDITION = 29;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEFILTERLOCATION = 30;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEFILTERPRICE = 31;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEFILTERSIZE = 32;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEFILTERWORD = 33;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEIMAGESEARCHCAMERA = 34;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEIMAGESEARCHCROPPER = 35;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKEPRODUCT = 36;

  private static final int LAYOUT_ACTIVITYEXPLOREREMAKESEARCHMASTER = 37;

  private static final int LAYOUT_ACTIVITYEXPLORESEARCHRESULT = 38;

  private static final int LAYOUT_ACTIVITYFAVORITEPRODUCTS = 39;

  private static final int LAYOUT_ACTIVITYFINANCE = 40;

  private static final int LAYOUT_ACTIVITYGARDROPSCERTIFICATE = 41;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 42;

  private static final int LAYOUT_ACTIVITYINAPPMESSAGEANNOUNCEMENT = 43;

  private static final int LAYOUT_ACTIVITYLASTVISITED = 44;

  private static final int LAYOUT_ACTIVITYLOGINWITHEMAIL = 45;

  private static final int LAYOUT_ACTIVITYNEWMESSAGE = 46;

  private static final int LAYOUT_ACTIVITYNEWPRODUCT = 47;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTBRANDS = 48;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTCAPTUREPHOTO = 49;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTCATEGORIES = 50;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTCOLORS = 51;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTCONDITIONS = 52;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTGALLERY = 53;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTPRICE = 54;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTREMAKE = 55;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTSIZES = 56;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTSUCCESS = 57;

  private static final int LAYOUT_ACTIVITYONBOARD = 58;

  private static final int LAYOUT_ACTIVITYONBOARDINGRATE = 59;

  private static final int LAYOUT_ACTIVITYONBOARDINGRATEFORMVIEW = 60;

  private static final int LAYOUT_ACTIVITYONBOARDINGRATEMAINVIEW = 61;

  private static final int LAYOUT_ACTIVITYONBOARDINGRATESUCCESS = 62;

  private static final int LAYOUT_ACTIVITYONBOARDINGRATEUPVIEW = 63;

  private static final int LAYOUT_ACTIVITYORDERDETAILSPRODUCTLIST = 64;

  private static final int LAYOUT_ACTIVITYORDERLIST = 65;

  private static final int LAYOUT_ACTIVITYORDERREFUSEREFUNDREQUEST = 66;

  private static final int LAYOUT_ACTIVITYORDERREMAKESHIPPINGDETAILS = 67;

  private static final int LAYOUT_ACTIVITYORDERSSHIPPINGDETAIL = 68;

  private static final int LAYOUT_ACTIVITYPASSWORDRECOVERYWEBVIEW = 69;

  /**
   * The digits in a name count as ordinary characters in the sort. PAYMENT3DS comes before
   * PAYMENTADDRESS because '3' sorts before 'A'.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT3DS = 70;

  private static final int LAYOUT_ACTIVITYPAYMENTADDRESS = 71;

  private static final int LAYOUT_ACTIVITYPAYMENTCHECKOUT = 72;

  private static final int LAYOUT_ACTIVITYPAYMENTINPROGRESS = 73;

  private static final int LAYOUT_ACTIVITYPAYMENTINFOWEBVIEW = 74;

  private static final int LAYOUT_ACTIVITYPAYMENTREMAKEWEBVIEW = 75;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 76;

  private static final int LAYOUT_ACTIVITYPHONECONFIRM = 77;

  private static final int LAYOUT_ACTIVITYPHONEPREVERIFICATION = 78;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 79;

  private static final int LAYOUT_ACTIVITYPOSTSIGNUP = 80;

  private static final int LAYOUT_ACTIVITYPROFILEREMAKE = 81;

  private static final int LAYOUT_ACTIVITYPROFILEREMAKEFOLLOW = 82;

  private static final int LAYOUT_ACTIVITYPROFILEREMAKEREVIEWS = 83;

  private static final int LAYOUT_ACTIVITYPROFILEREMAKESHOPPING = 84;

  private static final int LAYOUT_ACTIVITYPROMOTEDCLOSETS = 85;

  private static final int LAYOUT_ACTIVITYREGISTERWITHEMAIL = 86;

  private static final int LAYOUT_ACTIVITYSEARCHUSERLISTTONEWMESSAGE = 87;

  private static final int LAYOUT_ACTIVITYSELLERVERIFICATION = 88;

  private static final int LAYOUT_ACTIVITYSELLERVERIFICATIONWEBVIEW = 89;

  private static final int LAYOUT_ACTIVITYSETTINGS = 90;

  private static final int LAYOUT_ACTIVITYSETTINGSADDRESSINFO = 91;

  private static final int LAYOUT_ACTIVITYSETTINGSAI = 92;

  private static final int LAYOUT_ACTIVITYSETTINGSBLOCKLIST = 93;

  private static final int LAYOUT_ACTIVITYSETTINGSBUNDLEDISCOUNT = 94;

  private static final int LAYOUT_ACTIVITYSETTINGSCURRENTPASSWORD = 95;

  private static final int LAYOUT_ACTIVITYSETTINGSDONATION = 96;

  private static final int LAYOUT_ACTIVITYSETTINGSIBAN = 97;

  private static final int LAYOUT_ACTIVITYSETTINGSIBANPASSWORDVERIFICATION = 98;

  private static final int LAYOUT_ACTIVITYSETTINGSIBANPREVIOUSIBANVERIFICATION = 99;

  private static final int LAYOUT_ACTIVITYSETTINGSIBANVERIFICATIONMETHOD = 100;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATION = 101;

  private static final int LAYOUT_ACTIVITYSETTINGSPASSIVATEACCOUNT = 102;

  private static final int LAYOUT_ACTIVITYSETTINGSPERSONALINFO = 103;

  private static final int LAYOUT_ACTIVITYSETTINGSPERSONALISATION = 104;

  private static final int LAYOUT_ACTIVITYSETTINGSPERSONALISATIONSIZE = 105;

  private static final int LAYOUT_ACTIVITYSETTINGSPRIVACY = 106;

  private static final int LAYOUT_ACTIVITYSETTINGSSHOWCITY = 107;

  private static final int LAYOUT_ACTIVITYSETTINGSUPDATEPASSWORD = 108;

  private static final int LAYOUT_ACTIVITYSETTINGSVACATIONMODE = 109;

  private static final int LAYOUT_ACTIVITYTEBCASHDRAW = 110;

  private static final int LAYOUT_ACTIVITYVERIFYUSER = 111;

  /**
   * With 112 this is the last of the ACTIVITY names. The number after a name changes its sort
   * position in the same way as a letter would.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW2 = 112;

  /**
   * Alphabetical order, not the kind of layout, decides the numbers. ADMANAGER sorts after every
   * ACTIVITY name, so item, toolbar and bottom sheet layouts begin here at 113.
   */
  private static final int LAYOUT_ADMANAGERBANNERCONTAINERITEM = 113;

  private static final int LAYOUT_BOOSTBOTTOMBAR = 114;

  private static final int LAYOUT_BOOSTREMAKEINFOFAQHEADERITEM = 115;

  private static final int LAYOUT_BOOSTREMAKEINFOFAQITEM = 116;

  private static final int LAYOUT_BOOSTREMAKEINFOHEADERITEM = 117;

  private static final int LAYOUT_BOOSTREMAKEINFOLINEITEM = 118;

  private static final int LAYOUT_BOOSTREMAKEINFOPACKAGEITEM = 119;

  private static final int LAYOUT_BOOSTREMAKEINFOSUBDESCITEM = 120;

  private static final int LAYOUT_BOOSTREMAKEPACKAGEITEM = 121;

  private static final int LAYOUT_BOOSTREMAKEPRODUCTITEM = 122;

  private static final int LAYOUT_BOOSTREMAKESELECTEDPRODUCTITEM = 123;

  private static final int LAYOUT_BOOSTREMAKESTATISTICSEMPTYITEM = 124;

  private static final int LAYOUT_BOOSTREMAKESTATISTICSHEADERITEM = 125;

  private static final int LAYOUT_BOOSTREMAKESTATISTICSITEM = 126;

  private static final int LAYOUT_BOOSTREMAKESUMMARYPRODUCTITEM = 127;

  private static final int LAYOUT_BOOSTSUMMARYTOOLBAR = 128;

  private static final int LAYOUT_BOOSTTOOLBAR = 129;

  private static final int LAYOUT_BOOSTWEBVIEWTOOLBAR = 130;

  /**
   * BOTTOMSHEET names sort between BOOST and BUNDLE, so the bundle bars and toolbars sit after
   * them from 138 onwards. They are not numbered next to the ACTIVITYBUNDLE constants at 10 to 15.
   */
  private static final int LAYOUT_BOTTOMSHEETESTIMATORAVERAGESELLING = 131;

  private static final int LAYOUT_BOTTOMSHEETESTIMATORHOWTOCALCULATE = 132;

  private static final int LAYOUT_BOTTOMSHEETNEWPRODUCTHOWTOUPLOAD = 133;

  private static final int LAYOUT_BOTTOMSHEETSELLERVERIFICATIONINFO = 134;

  private static final int LAYOUT_BOTTOMSHEETSELLERVERIFICATIONOTP = 135;

  private static final int LAYOUT_BOTTOMSHEETSIMILARPRODUCTPRICES = 136;

  private static final int LAYOUT_BOTTOMSHEETTEBCASHDRAW = 137;

  private static final int LAYOUT_BUNDLEBOTTOMBAR = 138;

  private static final int LAYOUT_BUNDLEPRODUCTDETAILCONTENT = 139;

  private static final int LAYOUT_BUNDLEREMAKESUMMARYPRODUCTITEM = 140;

  private static final int LAYOUT_BUNDLESETTINGSTOOLBAR = 141;

  private static final int LAYOUT_BUNDLESUMMARYTOOLBAR = 142;

  private static final int LAYOUT_BUNDLETOOLBAR = 143;

  private static final int LAYOUT_CAMPAIGNHEADERITEM = 144;

  private static final int LAYOUT_CAMPAIGNITEM = 145;

  private static final int LAYOUT_COUPONEMPTYITEM = 146;

  private static final int LAYOUT_COUPONGIFTITEM = 147;

  private static final int LAYOUT_COUPONHEADERITEM = 148;

  private static final int LAYOUT_COUPONHOWTOUSEHEADERITEM = 149;

  private static final int LAYOUT_COUPONHOWTOUSEINFOITEM = 150;

  private static final int LAYOUT_COUPONINFOITEM = 151;

  private static final int LAYOUT_COUPONITEM = 152;

  private static final int LAYOUT_EXPLOREREMAKEBRANDLISTEMPTYITEM = 153;

  private static final int LAYOUT_EXPLOREREMAKEBRANDLISTHEADERITEM = 154;

  private static final int LAYOUT_EXPLOREREMAKEBRANDLISTHEADERPOPULARITEM = 155;

  private static final int LAYOUT_EXPLOREREMAKEBRANDLISTITEM = 156;

  private static final int LAYOUT_EXPLOREREMAKECAROUSELBRANDITEM = 157;

  private static final int LAYOUT_EXPLOREREMAKECAROUSELCAMPAIGNITEM = 158;

  private static final int LAYOUT_EXPLOREREMAKECAROUSELCELEBRITYITEM = 159;

  private static final int LAYOUT_EXPLOREREMAKECAROUSELITEM = 160;

  private static final int LAYOUT_EXPLOREREMAKECATEGORYITEM = 161;

  private static final int LAYOUT_EXPLOREREMAKECATEGORYLISTHEADERITEM = 162;

  private static final int LAYOUT_EXPLOREREMAKECATEGORYLISTHEADERPOPULARITEM = 163;

  private static final int LAYOUT_EXPLOREREMAKECATEGORYLISTITEM = 164;

  private static final int LAYOUT_EXPLOREREMAKEEMPTYQUICKFILTERITEM = 165;

  private static final int LAYOUT_EXPLOREREMAKEFILTERBRANDEMPTYITEM = 166;

  private static final int LAYOUT_EXPLOREREMAKEFILTERBRANDHEADERITEM = 167;

  /**
   * 168 is both the highest value and the number of constants, because the sequence has no gaps. A
   * layout that sorts after this name would take 169 without changing any existing value.
   */
  private static final int LAYOUT_EXPLOREREMAKEFILTERBRANDITEM = 168;

}
