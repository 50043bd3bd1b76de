// Stand-in for the AdMost ad SDK (admost.sdk, not served): the AdMostInterstitial callback.
package admost.sdk.listener;

public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onShown(String network);

    void onClicked(String network);

    void onDismiss(String network);

    void onComplete(String network);

    void onStatusChanged(int status);
}
