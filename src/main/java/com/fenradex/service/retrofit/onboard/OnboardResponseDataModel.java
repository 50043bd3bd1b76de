/*
 * The middle layer of the onboarding response, holding only the splash section that is reached
 * through the data field of OnboardResponse.
 */
package com.fenradex.service.retrofit.onboard;

import java.io.Serializable;

public class OnboardResponseDataModel implements Serializable {

    public OnboardSplashModel splash;

    public OnboardSplashModel getSplash() {
        return splash;
    }

    public void setSplash(OnboardSplashModel splash) {
        this.splash = splash;
    }
}
