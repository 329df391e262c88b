/*
 * Stand-in for V2NIMMessageFileAttachment of the NetEase IM SDK, which no registry here serves.
 * path is the file on this device (null on a received message until it is downloaded); url is set
 * when the file is stored on sending (a file:// URL of the stored copy).
 */
package com.netease.nimlib.sdk.v2.message.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class V2NIMMessageFileAttachment extends V2NIMMessageAttachment {

    private String path;
    private final String name;
    private final String sceneName;
    private String url;

    public V2NIMMessageFileAttachment(String path, String name, String sceneName) {
        super(null);
        this.path = path;
        this.name = name != null || path == null ? name : new File(path).getName();
        this.sceneName = sceneName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getRaw() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("sceneName", sceneName);
            json.put("url", url);
            putFields(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** Adds a subclass's own fields to the raw JSON. */
    void putFields(JSONObject json) throws JSONException {
    }
}
