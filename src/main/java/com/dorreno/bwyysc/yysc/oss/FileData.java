/*
 * Describes a stored object by its key, an md5 part and a numeric user id, parsed from names
 * shaped like md5_userId.ext. It is passed between Android components as a Parcelable. from()
 * strips any path with getObjectByUri, splits at the first underscore and stops at the first dot
 * after it. The static getUserId helpers pull the id text out of raw names or paths without
 * building an object. writeToParcel and the Parcel constructor must keep the same field order:
 * md5, userId, objectKey.
 */
package com.dorreno.bwyysc.yysc.oss;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class FileData implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, as the Parcelable contract
     * requires.
     */
    public static final Creator<FileData> CREATOR = new Creator<FileData>() {
        @Override
        public FileData createFromParcel(Parcel source) {
            return new FileData(source);
        }

        @Override
        public FileData[] newArray(int size) {
            return new FileData[size];
        }
    };
    public static final String NULL = "00000000000000000000000000000000_0";
    public final String md5;
    public final int userId;
    public final String objectKey;

    public FileData(String objectKey, String md5, int userId) {
        this.md5 = md5;
        this.userId = userId;
        this.objectKey = objectKey;
    }

    /**
     * Example: "a/b/abc_12.jpg" gives objectKey "abc_12.jpg", md5 "abc" and userId 12, while
     * "abc_12" with no dot takes everything after the underscore. Returns null when the name has
     * no underscore. Digit strings beyond int range make Integer.parseInt throw
     * NumberFormatException.
     */
    public static FileData from(String sourceName) {
        int index;
        String md5;
        String userId;
        String objectName = getObjectByUri(sourceName);
        int separator = objectName.indexOf("_");
        if (separator < 0) {
            return null;
        }
        // The dot search starts at the separator, so a dot inside the md5 part does not end the
        // user id.
        int to = objectName.indexOf(".", separator);
        String md5Part = objectName.substring(0, separator);
        if (to > 0) {
            index = separator + 1;
            userId = objectName.substring(index, to);
            md5 = md5Part;
        } else {
            index = separator + 1;
            userId = objectName.substring(index);
            md5 = md5Part;
        }
        // A user id that is empty or has non-digit characters maps to 0 instead of being parsed.
        if (TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId)) {
            return new FileData(objectName, md5, 0);
        }
        return new FileData(objectName, md5, Integer.parseInt(userId));
    }

    /**
     * Keeps only the text after the last slash, so "dir/x_1.png" becomes "x_1.png". A string with
     * no slash comes back unchanged.
     */
    public static String getObjectByUri(String uri) {
        int index = uri.lastIndexOf('/');
        if (index >= 0) {
            return uri.substring(index + 1);
        }
        return uri;
    }

    public int getUserId() {
        return this.userId;
    }

    /**
     * Splits on every underscore and returns the second piece, so "abc_12.jpg" gives "12.jpg" with
     * the extension kept. Returns "" for null or when there is no underscore.
     */
    public static String getUserId(String sourceName) {
        if (sourceName == null) {
            return "";
        }
        String[] strs = sourceName.split("_");
        if (strs.length > 1) {
            return strs[1];
        }
        return "";
    }

    /**
     * Returns the first path segment, or the second one when "tmp/" appears anywhere. For example,
     * "7/a.png" and "tmp/7/a.png" both give "7". Returns "" for null.
     */
    public static String getUserId2(String sourceName) {
        if (sourceName == null) {
            return "";
        }
        String[] strs = sourceName.split("/");
        if (strs.length > 0) {
            if (sourceName.contains("tmp/")) {
                if (strs.length > 1) {
                    return strs[1];
                }
                return "";
            }
            return strs[0];
        }
        return "";
    }

    @Override
    @NonNull
    public String toString() {
        // Concatenating with "" turns a null objectKey into the text "null", so the @NonNull
        // return holds.
        return this.objectKey + "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.md5);
        dest.writeInt(this.userId);
        dest.writeString(this.objectKey);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Changing one order without
     * the other misaligns every field.
     */
    public FileData(Parcel in) {
        this.md5 = in.readString();
        this.userId = in.readInt();
        this.objectKey = in.readString();
    }
}
