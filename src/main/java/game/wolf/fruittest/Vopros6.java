/*
 * Shows the sixth question of the quiz chain, records the answer as holodNapitok, and forwards it
 * with the five earlier answers to Vopros7. onCreate reads pol, day, warm, leto and kisloe from
 * the launching Intent, using 0 when an extra is absent. It then starts a banner ad and begins
 * loading an interstitial. A tap on either answer either shows the loaded interstitial, whose
 * close callback then calls perehod, or calls perehod directly; the nazad text returns to
 * MainActivity instead.
 */
package game.wolf.fruittest;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Sixth question screen. The "v1o1" answer sets holodNapitok to 1 and "v1o2" sets it to 0. Both
 * answers lead to Vopros7, through an interstitial ad when one has loaded.
 */
public class Vopros6 extends AppCompatActivity {

    /**
     * Loaded once in onCreate. Its close listener is the only path into perehod other than the
     * direct calls from the answer taps.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Answers carried from earlier screens; perehod sends them on under the same extra keys they
     * were read with.
     */
    int pol, kisloe, warm, day, leto;
    int holodNapitok=0;

    /**
     * Starts Vopros7 with all six values as int extras. This activity is not finished, so Back
     * from Vopros7 comes back here, and a new tap sends the newly chosen holodNapitok.
     */
    public void perehod(){
        Intent intent1 = new Intent(this, Vopros7.class);
        //передадим данные для подсчета
        intent1.putExtra("pol",pol);
        intent1.putExtra("day",day);
        intent1.putExtra("warm",warm);
        intent1.putExtra("leto",leto);
        intent1.putExtra("kisloe",kisloe);
        intent1.putExtra("holodNapitok",holodNapitok);
        startActivity(intent1);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros6);

        //скрываем статус бар
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout = findViewById(R.id.background);
        // The cast throws unless the background of R.id.background is an AnimationDrawable. Its
        // frames fade in over 10 ms and out over 1000 ms.
        AnimationDrawable animationDrawable = (AnimationDrawable) layout.getBackground();
        animationDrawable.setEnterFadeDuration(10);
        animationDrawable.setExitFadeDuration(1000);
        animationDrawable.start();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //получили интент
        Intent intent = getIntent();
        pol=intent.getIntExtra("pol",0);
        day=intent.getIntExtra("day",0);
        warm=intent.getIntExtra("warm",0);
        leto=intent.getIntExtra("leto",0);
        kisloe=intent.getIntExtra("kisloe",0);



        TextView vo1 = findViewById(R.id.v1o1);
        vo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Set before moving on, so the value sent is the answer tapped last.
                    holodNapitok = 1;
                    // Without a loaded ad the tap moves on at once; with one, moving on waits for
                    // onAdClosed.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        perehod();
                    }
                } catch (Exception e) {
                }
            }
        });

        TextView vo2 = findViewById(R.id.v1o2);
        vo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holodNapitok = 0;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        perehod();
                    }
                } catch (Exception e) {
                }
            }
        });

        TextView nazadText=findViewById(R.id.nazad);
        nazadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Goes back to the start screen and finishes this one, so the answers held in
                    // this activity's fields are dropped.
                    Intent intent = new Intent(Vopros6.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.inleft, R.anim.fromright);
                    finish();
                } catch (Exception e) {
                }
            }
        });

        // Click callbacks run only after onCreate returns, so this listener is in place before any
        // answer can show the ad. Closing the ad is what moves the quiz on.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                perehod();
            }
        });


    }

}
