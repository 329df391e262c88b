/*
 * Converts between the AI model call types and the packet type c, whose fields are addressed by
 * integer tags. a(NIMProxyAIModelCallParams) fills an outgoing packet, turning nested content,
 * message lists and model settings into JSON strings through the other a overloads; a(c) reads an
 * incoming packet into a b.c record and parses its model config JSON. Two more methods turn RAG
 * info lists into and out of JSON arrays. Each JSON helper logs the errors it catches and returns
 * null.
 */
package com.netease.nimlib.a;

import android.text.TextUtils;

import com.netease.nimlib.log.c.b.a;
import com.netease.nimlib.o.l;
import com.netease.nimlib.push.packet.b.c;
import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage;
import com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams;
import com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {

    public static c a(NIMProxyAIModelCallParams params) {
        c packet = new c();
        // Null params still yield a packet, just with no tags set.
        if (params == null) return packet;
        packet.a(1, params.getAccountId());
        packet.a(3, params.getRequestId());
        packet.a(4, a(params.getContent()));
        packet.a(2, a(params.getMessages()));
        packet.a(5, params.getPromptVariables());
        packet.a(6, a(params.getModelConfigParams()));
        NIMProxyAICallAntispamConfig antispamConfig = params.getAntispamConfig();
        // Tags 7 and 8 are written only with an antispam config, the flag as 1 or 0; tag 9 is
        // always written.
        if (antispamConfig != null) {
            packet.a(7, antispamConfig.getAntispamBusinessId());
            packet.a(8, antispamConfig.isAntispamEnabled() ? 1 : 0);
        }
        packet.a(9, params.isAIStream() ? 1 : 0);
        return packet;
    }

    public static String a(NIMAIModelCallContent content) {
        if (content == null) return null;
        try {
            JSONObject jsonContent = new JSONObject();
            // Under org.json, putting a null value removes the key, so a null message or type is
            // simply absent from the output.
            jsonContent.put("msg", content.getMsg());
            jsonContent.put("type", content.getType());
            return jsonContent.toString();
        } catch (JSONException e) {
            a.e("AIProtocolTransfer", "toJson NIMAIModelCallContent error", e);
        }
        return null;
    }

    public static String a(List<NIMAIModelCallMessage> messages) {
        // An empty list gives null rather than an empty JSON array.
        if (messages == null || messages.isEmpty()) return null;
        try {
            JSONArray array = new JSONArray();
            JSONObject jsonContent;
            for (NIMAIModelCallMessage message : messages) {
                jsonContent = new JSONObject();
                // The role key is written only when a role is set, using its getValue().
                if (message.getRole() != null) {
                    jsonContent.put("role", message.getRole().getValue());
                }
                jsonContent.put("msg", message.getMsg());
                jsonContent.put("type", message.getType());
                array.put(jsonContent);
            }
            return array.toString();
        } catch (JSONException e) {
            a.e("AIProtocolTransfer", "toJson NIMAIModelCallMessage list error", e);
        }
        return null;
    }

    public static String a(NIMAIModelConfigParams params) {
        if (params == null) return null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("prompt", params.getPrompt());
            jsonObject.put("maxTokens", params.getMaxTokens());
            jsonObject.put("topP", params.getTopP());
            jsonObject.put("temperature", params.getTemperature());
            return jsonObject.toString();
        } catch (JSONException e) {
            a.e("NIMAIModelConfigParams", "toJson error", e);
        }
        return null;
    }

    public static com.netease.nimlib.a.b.c a(c p) {
        if (p == null) return null;
        com.netease.nimlib.a.b.c info = new com.netease.nimlib.a.b.c();
        // Tags 1, 3, 4, 5 and 7 to 10 are read with c(), tags 6 and 11 with d(), and tags 15 and
        // 16 with e(); tag 12 is parsed below.
        info.a(p.c(1));
        info.b(p.c(3));
        info.c(p.c(4));
        info.d(p.c(5));
        info.a(Integer.valueOf(p.d(6)));
        info.e(p.c(7));
        info.f(p.c(8));
        info.g(p.c(9));
        info.h(p.c(10));
        info.a(NIMAIModelType.typeOfValue(p.d(11)));

        NIMAIModelConfig nimaiModelConfig = null;
        String modelConfig = p.c(12);
        // Tag 12 is parsed only when non-empty; if its JSON is invalid the config stays null, but
        // a failure after the object is created keeps the fields already set.
        if (!TextUtils.isEmpty(modelConfig)) {
            try {
                JSONObject json = new JSONObject(modelConfig);
                nimaiModelConfig = new NIMAIModelConfig();
                // optString gives an empty string for a missing key, so model and prompt are
                // always set, while the numeric fields are set only when present.
                nimaiModelConfig.setModel(json.optString("model"));
                nimaiModelConfig.setPrompt(json.optString("prompt"));
                if (json.has("maxTokens")) {
                    nimaiModelConfig.setMaxTokens(json.optInt("maxTokens"));
                }
                if (json.has("topP")) {
                    nimaiModelConfig.setTopP(json.optDouble("topP"));
                }
                if (json.has("temperature")) {
                    nimaiModelConfig.setTemperature(json.optDouble("temperature"));
                }
                if (json.has("prompt_keys")) {
                    List<String> variables = l.c(json.getString("prompt_keys"));
                    if (variables != null) {
                        nimaiModelConfig.setPromptKeys(variables);
                    }
                    nimaiModelConfig.setPromptKeys(variables);
                }
            } catch (Exception e) {
                a.e("AIProtocolTransfer", "fromPropertyToAiUser: parse modelConfig failed, modelConfig=" + modelConfig, e);
            }
        }
        info.a(nimaiModelConfig);
        info.a(p.e(15));
        info.b(p.e(16));
        return info;
    }

    public static List<NIMAIRAGInfo> a(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<NIMAIRAGInfo> data = new ArrayList<>(array.length());
            // Any element that is not an object, or any other failure, makes the whole result null
            // rather than a partial list.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String name = object.optString("name");
                String icon = object.optString("icon");
                String title = object.optString("title");
                String desc = object.optString("desc");
                // desc falls back to the description key when missing or empty; absent strings
                // become empty and an absent time becomes 0.
                if (TextUtils.isEmpty(desc)) {
                    desc = object.optString("description");
                }
                long time = object.optLong("time");
                String url = object.optString("url");
                data.add(new NIMAIRAGInfo(name, icon, title, desc, time, url));
            }
            return data;
        } catch (Throwable e) {
            a.e("AIProtocolTransfer", "fromJson: parse json failed, json=" + json, e);
        }
        return null;
    }

    public static String b(List<NIMAIRAGInfo> list) {
        if (list == null || list.isEmpty()) return null;
        try {
            JSONArray array = new JSONArray();
            JSONObject jsonContent;
            for (NIMAIRAGInfo info : list) {
                jsonContent = new JSONObject();
                jsonContent.put("name", info.getName());
                jsonContent.put("icon", info.getIcon());
                jsonContent.put("title", info.getTitle());
                // The description is written under desc, the key the parser reads first, so a list
                // parsed back keeps it.
                jsonContent.put("desc", info.getDescription());
                jsonContent.put("time", info.getTime());
                jsonContent.put("url", info.getUrl());
                array.put(jsonContent);
            }
            return array.toString();
        } catch (Throwable t) {
            a.e("AIProtocolTransfer", "toJsonOfRAGList error", t);
        }
        return null;
    }

}
