package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the picture the editor has just saved; its path comes in the extra "ss".
 */
public class SaveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        ImageView saved = findViewById(R.id.saved_image);
        // decodeFile gives null for an unreadable file, which leaves the image empty.
        saved.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("ss")));
    }
}
