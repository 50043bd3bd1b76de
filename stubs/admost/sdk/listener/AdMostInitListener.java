// Stand-in for the AdMost ad SDK (admost.sdk, not served): the AdMost.init callback.
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
