/*
 * Subclasses JPush's JCommonService without overriding or adding anything.
 */
package com.dorreno.bwyysc.yysc.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService{}
