/*
 * Runs famousplacesbi under Robolectric, with geocoding answered by a shadow. It checks the Street
 * View intent that each landmark row, the streetview method and a geocoded address start, that
 * header rows start nothing, and that back returns to MainActivitybi.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FamousPlacesTest.HostGeocoder.class)
public class FamousPlacesTest {

    /** The host's geocoding service: answers every name with the addresses a test gives. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static and shared by every Geocoder and test, so setUp clears it; the method returns
         * this very list, whatever the name or maxResults.
         */
        static final List<Address> matches = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return matches;
        }
    }

    private famousplacesbi activity;

    @Before
    public void setUp() {
        HostGeocoder.matches.clear();
        activity = Robolectric.buildActivity(famousplacesbi.class).setup().get();
        // Drops anything started during setup, so each getNextStartedActivity below sees only what
        // the test's own action started.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void landmarkTapOpensStreetView() {
        assertEquals("Famous Places", activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.list);
        assertEquals(17, list.getCount());

        shadowOf(list).performItemClick(1);
        assertStreetView("google.streetview:cbll=48.8584,2.2945");
        shadowOf(list).performItemClick(6);
        assertStreetView("google.streetview:cbll=40.689477,-74.044468");

        // Called directly, not through a row; it opens its own fixed point.
        activity.streetview();
        assertStreetView("google.streetview:cbll=46.414382,10.013988");

        activity.onBackPressed();
        assertEquals(MainActivitybi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countryHeadersStartNothing() {
        ListView list = activity.findViewById(R.id.list);
        for (int header : new int[] {0, 4, 7, 12}) {
            shadowOf(list).performItemClick(header);
            // The row's label is the failure message, so a header that starts something is named.
            assertNull(activity.labels[header], shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void addressOpensStreetViewAtTheGeocodedPoint() {
        Address tower = new Address(Locale.US);
        tower.setLatitude(48.8584);
        tower.setLongitude(2.2945);
        HostGeocoder.matches.add(tower);

        LatLng point = activity.getLocationFromAddress(activity, "Eiffel Tower");
        // Delta 0: the point must carry the geocoder's values unchanged.
        assertEquals(48.8584, point.latitude, 0);
        assertEquals(2.2945, point.longitude, 0);
        activity.streettview(activity, "Eiffel Tower");
        assertStreetView("google.streetview:cbll=48.8584,2.2945");
    }

    @Test
    public void addressWithNoMatchGivesNull() {
        // No match leaves the list empty, which must give null rather than an exception.
        assertNull(activity.getLocationFromAddress(activity, "Nowhere"));
    }

    private void assertStreetView(String uri) {
        // Takes and removes the oldest activity start not yet read; a null here fails with a
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The package restricts the intent to the maps app, and the data string must match
        // exactly, decimals included.
        assertEquals("com.google.android.apps.maps", intent.getPackage());
        assertEquals(uri, intent.getDataString());
    }
}
