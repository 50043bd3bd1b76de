// Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt here): the ad a listener hears about.
package com.applovin.mediation;

public interface MaxAd {

    String getAdUnitId();
}
