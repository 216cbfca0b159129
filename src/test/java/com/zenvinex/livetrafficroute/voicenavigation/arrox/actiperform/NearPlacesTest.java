/*
 * Runs AllActivityha under Robolectric with a shadow LocationManager whose GPS provider already
 * holds a last known fix. It checks that a tapped category opens a maps search near the blurred
 * position, that updates run only with permission and only while resumed, that location off brings
 * the settings alert, and that the blur stays within its radius.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class NearPlacesTest {
    /** The blur radius, and a metre for the local approximation that turns metres into degrees. */
    private static final float FARTHEST = 5001;
    /**
     * Matches geo:latitude,longitude?q=query; the query group must equal the category text as
     * written, spaces included, so the test expects it unencoded.
     */
    private static final Pattern GEO = Pattern.compile("geo:(.+),(.+)\\?q=(.+)");

    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Set before any activity starts, so it is the last known fix on hand when location
        // updates begin.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.8584, 2.2945));
    }

    @Test
    public void tapSearchesTheCategoryAroundTheDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AllActivityha activity = Robolectric.buildActivity(AllActivityha.class).setup().get();
        assertEquals("Nearplaces ", activity.getSupportActionBar().getTitle());
        // With location left on, no alert may show.
        assertNull(ShadowDialog.getLatestDialog());
        ListView list = activity.findViewById(R.id.list);
        assertEquals(91, list.getCount());
        // Row 0's view must itself be a TextView, or the cast throws ClassCastException.
        assertEquals("ATM", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());

        assertSearch(activity, list, 1, "cafe", 48.8584, 2.2945);
        assertSearch(activity, list, 6, "beauty salon", 48.8584, 2.2945);
        assertSearch(activity, list, 90, "zoo", 48.8584, 2.2945);

        // A position delivered after onResume is the one that the next tap uses.
        locations.simulateLocation(fix(40.689477, -74.044468));
        // Idling lets any callback posted to the main looper run before the tap reads the
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        assertSearch(activity, list, 1, "cafe", 40.689477, -74.044468);

        activity.onBackPressed();
        assertEquals(secondscreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updatesRunOnlyBetweenResumeAndPause() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<AllActivityha> controller = Robolectric.buildActivity(AllActivityha.class).setup();
        // After setup, which ends in onResume, at least one listener must be registered.
        assertFalse(locations.getLocationUpdateListeners().isEmpty());
        controller.pause();
        // Pausing must remove every listener, as removeUpdates in endUpdates does.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutPermissionNothingIsFollowed() {
        // No permission is granted here, so no listener may be registered, which matches the early
        // return in beginUpdates.
        Robolectric.buildActivity(AllActivityha.class).setup();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void locationOffShowsTheAlert() {
        // No permission is granted in this test, so the alert must not depend on it.
        locations.setLocationEnabled(false);
        AllActivityha activity = Robolectric.buildActivity(AllActivityha.class).setup().get();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void blurStaysWithinTheRadius() {
        // Builds the helper directly and feeds fixes to onLocationChanged, with no LocationManager
        // involved.
        LocationManagerClassbi location = new LocationManagerClassbi(RuntimeEnvironment.getApplication());
        location.setBlurRadius(5000);
        float farthest = 0;
        // About 3200 fixes from 80 south to 80 north in steps of 0.05 degrees; the poles are left
        // out, where the cosine that divides the east offset nears 0.
        for (double latitude = -80; latitude <= 80; latitude += 0.05) {
            location.onLocationChanged(fix(latitude, 10));
            float[] metres = new float[1];
            // distanceBetween measures on the WGS84 ellipsoid, independently of the blur's own
            // radius formulas.
            Location.distanceBetween(latitude, 10, location.getLatitude(), location.getLongitude(), metres);
            assertTrue("blurred by " + metres[0] + " m", metres[0] <= FARTHEST);
            farthest = Math.max(farthest, metres[0]);
        }
        // Guards against a blur that barely moves points: with distance 5000·sqrt(u), each fix
        // lands beyond 4000 m with chance 1 − 0.8² = 0.36, so missing that on all 3200 fixes is
        // vanishingly unlikely.
        assertTrue(farthest > 4000);
    }

    private static void assertSearch(AllActivityha activity, ListView list, int row, String query,
                                     double latitude, double longitude) {
        shadowOf(list).performItemClick(row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.google.android.apps.maps", intent.getPackage());
        Matcher geo = GEO.matcher(intent.getDataString());
        assertTrue(intent.getDataString(), geo.matches());
        assertEquals(query, geo.group(3));
        float[] metres = new float[1];
        // Groups 1 and 2 are the searched latitude and longitude; they must lie within FARTHEST of
        // the expected fix.
        Location.distanceBetween(latitude, longitude, Double.parseDouble(geo.group(1)),
                Double.parseDouble(geo.group(2)), metres);
        assertTrue("blurred by " + metres[0] + " m", metres[0] <= FARTHEST);
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A nonzero time gives beginUpdates' newest-fix comparison something to compare; a
        // Location's time is 0 otherwise.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
