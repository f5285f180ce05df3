/*
 * Fifth question: it receives pol, day, warm and leto, records kisloe from the tapped answer and
 * forwards all five to Vopros6. It uses the same counter rule as Vopros4. The first answer
 * increments kisloe and moves on only at 1, and the second moves on only while kisloe is 0. Just
 * one tap starts Vopros6 until onRestart clears kisloe. The value sent is always 0 or 1, the two
 * values Rezultat's kisloe tests compare against.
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

public class Vopros5 extends AppCompatActivity {
    /**
     * Starts at 0, and each tap on the first answer adds one.
     */
    int kisloe = 0; //0- нет, 1- да
    int pol;
    int day;
    int warm;
    int leto;
    private AdView mAdView;

    public void perehod() {
        // The keys are the names Vopros4 used plus "kisloe", and the receiver must read them under
        // these exact names.
        Intent perehod = new Intent(Vopros5.this, Vopros6.class);
        perehod.putExtra("pol", pol);
        perehod.putExtra("day", day);
        perehod.putExtra("warm", warm);
        perehod.putExtra("leto", leto);
        perehod.putExtra("kisloe", kisloe);
        startActivity(perehod);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros5);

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
        warm= intent.getIntExtra("warm", 0);
        // Missing keys read as 0.
        leto = intent.getIntExtra("leto", 0);

        TextView otvet1 = findViewById(R.id.v1o1);
        otvet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Example: two quick taps give 1, which starts Vopros6, and then 2, which
                    // starts nothing.
                    kisloe = kisloe + 1;
                    if (kisloe==1) {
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
                    // Leaves kisloe at 0, so 0 is what perehod sends.
                    if (kisloe==0) {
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
                    Intent nazad = new Intent(Vopros5.this, MainActivity.class);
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
        // Back from Vopros6 returns here, and kisloe starts from 0 again so that either answer
        // can be taken anew.
        kisloe = 0;
    }
}
