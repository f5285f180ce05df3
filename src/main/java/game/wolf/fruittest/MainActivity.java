/*
 * Start screen: it initialises the Mobile Ads SDK, loads a banner, runs the animated background
 * and opens the first question screen, Vopros1, when the start view is tapped. Leaving takes two
 * back presses within two seconds. The first press only shows a toast and stores its time in
 * backPressedTime, and the second press compares the clock against that time.
 */
package game.wolf.fruittest;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    /**
     * Time in milliseconds of the last back press that showed the toast. It is 0 until the first
     * press, so the first press can never pass the two-second check.
     */
    private long backPressedTime;
    private Toast backToast;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The SDK is initialised before the banner request below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout mRelativeLayout = findViewById(R.id.background);
        // This cast needs the layout's background to be an AnimationDrawable. Each frame fades in
        // over 10 ms and out over 1000 ms.
        AnimationDrawable anim = (AnimationDrawable) mRelativeLayout.getBackground();
        anim.setEnterFadeDuration(10);
        anim.setExitFadeDuration(1000);
        anim.start();

        TextView nazatka = findViewById(R.id.button);
        nazatka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                Intent nazatka = new Intent(MainActivity.this, Vopros1.class);
                // MainActivity is not finished here, so it stays beneath the question screens.
                startActivity(nazatka);
                overridePendingTransition(R.anim.inright, R.anim.fromleft);
                } catch (Exception e) {}
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms stores that time. A press at 11,500 ms passes, since
        // 12,000 > 11,500, and exits. A press at 12,500 ms fails, shows the toast again and
        // restarts the window. backToast is non-null in this branch because the branch can only be
        // reached after the else branch has run.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            backToast.cancel();
            super.onBackPressed();
        } else {
            backToast = Toast.makeText(getBaseContext(), "Нажмите еще раз, что бы выйти", Toast.LENGTH_LONG);
            backToast.show();
            backPressedTime = System.currentTimeMillis();
        }
    }
}
