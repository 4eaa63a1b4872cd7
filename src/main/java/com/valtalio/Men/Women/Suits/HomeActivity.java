package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher screen: opens the Suits screen, the Face placer screen and My Creations.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.my_creations).setOnClickListener(v -> startActivity(new Intent(this, CreationActivity.class)));
    }
}
