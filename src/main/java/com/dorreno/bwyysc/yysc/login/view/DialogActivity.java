/*
 * Shows the dialog-styled loading screen and starts the frame animation set as the background of
 * image_icon.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.dorreno.bwyysc.R;

public class DialogActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // The background of image_icon must be an AnimationDrawable, or this cast throws and the
        // screen fails to open.
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) findViewById(R.id.image_icon)).getBackground();
        animationDrawable.start();
    }
}
