/*
 * Runs ShortLinkDownloader against a local JDK HttpServer, where one short link answers 302 to a
 * file path and another answers 404. Each download reports through a Result whose latch the test
 * awaits. The test then checks the written bytes and the final progress value, and for the failure
 * that no file was left behind. The server binds port 0 so that the system picks a free port, and
 * finally stops it even when an assertion fails.
 */
package com.dorreno.bwyysc.yysc.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The update dialog downloads the new install package through a short link.
 */
public class ShortLinkDownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Collects callbacks from the downloader. The latch counts down once on either success or
     * failure, so await returns on whichever one ends the download.
     */
    public static class Result implements ShortLinkDownloader.DownloadCallback {
        final CountDownLatch done = new CountDownLatch(1);
        final List<Integer> progress = new ArrayList<>();
        File file;
        Exception error;

        @Override
        public void onProgress(int p) {
            progress.add(p);
        }

        @Override
        public void onSuccess(File f) {
            file = f;
            done.countDown();
        }

        @Override
        public void onFailure(Exception e) {
            error = e;
            done.countDown();
        }
    }

    @Test
    public void followsTheShortLinkAndWritesThePackageOrReportsFailure() throws Exception {
        // A patterned 100,000-byte body, rather than zeros, so that a shifted, truncated or
        // repeated block changes the comparison.
        byte[] apk = new byte[100_000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/s/abc", exchange -> {
            // The Location is relative, so the downloader has to resolve it against the host and
            // port of the short link.
            exchange.getResponseHeaders().add("Location", "/files/app-release.apk");
            // A length of -1 tells HttpServer that the response has no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/files/app-release.apk", exchange -> {
            // Sending the exact length sets Content-Length, so the downloader can report progress
            // as a share of the total.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.createContext("/s/gone", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The download subfolder does not exist yet, so a successful download also shows that
            // the parent directory gets created.
            File dest = new File(folder.getRoot(), "download/yuemian.apk");

            Result ok = new Result();
            new ShortLinkDownloader().downloadFromShortLink(base + "/s/abc", dest.getPath(), ok);
            // The ten-second bound makes a hung download fail the test instead of blocking it.
            assertTrue(ok.done.await(10, TimeUnit.SECONDS));
            assertEquals(null, ok.error);
            assertEquals(dest, ok.file);
            assertArrayEquals(apk, Files.readAllBytes(dest.toPath()));
            // Only the last progress value is checked, and it must be 100 once the whole body is
            // written.
            assertEquals(Integer.valueOf(100), ok.progress.get(ok.progress.size() - 1));

            File missing = new File(folder.getRoot(), "other.apk");
            Result gone = new Result();
            new ShortLinkDownloader().downloadFromShortLink(base + "/s/gone", missing.getPath(), gone);
            assertTrue(gone.done.await(10, TimeUnit.SECONDS));
            assertNotNull(gone.error);
            assertEquals(null, gone.file);
            // A failed download must leave no partial or empty file at the destination.
            assertFalse(missing.exists());
        } finally {
            // A delay of 0 closes the server at once.
            server.stop(0);
        }
    }
}
