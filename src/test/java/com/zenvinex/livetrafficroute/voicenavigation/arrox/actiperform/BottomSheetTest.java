/*
 * Runs botttomviewha under Robolectric. It checks that tapping the arrow alternates the sheet
 * between collapsed and expanded with matching button text, and that a ButterKnife binding nulls
 * the bound fields and refuses a second unbind.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {

    @Test
    public void arrowExpandsAndCollapsesTheSheet() {
        // setup runs create, start and resume and makes the activity visible, so the layout and
        // the binding are in place.
        botttomviewha activity = Robolectric.buildActivity(botttomviewha.class).setup().get();
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(activity.layoutBottomSheet);
        // Starting collapsed, the first tap takes toggleBottomSheet's expand branch and the second
        // tap takes its collapse branch.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        tapArrow(activity);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        assertEquals(activity.getString(R.string.close_sheet), activity.btnBottomSheet.getText().toString());

        tapArrow(activity);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertEquals(activity.getString(R.string.expand_sheet), activity.btnBottomSheet.getText().toString());
    }

    @Test
    public void bindingIsClearedOnce() {
        botttomviewha activity = Robolectric.buildActivity(botttomviewha.class).setup().get();
        // A second binding made on the same activity; unbinding it nulls the fields that the bind
        // in onCreate filled.
        Unbinder binding = new botttomviewha_ViewBinding(activity);
        binding.unbind();
        assertNull(activity.btnBottomSheet);
        assertNull(activity.layoutBottomSheet);
        try {
            binding.unbind();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Bindings already cleared.", expected.getMessage());
        }
    }

    private static void tapArrow(botttomviewha activity) {
        activity.findViewById(R.id.arrow).performClick();
        // Runs what the click and the state change posted to the main looper before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
