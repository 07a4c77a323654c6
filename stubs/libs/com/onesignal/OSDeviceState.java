/*
 * Stand-in for the OneSignal 4.x SDK's device state (see OneSignal): the push user id that the SDK
 * gave this install.
 */
package com.onesignal;

public class OSDeviceState {
    public String getUserId() {
        return OneSignal.userId;
    }
}
