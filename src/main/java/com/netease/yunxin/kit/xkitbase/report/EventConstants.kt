/*
 * Shared string keys and fixed values used when building report maps, so that every event type
 * spells the same field the same way.
 */
package com.netease.yunxin.kit.xkitbase.report

/**
 * @suppress
 */
object EventConstants {

    /**
     * Written by ApiEvent as the start time and by EventCommonFields as the time its map is built.
     */
    const val KEY_TIMESTAMP = "timeStamp"
    const val KEY_VERSION = "version"

    const val KEY_PLATFORM = "platform"
    const val KEY_DATA = "data"
    const val KEY_REPORT_TYPE = "reportType"

    const val KEY_COST_TIME = "costTime"

    const val KEY_APP_KEY = "appKey"
    const val KEY_DEVICE_ID = "deviceId"
    const val KEY_IM_VERSION = "imVersion"
    const val KEY_NERTC_VERSION = "nertcVersion"
    const val KEY_PV_ACCID = "accid"
    const val KEY_FRAMEWORK = "framework"
    const val KEY_PACKAGE_ID = "packageId"

    const val KEY_EVENT_NAME = "eventName"
    const val KEY_EVENT_REQUEST_ID = "requestId"
    const val KEY_SERVER_COST = "serverCost"

    const val KEY_MESSAGE = "message"
    const val KEY_START_TIME = "startTime"
    const val KEY_END_TIME = "endTime"
    const val KEY_DURATION = "duration"
    const val KEY_CODE = "code"
    /**
     * In ApiEvent and EventCommonFields, this key holds params serialized as a JSON string, not a
     * nested map.
     */
    const val KEY_EVENT_PARAM = "params"
    const val KEY_RESPONSE = "response"
    const val KEY_EXTRA = "extra"

    const val KEY_COMPONENT = "component"
    /**
     * ApiEvent fills this key from its methodName.
     */
    const val KEY_API_NAME = "methodName"
    const val KEY_NETWORK_TYPE = "networkType"
    /**
     * Both ApiEvent and EventCommonFields write their optional id1 and id2 under these keys only
     * when set.
     */
    const val KEY_API_ID_1 = "id1"
    const val KEY_API_ID_2 = "id2"
    const val KEY_API_EXTENSION = "extension"

    const val KEY_PV_KEY = "key"
    const val KEY_PV_PAGE = "page"
    const val KEY_PV_PRE_PAGE = "prePage"
    const val KEY_PV_USER = "user"

    /**
     * These share the strings "user" and "page" with the PV keys, so a map holding both kinds
     * would keep only the last value put.
     */
    const val KEY_UV_USER = "user"
    const val KEY_UV_PAGE = "page"

    /**
     * Holds an ACTION_TYPE_* value for ActionEvent or a PAGE_TYPE_* value for PageEvent.
     */
    const val KEY_TYPE = "type"
    const val KEY_ACTION_NAME = "actionName"
    const val KEY_ACTION_TITLE = "actionTitle"

    const val KEY_PAGE_NAME = "pageName"
    const val KEY_PRE_PAGE_NAME = "prePageName"

    const val KEY_USER_ID = "userId"

    const val KEY_DEVICE_MODEL = "model"
    const val KEY_DEVICE_MANUFACTURER = "manufacturer"
    const val KEY_OS_VERSION = "osVer"
    const val KEY_APP_NAME = "appName"
    const val KEY_APP_VERSION = "appVer"
    const val KEY_CHANNEL = "channel"

    const val PLATFORM = "Android"

    /**
     * Chosen by the ActionEvent click, custom and input factories.
     */
    const val ACTION_TYPE_CLICK = "click"
    const val ACTION_TYPE_CUSTOM = "custom"
    const val ACTION_TYPE_INPUT = "input"

    /**
     * Set by the PageEvent factories; turnClose switches an open event to close.
     */
    const val PAGE_TYPE_OPEN = "open"
    const val PAGE_TYPE_CLOSE = "close"
}
