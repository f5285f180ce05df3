/*
 * Fourth question: it receives pol, day and warm, records leto from the tapped answer and forwards
 * all four to Vopros5. The first answer counts taps and moves on only when leto is exactly 1. The
 * second answer moves on only while leto is 0. Just one tap can therefore start Vopros5 until
 * onRestart clears leto.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Vopros4 extends AppCompatActivity {
    /**
     * Only 0 or 1 is forwarded, since perehod runs only at those two values.
     */
    int leto = 0; //0- зима, 1- лето
    int pol;
    int day;
    int warm;
    private AdView mAdView;

    public void perehod() {
        // Each earlier answer is copied under a key of the same name, so later screens can read it
        // back by that name.
        Intent perehod = new Intent(Vopros4.this, Vopros5.class);
        perehod.putExtra("pol", pol);
        perehod.putExtra("day", day);
        perehod.putExtra("warm", warm);
        perehod.putExtra("leto", leto);
        startActivity(perehod);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros4);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout mRelativeLayout = findViewById(R.id.background);
        AnimationDrawable anim = (AnimationDrawable) mRelativeLayout.getBackground();
        anim.setEnterFadeDuration(10);
        anim.setExitFadeDuration(1000);
        anim.start();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        pol = intent.getIntExtra("pol", 0);
        day = intent.getIntExtra("day", 0);
        // Missing keys read as 0.
        warm= intent.getIntExtra("warm", 0);

        TextView otvet1 = findViewById(R.id.v1o1);
        otvet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Example: the first tap sets leto to 1 and starts Vopros5. A second tap
                    // before that screen appears sets it to 2 and is ignored, as is a tap on the
                    // other answer.
                    leto = leto + 1;
                    if (leto==1) {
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
                    // Does not change leto, so 0 is the value sent.
                    if (leto==0) {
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
                    Intent nazad = new Intent(Vopros4.this, MainActivity.class);
                    startActivity(nazad);
                    overridePendingTransition(R.anim.inleft, R.anim.fromright);
                    finish();
                } catch (Exception e) {}
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from Vopros5 returns here, and leto starts from 0 again so that either answer
        // can be taken anew.
        leto = 0;
    }
}
