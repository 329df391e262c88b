/*
 * Keeps a device identifier by copying a random UUID between a text file on shared storage and the
 * value stored through SharedUtil. getUUID prefers the file when storage permissions are held and
 * copies its value into SharedUtil, or fills the file from SharedUtil when the file is empty.
 * Without permissions it reads only SharedUtil. If neither source has a value, a new random UUID
 * is generated and stored in SharedUtil.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceUUIDUtils {
    public final static Logger log = LoggerFactory.getLogger(DeviceUUIDUtils.class);

    /**
     * Created when the class loads, so filePath reflects the storage state at that moment.
     */
    public static final DeviceUUIDUtils instance = new DeviceUUIDUtils();

    public final String filePath;

    public DeviceUUIDUtils() {
        //检测外部存储是否已挂载
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Chosen once: the external storage root when mounted, otherwise the download cache
            // directory.
            filePath = Environment.getExternalStorageDirectory().toString() + File.separator + "sjjdunfennjefnes_uuid_token.txt";
        } else
            filePath = Environment.getDownloadCacheDirectory().toString() + File.separator + "sjjdunfennjefnes_uuid_token.txt";
    }


    /**
     * 判断是否缺少权限
     */
    public static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    public static boolean lacksPermissions(Context mContexts, String[] permissions){
        for (String per : permissions){
            // Returns true at the first denied permission. An empty array returns false.
            if (lacksPermission(mContexts,per)){
                return true;
            }
        }
        return false;
    }

    public static DeviceUUIDUtils getInstance() {

        return instance;
    }


    public final String getUUIDString() {
        String uuid = UUID.randomUUID().toString();

        return uuid;
    }

    public void setUUIDtoSp() {

        SharedUtil.setUuid(getUUIDString());

    }


    public final String getUUIDfromSp() {

        return SharedUtil.getUuid();

    }

    public String getUUID(Context cls) {
        String uuid = "";
        // Only the returned permission names are used here; the false argument is passed through
        // unchanged.
        String[] premissions = StoragePermissionHelper.requestStoragePermissions(cls, false).toArray(new String[0]);
        if (lacksPermissions(cls, premissions)) {
            log.error("-----没有读写权限------");
            uuid = getUUIDfromSp();
        } else {
            uuid = getUUIDfromFile();
            // Non-empty file content wins and overwrites the SharedUtil value.
            if (!TextUtils.isEmpty(uuid)) {
                log.error("-----有权限---有值---" + uuid);
                SharedUtil.setUuid(uuid);
            } else {
                log.error("-----有权限---无值---");
                uuid = getUUIDfromSp();
                // An empty file is filled from SharedUtil. If SharedUtil is empty too, an empty or
                // null value is written, and a null value throws inside saveUUIDtoFile and is
                // caught there.
                saveUUIDtoFile(uuid);
            }
        }
        if (TextUtils.isEmpty(uuid)) {
            // The new UUID goes only into SharedUtil. The file is filled on a later call, through
            // the empty-file branch above.
            DeviceUUIDUtils.getInstance().setUUIDtoSp();
            uuid = getUUIDfromSp();
        }
        return uuid;
    }


    public void saveUUIDtoFile(String uuid) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            // Opened without append, so the file is truncated and holds only the latest value.
            try (FileOutputStream outStream = new FileOutputStream(file)) {
                outStream.write(uuid.getBytes());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getUUIDfromFile() {

        // Returns null when the file is missing. It returns "" when the file exists but storage is
        // not mounted or cannot be read; getUUID treats both as empty.
        if (!new File(filePath).exists()) {
            return null;
        }
        byte[] buffer = new byte[1024];
        StringBuffer sb = new StringBuffer();
        //检测外部存储是否已挂载
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try (FileInputStream inputStream = new FileInputStream(filePath)) {
                int n = inputStream.read(buffer);
                while (n > 0) {
                    sb.append(new String(buffer, 0, n));
                    n = inputStream.read(buffer);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


}
