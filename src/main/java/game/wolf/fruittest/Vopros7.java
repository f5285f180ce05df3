/*
 * Shows the seventh question, adds the answer as tropical (1 for v1o1, 0 for v1o2), and forwards
 * it with the six earlier answers to Vopros8. onCreate reads the six values from the Intent, each
 * defaulting to 0, and loads a banner ad; tropical itself starts at 0. The v1o1 handler counts
 * taps so that only the first one navigates. v1o2 navigates only while no v1o1 tap has been
 * counted, and onRestart clears the count when the user comes back.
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

public class Vopros7 extends AppCompatActivity {

    private AdView mAdView;

    int pol, kisloe, warm, day, leto, holodNapitok;
    /**
     * Counts v1o1 taps since creation or the last onRestart. Any value above 0 blocks v1o2, and
     * only the tap that makes it 1 navigates.
     */
    int tropical=0;


     /**
      * Builds the Intent from the current field values, so tropical is 1 after a v1o1 tap and 0
      * after a v1o2 tap.
      */
     public void perehod(){
        Intent intent1 = new Intent(this, Vopros8.class);
        //передадим данные для подсчета
        intent1.putExtra("pol",pol);
        intent1.putExtra("day",day);
        intent1.putExtra("warm",warm);
        intent1.putExtra("leto",leto);
        intent1.putExtra("kisloe",kisloe);
        intent1.putExtra("holodNapitok",holodNapitok);
        intent1.putExtra("tropical",tropical);
        startActivity(intent1);
        overridePendingTransition(R.anim.inright, R.anim.fromleft);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros7);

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
        // holodNapitok comes from Vopros6 and is only passed along here.
        holodNapitok=intent.getIntExtra("holodNapitok",0);



        TextView vo1 = findViewById(R.id.v1o1);
        vo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Worked case: the first tap makes tropical 1 and opens Vopros8; a second tap
                    // before leaving makes it 2, so no second Vopros8 is started.
                    tropical++;
                    if (tropical==1) {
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
                    // Once a v1o1 tap has been counted this branch is skipped, so v1o2 cannot
                    // follow while tropical is already 1.
                    if (tropical==0){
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
                    // collected answers it holds.
                    Intent intent = new Intent(Vopros7.this, MainActivity.class);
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
        // Back from Vopros8 returns here, and tropical starts from 0 again so that either answer
        // can be taken anew.
        tropical = 0;
    }
}
