/*
 * Drives the help screen N_Help under Robolectric. MainActivity's speedup button starts it, and
 * the test builds it from that very intent. It then watches the screen's image change in real
 * time, checks that its color_check_3 button and the back key both return to MainActivity, and
 * checks that destroying the screen stops the image changes.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Before
    public void setUp() {
        // Host.reset zeroes N_Help.counter among the other statics, so each run sees the help
        // screen as a fresh process would.
        Host.reset();
    }

    @Test
    public void imageSlidesInAndChangesEveryFourSeconds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.speedup_btn).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(N_Help.class.getName(), opened.getComponent().getClassName());
        // Only create runs here, so the image's slide-in TranslateAnimation is checked as onCreate
        // left it, before start and resume.
        ActivityController<N_Help> screen = Robolectric.buildActivity(N_Help.class, opened).create();
        ImageView image = screen.get().findViewById(R.id.src);
        assertTrue(image.getAnimation() instanceof TranslateAnimation);
        N_Help help = screen.start().resume().visible().get();
        // The app's own java.util.Timer runs in real time: 4 s to the first change, 8 s to the second.
        List<Integer> shown = new ArrayList<>();
        long start = System.nanoTime();
        // Each poll records the drawable id only when it differs from the last one kept, so shown
        // ends up as the sequence of distinct images. With changes at 4 s and 8 s, the third entry
        // arrives near 8 s, inside the 12 s limit.
        Host.idleUntil(() -> {
            int id = shadowOf(image.getDrawable()).getCreatedFromResId();
            if (shown.isEmpty() || shown.get(shown.size() - 1) != id) {
                shown.add(id);
            }
            return shown.size() == 3;
        }, 12000);
        assertEquals(Arrays.asList(R.drawable.img_1, R.drawable.img_2, R.drawable.img_3), shown);
        // More than 7 s must have passed, which rules out images changing faster than the timer's
        // 4 s step.
        assertTrue((System.nanoTime() - start) / 1_000_000 > 7000);
        help.findViewById(R.id.color_check_3).performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(help));
        help.onBackPressed();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(help));
        // once the screen is destroyed its timer changes no more images
        screen.pause().stop().destroy();
        Object last = image.getDrawable();
        // 4.5 s is longer than one 4 s step, so a timer still running would have swapped the
        // drawable within this wait. idleUntil returning false shows that it did not.
        assertFalse(Host.idleUntil(() -> image.getDrawable() != last, 4500));
    }
}
