/*
 * Shows the ninth question, records the answer as les (1 for v1o1, 0 for v1o2), and forwards it
 * with the seven earlier values to Vopros10. onCreate reads pol through tropical from the Intent,
 * each 0 when absent, and loads a banner ad; les is not read and starts at 0. Taps are counted as
 * in Vopros7: only the first v1o1 tap navigates, v1o2 navigates only while les is 0, and onRestart
 * resets les on return.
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

public class Vopros9 extends AppCompatActivity {

    private AdView mAdView;

    /**
     * les is declared alongside the carried values but is set only by the v1o1 handler and
     * onRestart.
     */
    int pol, kisloe, warm, day, leto, holodNapitok, tropical, les=0;


    /**
     * Sends eight extras, of which les is the only one this screen adds. It is 1 after v1o1 and 0
     * after v1o2, because the handlers call this method only at those values.
     */
    public void perehod(){
        Intent intent1 = new Intent(this, Vopros10.class);
        //передадим данные для подсчета
        intent1.putExtra("pol",pol);
        intent1.putExtra("day",day);
        intent1.putExtra("warm",warm);
        intent1.putExtra("leto",leto);
        intent1.putExtra("kisloe",kisloe);
        intent1.putExtra("holodNapitok",holodNapitok);
        intent1.putExtra("tropical",tropical);
        intent1.putExtra("les",les);
        startActivity(intent1);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros9);

        //скрываем статус бар
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout = findViewById(R.id.background);
        // The cast throws unless the layout background is an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) layout.getBackground();
        animationDrawable.setEnterFadeDuration(10);
        animationDrawable.setExitFadeDuration(1000);
        animationDrawable.start();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //получили интент
        Intent intent = getIntent();
        pol=intent.getIntExtra("pol",0);
        day=intent.getIntExtra("day",0);
        warm=intent.getIntExtra("warm",0);
        leto=intent.getIntExtra("leto",0);
        kisloe=intent.getIntExtra("kisloe",0);
        holodNapitok=intent.getIntExtra("holodNapitok",0);
        // All of these are only relayed here.
        tropical=intent.getIntExtra("tropical",0);



        TextView vo1 = findViewById(R.id.v1o1);
        vo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Example: the first tap takes les from 0 to 1 and opens Vopros10 with les=1;
                    // a further tap before leaving gives 2 and does nothing.
                    les++;
                    if (les==1){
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
                    // Skipped once any v1o1 tap has been counted, so les=0 is sent only if v1o1
                    // has not been tapped since creation or the last restart.
                    if (les==0){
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
                    // Returns to the start screen and finishes this activity, discarding the
                    // values it carries.
                    Intent intent = new Intent(Vopros9.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.inleft, R.anim.fromright);
                    finish();
                } catch (Exception e) {
                }
            }
        });


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from Vopros10 returns here, and les starts from 0 again so that either answer
        // can be taken anew.
        les = 0;
    }
}
