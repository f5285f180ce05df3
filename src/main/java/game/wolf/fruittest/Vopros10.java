/*
 * Last question before the result: it reads the eight earlier answers from its intent, sets chasto
 * from the tapped answer, then forwards all nine as int extras to Rezultat. If the interstitial ad
 * has finished loading, a tap shows it and the screen moves on only when the ad is closed.
 * Otherwise the screen moves on at once. There is no tap counter here: each tap overwrites chasto,
 * so the value sent is the last one set, and the back view goes to MainActivity and finishes this
 * screen.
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

public class Vopros10 extends AppCompatActivity {
    /**
     * Starts at 0 and is set to 1 or 0 by the answer views before perehod runs.
     */
    int chasto = 0; //частота
    int pol;
    int day;
    int warm;
    int leto;
    int kisloe;
    int holodNapitok;
    int tropical;
    int les;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    public void perehod() {
        // These extra keys must match the names Rezultat reads, or the value arrives there as 0.
        Intent perehod = new Intent(Vopros10.this, Rezultat.class);
        perehod.putExtra("pol", pol);
        perehod.putExtra("day", day);
        perehod.putExtra("warm", warm);
        perehod.putExtra("leto", leto);
        perehod.putExtra("kisloe", kisloe);
        perehod.putExtra("holodNapitok", holodNapitok);
        perehod.putExtra("tropical", tropical);
        perehod.putExtra("les", les);
        perehod.putExtra("chasto", chasto);
        startActivity(perehod);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros10);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout mRelativeLayout = findViewById(R.id.background);
        AnimationDrawable anim = (AnimationDrawable) mRelativeLayout.getBackground();
        anim.setEnterFadeDuration(10);
        anim.setExitFadeDuration(1000);
        anim.start();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested once, when this screen is created, and nothing here
        // requests another.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Intent intent = getIntent();
        // Missing keys read as 0, so those answers are passed on as 0.
        pol = intent.getIntExtra("pol", 0);
        day = intent.getIntExtra("day", 0);
        warm= intent.getIntExtra("warm", 0);
        leto = intent.getIntExtra("leto", 0);
        kisloe = intent.getIntExtra("kisloe", 0);
        holodNapitok = intent.getIntExtra("holodNapitok", 0);
        tropical = intent.getIntExtra("tropical", 0);
        les = intent.getIntExtra("les", 0);

        TextView otvet1 = findViewById(R.id.v1o1);
        otvet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // chasto is set before the ad check so that perehod sends this answer, whether
                    // it runs now or later from onAdClosed.
                    chasto = 1;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        perehod();
                    }
                } catch (Exception e) { }
            }
        });

        TextView otvet2 = findViewById(R.id.v1o2);
        otvet2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The second answer sets chasto to 0.
                    chasto = 0;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        perehod();
                    }
                } catch (Exception e) { }
            }
        });

        TextView nazad = findViewById(R.id.nazad);
        nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent nazad = new Intent(Vopros10.this, MainActivity.class);
                    startActivity(nazad);
                    overridePendingTransition(R.anim.inleft, R.anim.fromright);
                    finish();
                } catch (Exception e) {}
            }
        });
        // The listener is attached at the end of onCreate, which runs before any tap can be
        // handled, so any ad shown by a tap already has it. When the ad closes, perehod runs with
        // the chasto set by the tap that showed the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                perehod();
            }
        });
    }
}
