/*
 * Stand-in for V2NIMMessageLocationAttachment of the NetEase IM SDK, which no registry here serves.
 */
package com.netease.nimlib.sdk.v2.message.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class V2NIMMessageLocationAttachment extends V2NIMMessageAttachment {

    private final double latitude;
    private final double longitude;
    private final String address;

    public V2NIMMessageLocationAttachment(double latitude, double longitude, String address) {
        super(null);
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String getRaw() {
        JSONObject json = new JSONObject();
        try {
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("address", address);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
