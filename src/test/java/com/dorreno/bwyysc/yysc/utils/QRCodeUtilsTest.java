/*
 * Renders an invite link as a 200-pixel QR bitmap and samples its pixels to check for black
 * modules on a white background. It also checks that empty content gives no bitmap at all.
 */
package com.dorreno.bwyysc.yysc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeUtilsTest {

    @Test
    public void encodesTheInviteLinkAsBlackModulesOnWhite() {
        Bitmap code = QRCodeUtils.createQRCode2("https://invite.example/?code=AB12", 200, 200, null);
        assertNotNull(code);
        assertEquals(200, code.getWidth());
        // the quiet zone is white, the top-left finder pattern starts black inside it
        assertEquals(Color.WHITE, code.getPixel(0, 0));
        boolean black = false;
        // Walks the diagonal from the corner for at most 60 pixels. The top-left finder pattern is
        // a square touching that diagonal, so a black pixel must appear there.
        for (int i = 0; i < 60 && !black; i++) {
            black = code.getPixel(i, i) == Color.BLACK;
        }
        assertEquals(true, black);
        // Empty content is expected to return null rather than throw.
        assertNull(QRCodeUtils.createQRCode2("", 200, 200, null));
    }
}
