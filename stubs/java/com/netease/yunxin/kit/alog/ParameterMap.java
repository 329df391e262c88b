/*
 * Stand-in for ParameterMap of the NetEase XKit (alog), which no registry here serves: a method
 * name and its parameters, printed as "method(key=value, ...)" by ALog.dApi.
 */
package com.netease.yunxin.kit.alog;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParameterMap {

    private final String method;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    public ParameterMap(String method) {
        this.method = method;
    }

    public ParameterMap append(String key, Object value) {
        parameters.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(method).append('(');
        String separator = "";
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            text.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
            separator = ", ";
        }
        return text.append(')').toString();
    }
}
