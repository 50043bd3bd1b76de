/*
 * Wraps the list of OnboardModel entries returned for onboarding; the constructor stores the given
 * list reference unchanged.
 */
package com.fenradex.model.network.inits;

import com.fenradex.model.entity.inits.OnboardModel;

import java.io.Serializable;
import java.util.List;

public class OnboardRespModel implements Serializable {
    public List<OnboardModel> onboard;

    public OnboardRespModel(List<OnboardModel> onboard) {
        this.onboard = onboard;
    }

}
