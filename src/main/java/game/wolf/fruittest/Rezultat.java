/*
 * Final screen: it reads the nine answers passed as int extras, picks one fruit through a chain of
 * if/else tests and shows that fruit's text and picture. The tests run in a fixed order and the
 * first match wins. A later, looser test therefore only sees answer sets that failed every earlier
 * test. Any extra that is missing reads as 0, and the back view returns to MainActivity and
 * finishes this screen.
 */
package game.wolf.fruittest;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Rezultat extends AppCompatActivity {
    private AdView mAdView;
    /**
     * These answer fields are copied from the intent in onCreate and are read only by the decision
     * chain below.
     */
    int pol;
    int day;
    int warm;
    int leto;
    int kisloe;
    int holodNapitok;
    int tropical;
    int les;
    int chasto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezultat);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout mRelativeLayout = findViewById(R.id.background);
        AnimationDrawable anim = (AnimationDrawable) mRelativeLayout.getBackground();
        anim.setEnterFadeDuration(10);
        anim.setExitFadeDuration(1000);
        anim.start();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView opisanie = findViewById(R.id.opisanie);
        ImageView kartinki = findViewById(R.id.kartinki);

        // A missing key defaults to 0, so an incomplete intent is treated like the 0 answer to
        // that question.
        Intent intent = getIntent();
        pol = intent.getIntExtra("pol", 0);
        day = intent.getIntExtra("day", 0);
        warm= intent.getIntExtra("warm", 0);
        leto = intent.getIntExtra("leto", 0);
        kisloe = intent.getIntExtra("kisloe", 0);
        holodNapitok = intent.getIntExtra("holodNapitok", 0);
        tropical = intent.getIntExtra("tropical", 0);
        les = intent.getIntExtra("les", 0);
        chasto = intent.getIntExtra("chasto", 0);

        // Dragon fruit is tested first because its conditions contain all of banana's plus
        // holodNapitok==1. If banana were tested first, dragon fruit could never be chosen.
        if ((day==1)&&(warm==1)&&(leto==1)&&(holodNapitok==1)&&(tropical==1)&&(les==0)) {
            opisanie.setText(R.string.dragonfruit);
            kartinki.setImageResource(R.drawable.dragonfruit);
        } else {
            // Grapefruit is reached only when dragon fruit failed. It does not test les, so an
            // answer set with day, warm, leto and tropical all 1 and kisloe 0 ends here even when
            // les is 1.
            if ((day==1)&&(warm==1)&&(leto==1)&&(tropical==1)&&(kisloe==0)) {
                opisanie.setText(R.string.greypfruit);
                kartinki.setImageResource(R.drawable.greypfruit);
            } else {
                // Banana comes after both tests above have failed, so a match here means
                // holodNapitok is not 1 and kisloe is not 0. Example: day=1, warm=1, leto=1,
                // tropical=1, les=0, kisloe=1, holodNapitok=0 skips dragon fruit (holodNapitok is
                // 0) and grapefruit (kisloe is 1), then lands here.
                if ((day==1)&&(warm==1)&&(leto==1)&&(tropical==1)&&(les==0)) {
                    opisanie.setText(R.string.banan);
                    kartinki.setImageResource(R.drawable.banan);
                } else {
                    if ((day==0)&&(kisloe==1)&&(tropical==1)&&(les==0)) {
                        opisanie.setText(R.string.avokado);
                        kartinki.setImageResource(R.drawable.avokado);
                    } else {
                        // Mango ignores day, warm and leto, so it also catches tropical answer
                        // sets that failed the tests above.
                        if ((holodNapitok==1)&&(tropical==1)&&(chasto==0)) {
                            opisanie.setText(R.string.mango);
                            kartinki.setImageResource(R.drawable.mango);
                        } else {
                            // Mandarin needs only day, leto and warm to be 0, whatever the other
                            // answers are.
                            if ((day==0)&&(leto==0)&&(warm==0)) {
                                opisanie.setText(R.string.mandarin);
                                kartinki.setImageResource(R.drawable.mandarin);
                            } else {
                                if ((warm==0)&&(les==1)&&(chasto==1)) {
                                    opisanie.setText(R.string.persik);
                                    kartinki.setImageResource(R.drawable.persik);
                                } else {
                                    if ((day==0)&&(kisloe==0)&&(tropical==0)&&(les==1)) {
                                        opisanie.setText(R.string.krasnoeYabloko);
                                        kartinki.setImageResource(R.drawable.krasnoeyabloko);
                                    } else {
                                        // pol is tested only here. Every answer set that reaches
                                        // this point with pol 0 gets cherry, so only a pol other
                                        // than 0 can reach pear or the final apple.
                                        if (pol==0) {
                                            opisanie.setText(R.string.vishnya);
                                            kartinki.setImageResource(R.drawable.vishnya);
                                        } else {
                                            if ((tropical==0)&&(les==1)) {
                                                opisanie.setText(R.string.grusha);
                                                kartinki.setImageResource(R.drawable.grusha);
                                            } else {
                                                // Fallback for an answer set that matched no earlier
                                                // test.
                                                opisanie.setText(R.string.yabloko);
                                                kartinki.setImageResource(R.drawable.yabloko);
                                            }
                                        }

                                    }
                                }

                            }

                        }

                    }

                }

            }
        }

        TextView nazad = findViewById(R.id.nazad);
        nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Starts MainActivity and finishes only this screen.
                    Intent nazad = new Intent(Rezultat.this, MainActivity.class);
                    startActivity(nazad);
                    overridePendingTransition(R.anim.inleft, R.anim.fromright);
                    finish();
                } catch (Exception e) {}
            }
        });
    }
}
