// Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt here): why a load or display failed.
package com.applovin.mediation;

public interface MaxError {

    int getCode();

    String getMessage();

    int getMediatedNetworkErrorCode();

    String getMediatedNetworkErrorMessage();
}
