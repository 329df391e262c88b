package com.dorreno.bwyysc.yysc.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorreno.bwyysc.yysc.channel.ChannelManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers shared by the screens: image loading, sizes, app and device state, time and
 * text formatting, and the JSON extras of calls and conversations.
 */
public class HelperUtils {
    public static final Logger log = LoggerFactory.getLogger(HelperUtils.class);

    /**
     * Last click that isFastClick2 let through, in ms.
     */
    public static long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    // ---------------------------------------------------------------- images

    public static void glideImage(Context context, Object url, int placeholderRes, int errorRes, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public static void glideImage(Context context, Object url, int placeholderRes, int errorRes, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(url).apply(options).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    /**
     * Writes the bitmap as a JPEG into the shared Pictures folder so the gallery shows it.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File file = new File(dir, fileName);
            boolean saved;
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            return saved;
        } catch (Exception e) {
            log.error("saveImageToGallery", e);
            return false;
        }
    }

    /**
     * File path behind a picked media Uri. A plain path or file:// Uri is returned as it is; a
     * content:// Uri is looked up in the media store (null when it has no file path).
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                log.error("getRealPathFromUri", e);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- sizes

    public static int dp2Pix(Context context, int dp) {
        return dp2Pix(context, (float) dp);
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2Pix(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Unrounded pixels.
     */
    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // ---------------------------------------------------------------- app, device, permissions

    /**
     * True when the last accepted click is at least MIN_CLICK_DELAY_TIME ago; the click is then
     * recorded. A second tap within that time gets false.
     */
    public static synchronized boolean isFastClick2() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Opens the system settings page of this app.
     */
    public static void gotoAppDetailIntent(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNotificationEnabled(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /**
     * True when some installed app can open this app's market:// page.
     */
    public static boolean isMarketInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * The CHANNEL meta-data of the manifest, "" if absent.
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                String channel = metaData.getString(ChannelManager.CHANNEL_KEY);
                if (channel != null) {
                    return channel;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            log.error("getChannelName", e);
        }
        return "";
    }

    /**
     * versionCode of the installed app, 0 if the package cannot be read.
     */
    public static int getVerCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * versionName of the installed app, "" if the package cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * An intent that opens displayContent (an H5 payment or download URL) in the browser.
     */
    public static Intent getIntent(String displayContent) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(displayContent));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Text of a file in the app's assets, "" if it cannot be read.
     */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            log.error("getJson " + fileName, e);
            return "";
        }
    }

    /**
     * Deletes the contents of the app's internal and external cache folders and returns how much
     * was freed, e.g. "1.25MB". Takes no context, so it uses the running application.
     */
    public static String clearAllCache() throws Exception {
        Context context = (Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        long size = 0;
        File[] dirs = {context.getCacheDir(), context.getExternalCacheDir()};
        for (File dir : dirs) {
            if (dir != null) {
                size += deleteContents(dir);
            }
        }
        return formatSize(size);
    }

    /**
     * Deletes everything below dir, keeping dir itself; returns the bytes of the deleted files.
     */
    public static long deleteContents(File dir) {
        long size = 0;
        File[] children = dir.listFiles();
        if (children == null) {
            return 0;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                size += deleteContents(child);
            } else {
                size += child.length();
            }
            if (!child.delete()) {
                log.error("cannot delete " + child);
            }
        }
        return size;
    }

    public static String formatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return BigDecimal.valueOf(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return BigDecimal.valueOf(mb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return BigDecimal.valueOf(mb / 1024).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }

    // ---------------------------------------------------------------- JSON extras

    /**
     * Extra info of a call invitation: the caller's user id, the called user's id ("calledID",
     * read back by MyNERtcCallExtension) and the name the call screens show ("customNickName").
     */
    public static String getExtraInfo(String myUserId, int userId, String nickName) {
        JSONObject json = new JSONObject();
        try {
            json.put("callerID", myUserId);
            json.put("calledID", userId);
            json.put("customNickName", nickName);
        } catch (JSONException e) {
            log.error("getExtraInfo", e);
        }
        return json.toString();
    }

    /**
     * Server extension of a conversation that carries the remark name ("customNickname").
     */
    public static String getJsonNickName(String nickName) {
        JSONObject json = new JSONObject();
        try {
            json.put("customNickname", nickName);
        } catch (JSONException e) {
            log.error("getJsonNickName", e);
        }
        return json.toString();
    }

    /**
     * Remark name and conversation id, the payload of RefreshEvent "30".
     */
    public static String getJsonNickNameAndConversaion(String nickName, String conversationID) {
        JSONObject json = new JSONObject();
        try {
            json.put("customNickname", nickName);
            json.put("conversationID", conversationID);
        } catch (JSONException e) {
            log.error("getJsonNickNameAndConversaion", e);
        }
        return json.toString();
    }

    // ---------------------------------------------------------------- dates and times

    /**
     * Age in full years of a "yyyy-MM-dd" birthday; 0 when it cannot be read.
     */
    public static int calculateAge(String birthday) {
        return getAgeFromDate(timeFormatToDate(birthday));
    }

    /**
     * Parses a "yyyy-MM-dd" date (a time after it is ignored); null when it does not parse.
     */
    public static Date timeFormatToDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Full years from birthday to today; 0 for null or a date in the future.
     */
    public static int getAgeFromDate(Date birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Epoch milliseconds in the given SimpleDateFormat pattern.
     */
    public static String getTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss", the time column of the record lists.
     */
    public static String ConverToDate3(long time) {
        return getTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Milliseconds as "mm:ss" for the voice player and recorder.
     */
    public static String timeParse(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * True when more than days whole days have passed since time (epoch ms).
     */
    public static boolean isMoreThanDays(long time, int days) {
        return System.currentTimeMillis() - time > days * 24L * 60 * 60 * 1000;
    }

    // ---------------------------------------------------------------- numbers and text

    /**
     * v1 / v2 rounded half-up to scale decimals.
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The first max characters followed by "..." when text is longer; null gives "".
     */
    public static String limitText(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    /**
     * Keeps max characters, head and tail, with "..." in the middle when text is longer.
     */
    public static String truncateMiddle(String text, int max) {
        if (text == null) {
            return "";
        }
        if (text.length() <= max) {
            return text;
        }
        int head = (max + 1) / 2;
        int tail = max - head;
        return text.substring(0, head) + "..." + text.substring(text.length() - tail);
    }

    /**
     * Items joined with ",".
     */
    public static String ListToString(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * The rights' vip field is the expiry in epoch ms; a member is VIP until then.
     */
    public static boolean isVip(String vip) {
        if (TextUtils.isEmpty(vip) || !TextUtils.isDigitsOnly(vip)) {
            return false;
        }
        try {
            return Long.parseLong(vip) > System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isMobile(String text) {
        return PhoneFormatCheckUtils.isPhoneLegal(text);
    }

    /**
     * A WeChat id: 6 to 20 letters, digits, "_" or "-", starting with a letter.
     */
    public static boolean isWeixin(String text) {
        return InputValidator.validateWithDetails(text).isValid();
    }
}
