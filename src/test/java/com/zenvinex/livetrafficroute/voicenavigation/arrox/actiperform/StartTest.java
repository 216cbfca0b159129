/*
 * Checks that the manifest's launcher is MainActivitybi and that each button on it and on
 * secondscreen starts the expected activity, read back from Robolectric's record of started
 * activities.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherAndSecondScreenOpenTheirScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivitybi.class.getName(), launch.getComponent().getClassName());

        // Built with the launch intent, as the system would start it; secondscreen below needs
        // none.
        MainActivitybi main = Robolectric.buildActivity(MainActivitybi.class, launch).setup().get();
        assertOpens(main, R.id.btn_famous_places, famousplacesbi.class);
        assertOpens(main, R.id.btn_more, secondscreen.class);

        secondscreen second = Robolectric.buildActivity(secondscreen.class).setup().get();
        assertOpens(second, R.id.btn_near_places, AllActivityha.class);
        assertOpens(second, R.id.btn_bottom_view, botttomviewha.class);
    }

    private static void assertOpens(Activity from, int button, Class<?> screen) {
        // performClick calls the click listener synchronously and the start is recorded at once,
        // so no looper idling is needed before reading it.
        from.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
