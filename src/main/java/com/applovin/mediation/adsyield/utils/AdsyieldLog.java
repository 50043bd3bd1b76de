/*
 * Logs debugging output under the "Adsyield" tag, with every active method gated by the static
 * enabled flag. logMessage and logTagged have empty bodies and log nothing. logNativeMaterial
 * writes the ad source type, the native type and then a single multi-line dump of the material's
 * getter values. logDebug adds a suffix to the tag naming the calling thread.
 */
package com.applovin.mediation.adsyield.utils;

import android.os.Looper;
import android.util.Log;

import com.anythink.nativead.api.ATNativeMaterial;

public class AdsyieldLog {
    public static final String TAG = "Adsyield";
    /**
     * A static boolean defaults to false, so nothing is logged until a caller sets it to true.
     */
    public static boolean enabled;

    public static void logMessage(String message) {
    }

    public static void logTagged(String tag, String message) {
    }

    public static void logNativeMaterial(ATNativeMaterial meterial) {
        if(!enabled)return;
        // The ad type is compared as a string: "1" logs video with its duration, "2" logs image,
        // and any other value logs unknown.
        switch (meterial.getAdType()) {
            case "1":
                Log.i(AdsyieldLog.TAG,"Ad source type: Video, video duration: "+meterial.getVideoDuration());
                break;
            case "2":
                Log.i(AdsyieldLog.TAG,"Ad source type: Image");
                break;
            default:
                Log.i(AdsyieldLog.TAG,"Ad source type: Unknown");
                break;

        }

        // A native type other than 1 or 2 adds no line here.
        switch(meterial.getNativeType()){
            case 1:
                Log.i(AdsyieldLog.TAG,"Native type: Feed");
                break;
            case 2:
                Log.i(AdsyieldLog.TAG,"Native type: Patch");
                break;
        }

        // All values go into one Log.i call, so they appear as a single log entry split by
        // newlines.
        Log.i(AdsyieldLog.TAG, "show native material:"+"\n"
                +"getTitle:"+meterial.getTitle()+"\n"
                +"getDescriptionText:"+meterial.getDescriptionText()+"\n"
                +"getNativeType:"+meterial.getNativeType()+"\n"
                +"getAdMediaView:"+meterial.getAdMediaView()+"\n"
                +"getAdIconView:"+meterial.getAdIconView()+"\n"
                +"getIconImageUrl:"+meterial.getIconImageUrl()+"\n"
                +"getMainImageUrl:"+meterial.getMainImageUrl()+"\n"
                +"getMainImageWidth:"+meterial.getMainImageWidth()+"\n"
                +"getMainImageHeight:"+meterial.getMainImageHeight()+"\n"
                +"getVideoWidth:"+meterial.getVideoWidth()+"\n"
                +"getVideoHeight:"+meterial.getVideoHeight()+"\n"
                +"getAppPrice:"+meterial.getAppPrice()+"\n"
                +"getAppCommentNum:"+meterial.getAppCommentNum()+"\n"
                +"getCallToActionText:"+meterial.getCallToActionText()+"\n"
                +"getStarRating:"+meterial.getStarRating()+"\n"
                +"getVideoUrl:"+meterial.getVideoUrl()+"\n"
                +"getAdChoiceIconUrl:"+meterial.getAdChoiceIconUrl()+"\n"
                +"getAdFrom:"+meterial.getAdFrom()+"\n"
                +"getImageUrlList:"+meterial.getImageUrlList()+"\n"
                +"getNetworkInfoMap:"+meterial.getNetworkInfoMap()+"\n"
                +"getAdAppInfo:"+meterial.getAdAppInfo()+"\n"
                +"getNativeAdInteractionType:"+meterial.getNativeAdInteractionType()+"\n"
                +"getVideoDuration:"+meterial.getVideoDuration()+"\n"
                +"getAdvertiserName:"+meterial.getAdvertiserName()+"\n"
                +"getNativeType:"+meterial.getNativeType()+"\n"
                +"getAdType:"+meterial.getAdType()+"\n"
                +"getNativeCustomVideo:"+meterial.getNativeCustomVideo()+"\n"
                +"getAdLogo:"+meterial.getAdLogo()+"\n"
                +"getNativeExpressWidth:"+meterial.getNativeExpressWidth()+"\n"
                +"getNativeExpressHeight"+meterial.getNativeExpressHeight()
                +"\n");
    }

    public static void logDebug(String msg){
        if (!enabled) return;

        // The tag becomes "Adsyield_mainThread" on the main looper's thread and
        // "Adsyield_subThread" otherwise, including on threads with no looper, where myLooper
        // returns null.
        Log.i(AdsyieldLog.TAG+ "_"+(Looper.getMainLooper() == Looper.myLooper()?"mainThread":"subThread"),msg);
    }

}
