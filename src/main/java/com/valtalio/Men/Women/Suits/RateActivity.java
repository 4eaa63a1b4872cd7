/*
 * Shows a rating prompt and records the outcome in default shared preferences under the keys posi
 * and posi1. Closing or cancelling sets posi to 50 and returns to HomeActivity. A five-star rating
 * sets both keys to 50 and opens the app's Play Store page. One to four stars sets posi to 50 and
 * posi1 to 0, then returns home. With no rating chosen, the screen stays open with a prompt. Back
 * is ignored, so the buttons are the only way out.
 */
package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

public class RateActivity extends Activity {

    RatingBar ratingBar;
    ImageView rate_button, canclerate, close_rate;
    SharedPreferences app_Preferences1;
    SharedPreferences.Editor editor;
    /**
     * Hold the stored values read just before each overwrite.
     */
    int posi,posi1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        ratingBar=findViewById(R.id.ratingBar);
        rate_button=findViewById(R.id.rate_button);
        close_rate=findViewById(R.id.close_rate);
        canclerate=findViewById(R.id.canclerate);
        // Close and cancel run identical handlers.
        close_rate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            app_Preferences1=
                                    PreferenceManager.getDefaultSharedPreferences(RateActivity.this);
                            posi=app_Preferences1.getInt("posi", 0);

                            editor = app_Preferences1.edit();
                            editor.putInt("posi",50);
                            // commit writes synchronously, so the value is stored before
                            // HomeActivity starts.
                            editor.commit();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Still runs when the preference write fails, so the user leaves the
                        // screen either way.
                        startActivity(new Intent(RateActivity.this.getApplicationContext(), HomeActivity.class));
                        finish();
                    }
                });

        canclerate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            app_Preferences1=
                                    PreferenceManager.getDefaultSharedPreferences(RateActivity.this);
                            posi=app_Preferences1.getInt("posi", 0);

                            editor = app_Preferences1.edit();
                            editor.putInt("posi",50);
                            editor.commit();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        startActivity(new Intent(RateActivity.this.getApplicationContext(), HomeActivity.class));
                        finish();
                    }
                });
        rate_button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A rating of 5.0 or more takes the store branch; for example, 4.5 falls
                        // to the middle branch and 0 to the prompt.
                        if (ratingBar.getRating()>=5.0f){
                            try{
                                app_Preferences1=
                                        PreferenceManager.getDefaultSharedPreferences(RateActivity.this);
                                posi=app_Preferences1.getInt("posi", 0);
                                posi1=app_Preferences1.getInt("posi1", 0);

                                editor = app_Preferences1.edit();
                                editor.putInt("posi",50);
                                editor.putInt("posi1",50);
                                editor.commit();
                            }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                try {

                                // ACTION_VIEW on this web URL lets the system choose a handler
                                // such as the store app or a browser; if none exists,
                                // startActivity throws and the generic toast is shown instead.
                                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +
                                        getPackageName()));
                                startActivity(intent);

                                Toast.makeText(RateActivity.this,getResources().getString(R.string.rateplay),Toast.LENGTH_SHORT).show();

                            }catch(Exception e){
                                Toast.makeText(RateActivity.this, "Exception occured", Toast.LENGTH_SHORT).show();
                            }
                               // Unlike the other exits, this branch finishes without starting
                               // HomeActivity, so the screen beneath this one in the back stack is
                               // shown when the user returns.
                               finish();
                        }else if(ratingBar.getRating()>0&&ratingBar.getRating()<5){

                            // Failures in this write are swallowed without being logged.
                            try{
                                app_Preferences1=
                                        PreferenceManager.getDefaultSharedPreferences(RateActivity.this);
                                posi=app_Preferences1.getInt("posi", 0);
                                posi1=app_Preferences1.getInt("posi1", 0);

                                editor = app_Preferences1.edit();
                                editor.putInt("posi",50);
                                // posi1 is reset to 0 rather than left alone, so a later low
                                // rating overwrites the 50 stored by an earlier five-star rating.
                                editor.putInt("posi1",0);
                                editor.commit();
                            }catch (Exception ex) {

                            }

                            Toast.makeText(RateActivity.this,getResources().getString(R.string.thankfeed),Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(RateActivity.this.getApplicationContext(), HomeActivity.class));
                            finish();
                        }else {
                            // A rating of 0 means nothing was selected: nothing is stored and the
                            // screen stays open.
                            Toast.makeText(RateActivity.this,"Please select the rating",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Empty body, so the system back action does nothing here.
     */
    @Override
    public void onBackPressed() {}
}
