/*
 * Stand-in for FetchResult of the NetEase XKit common UI kit, which no registry here serves: what a
 * kit view model posts to its LiveData - the status, the data, what kind of change it is and, for
 * a change at one place in a list, the index (-1 for none).
 */
package com.netease.yunxin.kit.common.ui.viewmodel;

public class FetchResult<T> {

    public enum FetchType {
        Init,
        Add,
        Update,
        Remove
    }

    private LoadStatus loadStatus;
    private T data;
    private FetchType type = FetchType.Init;
    private int typeIndex = -1;
    private int errorCode;
    private String errorMsg;

    public FetchResult(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public FetchResult(FetchType type, T data) {
        this(LoadStatus.Success);
        this.type = type;
        this.data = data;
    }

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public FetchType getType() {
        return type;
    }

    public void setType(FetchType type) {
        this.type = type;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setError(int code, String msg) {
        loadStatus = LoadStatus.Error;
        errorCode = code;
        errorMsg = msg;
    }
}
