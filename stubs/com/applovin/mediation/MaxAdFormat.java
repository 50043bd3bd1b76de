// Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt here): the ad sizes the app asks for.
package com.applovin.mediation;

public enum MaxAdFormat {
    MREC
}
