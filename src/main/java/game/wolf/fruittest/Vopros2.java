/*
 * Second question: it receives pol from Vopros1, records day from the tapped answer and passes
 * both to Vopros3 through perehod. The first answer increments day and moves on only when day
 * reaches 1. The second answer moves on only while day is 0. A repeated or mixed tap therefore
 * starts nothing more until onRestart resets day, and the back view returns to MainActivity.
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

public class Vopros2 extends AppCompatActivity {
    /**
     * Only 0 or 1 reaches Vopros3, since perehod is called only at those two values.
     */
    int day = 0; //0 - вечер, ночь, 1 - день, утро
    int pol;
    private AdView mAdView;

    public void perehod() {
        Intent perehod = new Intent(Vopros2.this, Vopros3.class);
        perehod.putExtra("pol", pol);
        perehod.putExtra("day", day);
        startActivity(perehod);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros2);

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
        // pol is read once here and passed on unchanged, and a missing extra gives 0.
        pol = intent.getIntExtra("pol", 0);

        TextView otvet1 = findViewById(R.id.v1o1);
        otvet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Example: two quick taps make day 1 and then 2, so only the first tap starts
                    // Vopros3. A later tap on the other answer is ignored because day is no longer
                    // 0.
                    day++;
                    if (day==1) {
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
                    // day stays 0 here, so 0 is the value sent.
                    if (day==0) {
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
                    Intent nazad = new Intent(Vopros2.this, MainActivity.class);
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
        // Back from Vopros3 returns here, and day starts from 0 again so that either answer
        // can be taken anew.
        day = 0;
    }
}
