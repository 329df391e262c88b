/*
 * Stand-in for JPush's JCommonService (cn.jpush.android), which no registry here serves: the
 * service the push core runs in; with no push connection it does nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
