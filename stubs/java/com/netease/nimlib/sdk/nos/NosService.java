/*
 * Stand-in for NosService of the NetEase IM SDK, which no registry here serves. upload copies the
 * file into the app's files dir (files/nim/nos) on a background thread and answers with the file://
 * URL of the copy, which Glide and streams read back; a missing file fails with 404.
 */
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.standin.PendingResult;
import com.netease.nimlib.standin.StandIn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class NosService {

    NosService() {
    }

    public AbortableFuture<String> upload(File file, String mimeType) {
        PendingResult<String> result = new PendingResult<>();
        StandIn.io(() -> {
            try {
                result.succeed(StandIn.store(file, mimeType, null));
            } catch (FileNotFoundException e) {
                result.fail(StandIn.NOT_FOUND);
            } catch (IOException | RuntimeException e) {
                result.exception(e);
            }
        });
        return result;
    }
}
