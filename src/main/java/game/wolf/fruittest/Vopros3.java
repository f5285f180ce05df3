/*
 * Third question: it receives pol and day, sets warm from the tapped answer and passes all three
 * to Vopros4. Each answer first writes warm. It then shows the interstitial if one has loaded, or
 * otherwise calls perehod at once. Closing the ad calls perehod through the listener. There is no
 * tap counter or onRestart reset here, so each tap overwrites warm and perehod sends the value
 * written last.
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

public class Vopros3 extends AppCompatActivity {
    /**
     * Defaults to 0 and is written by each answer before any navigation.
     */
    int warm = 0; //0- холодно, 1- тепло
    int pol;
    int day;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    public void perehod() {
        Intent perehod = new Intent(Vopros3.this, Vopros4.class);
        perehod.putExtra("pol", pol);
        perehod.putExtra("day", day);
        perehod.putExtra("warm", warm);
        startActivity(perehod);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros3);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout mRelativeLayout = findViewById(R.id.background);
        AnimationDrawable anim = (AnimationDrawable) mRelativeLayout.getBackground();
        anim.setEnterFadeDuration(10);
        anim.setExitFadeDuration(1000);
        anim.start();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // One interstitial is requested each time this screen is created.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Intent intent = getIntent();
        pol = intent.getIntExtra("pol", 0);
        // Missing extras read as 0.
        day = intent.getIntExtra("day", 0);

        TextView otvet1 = findViewById(R.id.v1o1);
        otvet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Set before the ad check so that perehod sends this value, whether it runs
                    // now or after the ad closes.
                    warm = 1;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        perehod();
                    }
                } catch (Exception e) {}
            }
        });

        TextView otvet2 = findViewById(R.id.v1o2);
        otvet2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The second answer sets warm to 0.
                    warm = 0;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        perehod();
                    }
                } catch (Exception e) {}

            }
        });

        TextView nazad = findViewById(R.id.nazad);
        nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Starts MainActivity and finishes only this screen.
                    Intent nazad = new Intent(Vopros3.this, MainActivity.class);
                    startActivity(nazad);
                    overridePendingTransition(R.anim.inleft, R.anim.fromright);
                    finish();
                } catch (Exception e) {}
            }
        });
        // Registered at the end of onCreate, before any tap can be handled. After the ad is
        // dismissed, the listener continues to Vopros4 with the current warm.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                perehod();
            }
        });
    }
}
