/*
 * Shows the eighth question and passes the seven values it received, pol through tropical, on to
 * Vopros9 unchanged. onCreate reads them from the launching Intent with 0 as the default, starts
 * the animated background and a banner ad, and wires three taps. Both answer taps call perehod
 * with the same fields, so the choice made here leaves no trace in the data sent. The nazad tap
 * returns to MainActivity.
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

public class Vopros8 extends AppCompatActivity {

    private AdView mAdView;

    /**
     * Filled only from the Intent in onCreate, and no handler here changes them. Vopros9 therefore
     * gets exactly what Vopros7 sent, with any absent extra turned into 0.
     */
    int pol, kisloe, warm, day, leto, holodNapitok, tropical;


    /**
     * Each call starts another Vopros9 on top of this activity. This activity is not finished, so
     * Back from Vopros9 shows this question again.
     */
    public void perehod(){
        Intent intent1 = new Intent(this, Vopros9.class);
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
        setContentView(R.layout.activity_vopros8);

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
        // tropical is 1 or 0 as set by Vopros7, or 0 if the extra is missing.
        tropical=intent.getIntExtra("tropical",0);



        TextView vo1 = findViewById(R.id.v1o1);
        vo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // No field is set before moving on, unlike the answer handlers on the
                    // neighbouring screens.
                    perehod();
                } catch (Exception e) {
                }
            }
        });

        TextView vo2 = findViewById(R.id.v1o2);
        vo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same call as v1o1, so the outgoing extras match whichever answer is tapped.
                    perehod();
                } catch (Exception e) {
                }
            }
        });

        TextView nazadText=findViewById(R.id.nazad);
        nazadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Returns to the start screen and finishes this activity.
                    Intent intent = new Intent(Vopros8.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.inleft, R.anim.fromright);
                    finish();
                } catch (Exception e) {
                }
            }
        });


    }

}
