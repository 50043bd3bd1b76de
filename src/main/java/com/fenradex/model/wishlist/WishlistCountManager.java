/*
 * Fetches the signed-in user's wishlist count from the server once at construction and caches it
 * for one listener at a time. A caller registers through getWishlistCount. If the count has
 * already arrived it is delivered at once, and otherwise setWishlistCount delivers it when the
 * response lands. The listener is held weakly, so registering does not keep it alive, and
 * removeListener stops later deliveries.
 */
package com.fenradex.model.wishlist;

import com.fenradex.library.network.Request;
import com.fenradex.others.util.PerstntSharedPref;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WishlistCountManager {
    private int wishlistCount;
    private boolean wishlistRequestCompleted;
    private Listener listener;
    private WeakReference<Listener> listenerRef;

    public interface Listener{
        void onWishlistCountReady(int count);
    }

    public WishlistCountManager(){
        this.wishlistCount = 0;
        this.wishlistRequestCompleted = false;
        this.runWishlistCountRequest();
    }

    private void runWishlistCountRequest(){
        // Without a stored token no request is made, so the completed flag stays false and a
        // listener hears a count only if setWishlistCount is called directly.
        if(!PerstntSharedPref.hasToken())
            return;

        this.wishlistRequestCompleted = false;
        new Request("https://api.marketplace.example/V1.1/shop/wishlist/count").execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // A missing or empty count is treated as zero. A non-numeric string makes
                // Integer.valueOf throw NumberFormatException.
                if(!response.has("count")){
                    setWishlistCount(0);
                    return;
                }
                try {
                    String stringCount = response.getString("count");
                    if(stringCount.equals("")){
                        setWishlistCount(0);
                        return;
                    }
                    setWishlistCount(Integer.valueOf(stringCount));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFail(String errorMsgTitle, boolean internetConnectivity) {
            }
        });
    }

    public void getWishlistCount(Listener listener){
        // Each call replaces the previous listener, and only the latest one is notified.
        this.listenerRef = new WeakReference<>(listener);
        if(this.wishlistRequestCompleted && this.listenerRef.get() != null)
            this.listenerRef.get().onWishlistCountReady(this.wishlistCount);
    }

    public void removeListener(){
        this.listenerRef = null;
    }

    public void setWishlistCount(int wishlistCount) {
        // Setting the flag here lets later getWishlistCount calls receive the cached value
        // immediately.
        this.wishlistCount = wishlistCount;
        this.wishlistRequestCompleted = true;
        if(this.listenerRef != null && this.listenerRef.get() != null)
            this.listenerRef.get().onWishlistCountReady(this.wishlistCount);
    }
}
