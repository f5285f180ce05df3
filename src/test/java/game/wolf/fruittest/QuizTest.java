/*
 * Robolectric tests that drive the fruit quiz screens and check where each tap leads and what it
 * carries. The helpers open and tap are shared by every test: open builds a screen from a given
 * Intent, and tap clicks a view, then checks and returns the Intent that click started. Together
 * the tests cover the start button, a full walk through the ten questions into Rezultat, the
 * one-start guard on plain questions, the ad screens, the fruit Rezultat picks, the nazad buttons
 * and the double back press on the start screen.
 */
package game.wolf.fruittest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * These are the nine extra names in the order the questions fill them. There are ten questions
     * because Vopros8 adds no key of its own.
     */
    private static final String[] KEYS =
            {"pol", "day", "warm", "leto", "kisloe", "holodNapitok", "tropical", "les", "chasto"};
    private static final Class<?>[] QUESTIONS = {Vopros1.class, Vopros2.class, Vopros3.class,
            Vopros4.class, Vopros5.class, Vopros6.class, Vopros7.class, Vopros8.class,
            Vopros9.class, Vopros10.class};

    /**
     * setup() runs the screen through create, start and resume, so its click listeners are in
     * place before any tap.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Taps the view and returns the Intent it started, checking the screen it names. */
    private static Intent tap(Activity activity, int view, Class<?> expected) {
        activity.findViewById(view).performClick();
        // This takes the start off the shadow's queue, so a later call sees only starts made after
        // this one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void buttonOpensFirstQuestionWithSlide() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.button, Vopros1.class);
        // The start button must slide the first question in from the right, so both halves of the
        // pending transition are checked.
        assertEquals(R.anim.inright, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fromleft, shadowOf(main).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void answersReachRezultatUnderItsKeys() {
        // Each key gets 1 in one walk and 0 in the other, so none can be lost or misnamed unseen.
        int[][] walks = {{1, 0, 1, 0, 1, 0, 1, 0, 1}, {0, 1, 0, 1, 0, 1, 0, 1, 0}};
        for (int[] answers : walks) {
            // Each walk begins from the start button, so its intent is the one that reaches
            // Vopros1.
            Activity screen = open(MainActivity.class);
            Intent next = tap(screen, R.id.button, Vopros1.class);
            int key = 0;
            for (int i = 0; i < QUESTIONS.length; i++) {
                // Each screen is opened with the intent the previous tap started. The final intent
                // then holds all nine keys only if every screen passes on what it received.
                screen = open(QUESTIONS[i].asSubclass(Activity.class), next);
                // Vopros8 has no key, so it always gets the first option and does not use up an
                // entry of answers. For example, in the first walk Vopros1 reads answers[0] = 1
                // and taps v1o1.
                boolean first = QUESTIONS[i] == Vopros8.class || answers[key] == 1;
                // Only the last question, Vopros10, must lead to Rezultat.
                Class<?> following = i + 1 < QUESTIONS.length ? QUESTIONS[i + 1] : Rezultat.class;
                next = tap(screen, first ? R.id.v1o1 : R.id.v1o2, following);
                if (QUESTIONS[i] != Vopros8.class) {
                    key++;
                }
            }
            for (int k = 0; k < KEYS.length; k++) {
                // The default of -1 tells a missing key apart from a sent 0.
                assertEquals(KEYS[k], answers[k], next.getIntExtra(KEYS[k], -1));
            }
        }
    }

    @Test
    public void guardedScreensMoveOnOnlyOnce() {
        // Vopros3, Vopros6, Vopros8 and Vopros10 are left out of this list.
        Class<?>[] guarded = {Vopros1.class, Vopros2.class, Vopros4.class, Vopros5.class,
                Vopros7.class, Vopros9.class};
        for (Class<?> screen : guarded) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class), new Intent()).setup();
            Activity question = controller.get();
            ShadowActivity shadow = shadowOf(question);
            question.findViewById(R.id.v1o1).performClick();
            // Because this call takes the start off the queue, the null below shows that the two
            // later taps started nothing.
            assertNotNull(screen.getSimpleName(), shadow.getNextStartedActivity());
            question.findViewById(R.id.v1o1).performClick();
            question.findViewById(R.id.v1o2).performClick();
            assertNull(screen.getSimpleName(), shadow.getNextStartedActivity());
            // Back from the next screen returns here, and the question can be answered again.
            controller.pause().stop().restart().start().resume();
            question.findViewById(R.id.v1o2).performClick();
            assertNotNull(screen.getSimpleName(), shadow.getNextStartedActivity());
        }
    }

    @Test
    public void adScreensMoveOnThroughTheAdAndWithoutIt() {
        // Each row holds a screen with an ad, the screen it leads to, and the key it sends.
        Object[][] screens = {{Vopros3.class, Vopros4.class, "warm"},
                {Vopros6.class, Vopros7.class, "holodNapitok"}, {Vopros10.class, Rezultat.class, "chasto"}};
        for (Object[] row : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    ((Class<?>) row[0]).asSubclass(Activity.class), new Intent()).setup();
            Activity question = controller.get();
            // The first tap shows the loaded ad and moves on when it closes; the ad is then spent,
            // so the second tap moves on at once.
            assertEquals(0, tap(question, R.id.v1o2, (Class<?>) row[1]).getIntExtra((String) row[2], -1));
            assertEquals(1, tap(question, R.id.v1o1, (Class<?>) row[1]).getIntExtra((String) row[2], -1));
            // Back from the next screen, each answer is sent as it is, not as a count of taps.
            controller.pause().stop().restart().start().resume();
            assertEquals(1, tap(question, R.id.v1o1, (Class<?>) row[1]).getIntExtra((String) row[2], -1));
            assertEquals(0, tap(question, R.id.v1o2, (Class<?>) row[1]).getIntExtra((String) row[2], -1));
        }
    }

    @Test
    public void rezultatPicksEachFruitByItsRules() {
        // pol, day, warm, leto, kisloe, holodNapitok, tropical, les, chasto -> fruit
        Object[][] cases = {
                {new int[] {1, 1, 1, 1, 1, 1, 1, 0, 0}, R.string.dragonfruit, R.drawable.dragonfruit},
                {new int[] {0, 1, 1, 1, 0, 0, 1, 0, 1}, R.string.greypfruit, R.drawable.greypfruit},
                {new int[] {1, 1, 1, 1, 1, 0, 1, 0, 1}, R.string.banan, R.drawable.banan},
                {new int[] {0, 0, 1, 1, 1, 1, 1, 0, 0}, R.string.avokado, R.drawable.avokado},
                {new int[] {1, 1, 0, 1, 0, 1, 1, 1, 0}, R.string.mango, R.drawable.mango},
                {new int[] {1, 0, 0, 0, 0, 0, 0, 0, 0}, R.string.mandarin, R.drawable.mandarin},
                {new int[] {0, 1, 0, 1, 0, 0, 0, 1, 1}, R.string.persik, R.drawable.persik},
                {new int[] {1, 0, 1, 0, 0, 0, 0, 1, 0}, R.string.krasnoeYabloko, R.drawable.krasnoeyabloko},
                {new int[] {0, 1, 1, 0, 1, 0, 0, 1, 0}, R.string.vishnya, R.drawable.vishnya},
                {new int[] {1, 1, 1, 0, 1, 0, 0, 1, 0}, R.string.grusha, R.drawable.grusha},
                {new int[] {1, 1, 1, 0, 1, 0, 0, 0, 0}, R.string.yabloko, R.drawable.yabloko},
        };
        for (Object[] row : cases) {
            int[] answers = (int[]) row[0];
            Intent intent = new Intent();
            // Every key is set, so no rule sees a default value.
            for (int k = 0; k < KEYS.length; k++) {
                intent.putExtra(KEYS[k], answers[k]);
            }
            Rezultat rezultat = open(Rezultat.class, intent);
            String fruit = rezultat.getString((Integer) row[1]);
            // The description must be exactly the fruit's name string.
            assertEquals(fruit, ((TextView) rezultat.findViewById(R.id.opisanie)).getText().toString());
            // The fruit name is the failure message, so a wrong picture names the case that
            // failed. The picture is compared by the resource it was made from.
            assertEquals(fruit, (int) (Integer) row[2], shadowOf(
                    ((ImageView) rezultat.findViewById(R.id.kartinki)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void nazadOpensStartAndFinishes() {
        // copyOf pads the array with one null slot, which the next line fills with Rezultat.
        Class<?>[] screens = Arrays.copyOf(QUESTIONS, QUESTIONS.length + 1);
        screens[QUESTIONS.length] = Rezultat.class;
        for (Class<?> screen : screens) {
            // Each screen is opened with an empty Intent, so nazad must work without any answers.
            Activity activity = open(screen.asSubclass(Activity.class));
            tap(activity, R.id.nazad, MainActivity.class);
            // nazad must also finish the current screen, not only start MainActivity.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
            // Going back slides the other way from the start button, entering from the left.
            assertEquals(R.anim.inleft, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.fromright, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        // The first press only shows the exit prompt.
        assertEquals("Нажмите еще раз, что бы выйти", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Sleeping 2100 ms puts the next press past the two-second window, so that press counts as
        // a new first press.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse("a press after 2 s only asks again", main.isFinishing());
        // This press falls within two seconds of the previous one, so the screen finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
