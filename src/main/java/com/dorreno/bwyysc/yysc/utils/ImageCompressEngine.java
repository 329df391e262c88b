/*
 * Connects Luban compression to the picture selector's CompressEngine. It turns each selected path
 * into a Uri, hands the whole batch to Luban, and writes each compressed file's path back into the
 * LocalMedia at the same index. The same list is passed back through the callback when the last
 * index reports success or failure. ignoreBy(100) tells Luban to skip files of about 100 KB or
 * less.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressEngine implements CompressEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        // 使用鲁班压缩图片
        List<Uri> veryLarge = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String availablePath = list.get(i).getAvailablePath();
            Uri uri = (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath))
                    ? Uri.parse(availablePath)
                    : Uri.fromFile(new File(availablePath));
            veryLarge.add(uri);
        }
        // With an empty selection the callback fires at once, because Luban would report nothing.
        if (veryLarge.size() == 0) {
            call.onCall(list);
            return;
        }
        Luban.with(context)
                .load(veryLarge)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Only local image paths are compressed. Remote or non-image paths pass
                        // through uncompressed.
                        return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path);
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Example: a source ending "IMG_1.png" keeps ".png" after a generated
                        // "CMP_" name. A path with no dot gets ".jpg".
                        int index = filePath.lastIndexOf(".");

                        String ext = index != -1
                                ? filePath.substring(index)
                                : ".jpg";
                        String newFileName = DateUtils.getCreateFileName("CMP_") + ext;

                        return newFileName;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int index, File compressFile) {
                        LocalMedia media = list.get(index);
                        // On success the item is marked compressed. On Android Q and above the
                        // sandbox path also points at the compressed file; below Q it is cleared.
                        if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                            media.setCompressed(true);
                            media.setCompressPath(compressFile.getAbsolutePath());
                            media.setSandboxPath(SdkVersionUtils.isQ()
                                    ? media.getCompressPath()
                                    : null);
                        }

                        // Completion depends on the last index reporting, not on a count of
                        // finished items.
                        if (index == list.size() - 1) {
                            call.onCall(list);
                        }
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        // An index of -1 changes no item and does not call back. A failed item
                        // keeps its original path, with no compressed or sandbox path.
                        if (index != -1) {
                            LocalMedia media = list.get(index);
                            media.setCompressed(false);
                            media.setCompressPath(null);
                            media.setSandboxPath(null);

                            if (index == list.size() - 1) {
                                call.onCall(list);
                            }
                        }
                    }
                }).launch();
    }
}
