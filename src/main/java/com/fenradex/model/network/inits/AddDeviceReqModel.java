/*
 * Bundles six device and app descriptor strings into one request object for registering a device.
 */
package com.fenradex.model.network.inits;

import java.io.Serializable;

public class AddDeviceReqModel implements Serializable {
    public String deviceToken, platform, deviceName, model, appVersion, systemVersion;

    /**
     * All six parameters are Strings stored in declaration order, so swapping two arguments at a
     * call site still compiles without error.
     */
    public AddDeviceReqModel(String deviceToken, String platform, String deviceName, String model, String appVersion, String systemVersion) {
        this.deviceToken = deviceToken;
        this.platform = platform;
        this.deviceName = deviceName;
        this.model = model;
        this.appVersion = appVersion;
        this.systemVersion = systemVersion;
    }

}
