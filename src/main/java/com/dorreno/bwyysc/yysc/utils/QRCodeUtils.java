/*
 * Renders text into a QR code Bitmap with ZXing and can stamp a logo in its centre. createQRCode2
 * encodes with UTF-8, error-correction level H and a two-module margin, copies the BitMatrix into
 * an opaque black-and-white ARGB pixel array, and hands the result to addLogo when a logo is
 * supplied. addLogo draws the code onto a fresh bitmap, then draws the logo scaled to one fifth of
 * the code's width and centred. The methods return null on empty text, a zero-size base bitmap, a
 * failed encode or a failed draw.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtils {
    public static Bitmap createQRCode2(String url, int width, int height, Bitmap bm) {
        try {
            // Null or empty text yields null before any encoding, so callers must check the
            // result.
            if (url == null || "".equals(url)) {
                return null;
            }
            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is ZXing's highest error-correction level, which keeps the code readable
            // when the centre logo covers part of it.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 2);
            BitMatrix matrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, width, height,
                    hst);
            // Row-major layout: pixel (x, y) sits at y * width + x, so (5, 2) in a 300-wide code
            // is index 605.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap baseBitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            baseBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bm == null ? baseBitmap : addLogo(baseBitmap, bm);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap addLogo(Bitmap baseBitmap, Bitmap logoBitmap) {
        if (baseBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return baseBitmap;
        }
        int baseDim = baseBitmap.getWidth();
        int baseHeight = baseBitmap.getHeight();
        int logoDim = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        if (baseDim == 0 || baseHeight == 0) {
            return null;
        }
        if (logoDim == 0 || logoHeight == 0) {
            return baseBitmap;
        }
        // logo 缩放到二维码宽度的 1/5
        float scaleSize = baseDim * 1.0f / 5 / logoDim;

        Bitmap bitmap = Bitmap.createBitmap(baseDim, baseHeight,
                Bitmap.Config.ARGB_8888);  //创建一个bitmap
        try {
            Canvas canvas = new Canvas(bitmap);  //新建一个canvas
            canvas.drawBitmap(baseBitmap, 0, 0, null);  //在 0，0坐标开始画入原始图片
            // The logo is positioned to be centred in unscaled coordinates, and scaling about the
            // centre point keeps it centred in the final image.
            canvas.scale(scaleSize, scaleSize, baseDim / 2, baseHeight / 2);
            canvas.drawBitmap(logoBitmap, (baseDim - logoDim) / 2,
                    (baseHeight - logoHeight) / 2, null);  //画入logo(Bitmap)对象
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
