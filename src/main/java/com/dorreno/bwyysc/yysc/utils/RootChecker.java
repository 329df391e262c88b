package com.dorreno.bwyysc.yysc.utils;

import java.io.File;
import java.io.IOException;

public class RootChecker {

    /**
     * 判断系统是否被 root
     *
     * @return true：是；false：否
     */
    public static boolean isDeviceRooted() {
        // Short-circuits in order, so the file check runs first and su is only executed if no su
        // file is found.
        return checkSuFile() || checkSuCommand() || checkSuperuserApk();
    }

    /**
     * 1. checkSuFile
     * 常见Root后手机内均会有su文件，因此，可以检查是否存在su文件
     *
     * @return true 成功root
     */
    public static boolean checkSuFile() {
        File file = new File("/system/bin/su");
        return file.exists();
    }

    /**
     * 2. checkSuCommand
     * 执行su指令，退出码为0即视为已root
     *
     * @return true 成功root
     */
    public static boolean checkSuCommand() {
        int exitValue;
        Process process = null;
        try {
            // waitFor blocks the calling thread until su exits. IOException, such as when su
            // cannot be started, counts as not rooted.
            process = Runtime.getRuntime().exec("su");
            // Tell the shell to exit so it does not wait for input.
            process.getOutputStream().write("exit\n".getBytes());
            process.getOutputStream().close();
            exitValue = process.waitFor();
        } catch (IOException | InterruptedException e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return exitValue == 0;
    }

    /**
     * 3. checkSuperuserApk
     * 获取root权限后，会将设备内安装一个超级用户的软件。因此，可以通过检查是否安装有root管理软件来判定是否已经进行root
     *
     * @return true 成功root
     */
    public static boolean checkSuperuserApk() {
        File file = new File("/system/app/Superuser.apk");
        // canRead is true only when the file exists and is readable by this process.
        return file.canRead();
    }

}
