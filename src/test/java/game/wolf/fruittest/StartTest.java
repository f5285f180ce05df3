/*
 * A Robolectric check that the package's launcher entry is MainActivity, and that launching it
 * starts its animated background and shows the banner and start button.
 */
package game.wolf.fruittest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsMainActivityWithItsBackgroundRunning() {
        // The launch intent is resolved from the package's launcher entry, so a wrong launcher
        // entry in the manifest fails here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("game.wolf.fruittest");
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The cast requires the background to be an AnimationDrawable. isRunning is true only if
        // the screen started the animation during setup.
        AnimationDrawable background = (AnimationDrawable) main.findViewById(R.id.background).getBackground();
        assertTrue(background.isRunning());
        assertNotNull(main.findViewById(R.id.adView));
        assertNotNull(main.findViewById(R.id.button));
    }
}
