/*
 * Decodes image files at a reduced sample size and writes them again as new files, returning the
 * new path. If decoding fails, the input path comes back unchanged. compress writes a PNG with a
 * random ten-character name into the external storage root. compressToWebp and compressCutToWebp
 * decode at half size and write WebP files, named after the source file, into the app's external
 * files directory. I/O errors are only printed.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.dorreno.bwyysc.yysc.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompressUtils {
    public final static Logger log = LoggerFactory.getLogger(CompressUtils.class);

    /**
     * 按比例压缩图片
     * @param bitmap 输入图片文件
     * @return 压缩后的文件路径
     */
    public static  String compress(int samOsize, File bitmap) {

        String fileName;
        File file;
        File sdCardDir =Environment.getExternalStorageDirectory();
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // A decode with inJustDecodeBounds set returns null and only fills outWidth and outHeight
        // in newOpts. Those bounds are not read afterwards.
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        Bitmap bitmap_temp = BitmapFactory.decodeFile(bitmap.getAbsolutePath(), newOpts);
        newOpts.inJustDecodeBounds = false;
        // Example: samOsize 4 on a 4000x3000 source decodes to about 1000x750 pixels.
        newOpts.inSampleSize=samOsize;//设置缩放比例
        //重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        bitmap_temp = BitmapFactory.decodeFile(bitmap.getAbsolutePath(), newOpts);

        // An unreadable or non-image file writes nothing, and the caller gets the original path
        // back.
        if (bitmap_temp == null)
            return bitmap.getAbsolutePath();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect. The size reduction comes only from
        // the sample size.
        bitmap_temp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // A random name means each call creates a new file instead of overwriting an earlier
        // output.
        fileName =getRandomString(10)+".png";
        try {
            FileOutputStream fos = new FileOutputStream(new File(sdCardDir,fileName));
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Built from the intended name, so this path is returned whether or not the write above
        // succeeded.
        return sdCardDir.getPath()+"/"+fileName;
    }


    /**
     * 按比例压缩图片
     * @param path 输入图片文件路径
     * @return 压缩后的文件路径
     */
    public static  String compressToWebp(String path) {

        // App-specific external directory, so different source files with the same derived name
        // overwrite each other here.
        File sdCardDir =new File(MyApplication.getApplication().getExternalFilesDir(null).getPath());
        if(!sdCardDir.exists())
            sdCardDir.mkdirs();

        String []dataArr=path.split("/");
        // Example: "/a/b/IMG.1.jpg" gives the last segment "IMG.1.jpg", which splits to ["IMG",
        // "1", "jpg"].
        String []dataArrTemp=dataArr[dataArr.length - 1].split("\\.");

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        newOpts.inSampleSize = 2;
        Bitmap bitmap_temp = BitmapFactory.decodeFile(path, newOpts);
        if(null!=bitmap_temp){

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Lossy WebP at quality 50, on top of the 2x downsample.
            bitmap_temp.compress(Bitmap.CompressFormat.WEBP, 50, baos);
            String fileName;
            // Three or more dot parts keep the first and second-to-last parts: "IMG.1.jpg" becomes
            // "IMG.1.webp" and "a.b.c.jpg" becomes "a.c.webp". Otherwise only the first part is
            // kept: "IMG.jpg" becomes "IMG.webp".
            if (dataArrTemp.length > 2) {

                fileName = dataArrTemp[0] + "." + dataArrTemp[dataArrTemp.length - 2] + ".webp";
            } else {
                fileName = dataArrTemp[0] + ".webp";
            }
            try {
                FileOutputStream fos = new FileOutputStream(new File(sdCardDir, fileName));
                try {
                    fos.write(baos.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
                // path is replaced only after the write finishes, so on a decode or I/O failure
                // the input path is returned.
                path = sdCardDir.getPath() + "/" + fileName;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * 将图片压缩为webp格式
     *
     * @param path 输入图片文件路径
     * @return 压缩后的文件路径
     */
    public static String  compressCutToWebp(String path) {
        File sdCardDir =new File(MyApplication.getApplication().getExternalFilesDir(null).getPath());
        if(!sdCardDir.exists())
            sdCardDir.mkdirs();

        String []dataArr=path.split("/");
        String []dataArrTemp=dataArr[dataArr.length - 1].split("\\.");

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        newOpts.inSampleSize = 2;
        Bitmap bitmap_temp = BitmapFactory.decodeFile(path, newOpts);

        if (bitmap_temp == null)
            return path;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 WebP keeps more detail than compressToWebp; the size still shrinks through
        // the half-size decode.
        bitmap_temp.compress(Bitmap.CompressFormat.WEBP, 100, baos);
        // Only the part before the first dot is used: "a.b.jpg" and "a.c.png" both map to
        // "a.webp".
        String  fileName = dataArrTemp[0] + ".webp";

        try {
            FileOutputStream  fos = new FileOutputStream(new File(sdCardDir, fileName));
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returned even if the write failed, so the file may not exist.
        return sdCardDir.getPath()+"/"+fileName;
    }
    /**
     * 生成随机字符串
     * @param length
     * @return
     */
    public  static  String getRandomString(int length){
        String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random=new Random();
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<length;i++){
            // 62 matches the length of str, so every index is valid. Example: length 10 gives one
            // of 62^10 possible names.
            int number=random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }
}
