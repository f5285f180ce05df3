/*
 * First question: pol records which of two answers was tapped, and perehod passes it to Vopros2 as
 * the "pol" extra. The first answer counts taps upward and moves on only when the count reaches
 * exactly 1. The second answer moves on only while the count is still 0. This way at most one tap
 * starts Vopros2 until onRestart sets pol back to 0, and the back view returns to MainActivity
 * instead.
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

public class Vopros1 extends AppCompatActivity {
    /**
     * Only 0 or 1 is ever sent on, because perehod is called only at those two values.
     */
    int pol = 0; //0 - жен 1 - муж
    private AdView mAdView;

    /**
     * This screen is not finished, so back returns here, and onRestart clears pol.
     */
    public void perehod() {
        // Sends pol as it stands at the moment of the call.
        Intent perehod = new Intent(Vopros1.this, Vopros2.class);
        perehod.putExtra("pol", pol);
        startActivity(perehod);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout mRelativeLayout = findViewById(R.id.background);
        AnimationDrawable anim = (AnimationDrawable) mRelativeLayout.getBackground();
        anim.setEnterFadeDuration(10);
        anim.setExitFadeDuration(1000);
        anim.start();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView otvet1 = findViewById(R.id.v1o1);
        otvet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Example: the first tap makes pol 1 and starts Vopros2. A quick second tap
                    // makes it 2 and starts nothing. A tap on the other answer then does nothing
                    // either, because pol is no longer 0.
                    pol++;
                    if (pol==1) {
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
                    // Leaves pol at 0, so 0 is the value perehod sends.
                    if (pol==0) {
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
                    // Starts MainActivity with no intent flags and finishes only this screen.
                    Intent nazad = new Intent(Vopros1.this, MainActivity.class);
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
        // Back from Vopros2 returns here, and pol starts from 0 again so that either answer
        // can be taken anew.
        pol = 0;
    }
}
