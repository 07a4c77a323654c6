/*
 * Stand-in for OneSignal 4.x's received notification (see OneSignal.java): the payload as it came.
 */
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    final JSONObject payload;

    OSNotification(JSONObject payload) {
        this.payload = payload;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(payload);
    }

    public String getBody() {
        return payload.optString("alert");
    }

    public String getRawPayload() {
        return payload.toString();
    }
}
