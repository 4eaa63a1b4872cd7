package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher screen: opens the Suits screen, the Face placer screen and My Creations. The first two
 * store cat_pos (0 suits, 1 face frames), which the editor reads to pick its layout.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.suits).setOnClickListener(v -> open(0, SuitCategory.class));
        findViewById(R.id.face_placer).setOnClickListener(v -> open(1, FaceplacerCategory.class));
        findViewById(R.id.my_creations).setOnClickListener(v -> startActivity(new Intent(this, CreationActivity.class)));
    }

    private void open(int catPos, Class<?> screen) {
        // apply() writes to disk in the background, but the in-memory value is already set when
        // the next screen reads it.
        getSharedPreferences("MyPref", MODE_PRIVATE).edit().putInt("cat_pos", catPos).apply();
        startActivity(new Intent(this, screen));
    }
}
