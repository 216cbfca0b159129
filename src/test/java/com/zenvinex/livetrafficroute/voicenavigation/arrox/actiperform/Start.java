/*
 * Asserts nothing: it passes whenever the launcher screen starts, and its printed lines show the
 * screen's class, action bar title and button words in layout order.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: launches the screen that the manifest's launcher intent resolves to, under
 * Robolectric, and prints its title and the words of its buttons. Run with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, which would fail on getComponent
        // below.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends AppCompatActivity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Screen: " + screen.getSimpleName());
        // getSupportActionBar is null under a theme with no action bar, so this line would throw
        // then.
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        printButtons(activity.findViewById(android.R.id.content));
    }

    /**
     * Depth-first in child order, so buttons print in layout-tree order; other leaf views print
     * nothing.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
