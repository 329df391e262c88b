/*
 * Computes MD5 digests of strings, byte arrays, files and streams, returning raw digest bytes or
 * hex text from ByteUtil.toHexString. String inputs are encoded with the platform default charset
 * before hashing. The string helpers return null if MD5 is unavailable, and the file helpers
 * return null for a path that is not a regular file or cannot be read.
 */
package com.kk.io.security;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kk.io.util.ByteUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class MD5 {

    @Nullable
    public static byte[] md5String8(String text){
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            final byte[] result = digest.digest();
            // copyOfRange excludes its end index, so this keeps digest bytes 4 to 11, eight bytes,
            // which DES uses as its key.
            return Arrays.copyOfRange(result,4,12);
        } catch (NoSuchAlgorithmException e) {
            //never
        }
        return null;
    }
    @Nullable
    public static byte[] md5String16(String text){
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            // The full 16-byte digest, which AES uses as a 128-bit key.
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            //never
        }
        return null;
    }

    @Nullable
    public static String md5String(String text){
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            final byte[] result = digest.digest();
            return ByteUtil.toHexString(result);
        } catch (NoSuchAlgorithmException e) {
            //never
        }
        return null;
    }

    @WorkerThread
    @Nullable
    public static String md5File(String filePath){
        return md5(new File(filePath));
    }

    @WorkerThread
    @Nullable
    public static String md5(File file){
        if (!file.isFile()){
            return null;
        }
        // The stream is closed here; any open or read exception yields null instead of
        // propagating.
        try (final FileInputStream is = new FileInputStream(file)){
            return md5(is);
        } catch (Exception e) {
            return null;
        }
    }


    @Nullable
    public static  String md5(byte[]src) throws NoSuchAlgorithmException {
        // A null array yields null, not the digest of empty input.
        if (src == null) return null;

        final MessageDigest md5 = MessageDigest.getInstance("MD5");

        md5.update(src, 0, src.length);
        return ByteUtil.toHexString(md5.digest());
    }

    @WorkerThread
    public static String md5(InputStream in) throws NoSuchAlgorithmException, IOException {
        final int buffLen = 4096;
        byte[]buf = new byte[buffLen];
        final MessageDigest md5 = MessageDigest.getInstance("MD5");
        int len=0;
        while ((len=in.read(buf))!=-1){
            md5.update(buf,0,len);
        }
        return ByteUtil.toHexString(md5.digest());
    }
}
