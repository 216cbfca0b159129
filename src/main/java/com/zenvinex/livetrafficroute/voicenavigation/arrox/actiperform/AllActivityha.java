/*
 * Shows a list of place categories and, when a row is tapped, opens the Google Maps app searching
 * that category around the coordinates held by a location helper. onCreate asks for fine location
 * permission, binds labels to the list through Custom_listha, maps each row position to a search
 * word in the click listener, loads a banner ad, and creates the location helper last, in
 * initialized. The helper in mLocation is shared by three callers: the click listener reads its
 * coordinates on each tap, and onResume and onPause start and stop its updates. Pressing back
 * opens secondscreen and closes this screen.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

public class AllActivityha extends AppCompatActivity implements View.OnClickListener{
    /**
     * Looked up by id near the end of onCreate; loadAd is called on it once per onCreate.
     */
    private AdView mAdView;
    /**
     * Assigned only in initialized, which runs at the end of onCreate. The click listener,
     * onResume and onPause all call into it, so it must exist before any of them run. Android
     * calls onResume after onCreate returns, and taps arrive only once the screen is shown, so
     * that order holds.
     */
    private LocationManagerClassbi mLocation;
    /**
     * Row text shown in the list, in the same order as the cases of the switch in the click
     * listener, because a tapped position picks its search word by index. If a new label were
     * added at index 3, the GROCERY row would move to 4 and would search bank. The displayed text
     * is not what gets searched: row 22 shows CEMETRY but searches cemetery.
     */
    String[] labels = {
            "ATM", "CAFE", "BAKERY", "GROCERY", "BANK", "BAR", "BEAUTY SALON",
            "ACCOUNTING",
            "AIRPORT",
            "AMUSEMENT PARK",
            "AQUARIUM",
            "ART GALLERY",
            "BICYCLE STORE",
            "BOOK STORE",
            "BOWLING ALLEY",
            "BUS STATION",
            "CAMPGROUND\t",
            "CAR DEALER",
            "CAR RENTAL",
            "CAR REPAIR",
            "CAR WASH",
            "CASINO",
            "CEMETRY",
            "CHURCH",
            "CITY HALL\t",
            "CLOTHING STORE",
            "CONVENIENCE STORE",
            "COURTHOUSE",
            "DENTIST",
            "DEPARTMENTAL STORE",
            "DOCTOR",
            "ELECTRICIAN",
            "ELECTRONICS STORE",
            "EMBASSY\t",
            "FIRE STATION",
            "FLORIST",
            "FUNERAL HOME",
            "FURNITURE STORE",
            "GAS STATION",
            "GYM",
            "HAIR CARE",
            "HARDWARE STORE\t",
            "HINDU TEMPLE",
            "HOME GOODS STORE",
            "HOSPITAL",
            "INSURANCE AGENCY",
            "JEWELRY STORE",
            "LAUNDRY",
            "LAWYER",
            "LIBRARY\t",
            "LIQUOR STORE",
            "LOCAL GOVERNMENT OFFICE",
            "LOCKSMITH",
            "LODGING",
            "MEAL DELIVERY",
            "MEAL TAKEAWAY",
            "MOSQUE",
            "MOVIE RENTAL",
            "MOVIE THEATER",
            "MOVING COMPANY",
            "MUSEUM",
            "NIGHT CLUB",
            "PAINTER",
            "PARK",
            "PARKING",
            "PET STORE",
            "PHARMACY",
            "PHYSIOTHERAPIST",
            "PLUMBER",
            "POLICE",
            "POST OFFICE",
            "REAL ESTATE",
            "RESTAURANT",
            "ROOFING CONTRACTOR",
            "RV PARK",
            "SCHOOL\t",
            "SHOE STORE",
            "SHOPPING MALL",
            "SPA",
            "STADIUM",
            "STORAGE",
            "STORE",
            "SUBWAY STATION",
            "SYNAGOGUE\t",
            "TAXI STAND",
            "TRAIN STATION",
            "TRANSIT STATION",
            "TRAVEL AGENCY",
            "UNIVERSITY",
            "VETERINARY CARE",
            "ZOO"

    };

    ListView list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the list and adView1 views that onCreate looks up below.
        setContentView(R.layout.nearplaces);
        getSupportActionBar().setTitle("Nearplaces ");
        // Here, this is the current activity
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                1);
        // The permission request above returns at once. The user's answer arrives later in
        // onRequestPermissionsResult under request code 1, so the adapter, the ad and the location
        // helper are set up without waiting for it.
        Custom_listha adapter = new
                Custom_listha(AllActivityha.this, labels);
        // The click listener treats position as an index into the order of labels, so rows must
        // appear in array order for a tap to search the matching word.
        list=findViewById(R.id.list);
        list.setAdapter(adapter);
        // Of the callback's arguments only position is read. The listener calls back into this
        // activity for the coordinates and to open the map.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // Coordinates are read on every tap rather than once in onCreate, so each search
                // uses whatever position the helper holds at that moment. Both values are turned
                // into text for the geo URI.
                String lati=String.valueOf(mLocation.getLatitude());
                String longi=String.valueOf(mLocation.getLongitude());

                // A position with no case falls through and does nothing. Every index from 0 to 90
                // in labels has a case.
                switch(position){
                    // Tapping the first row, ATM, sends the word atm to showPlacesOnMap along with
                    // the two coordinate strings.
                    case 0:
                        showPlacesOnMap(lati,longi, "atm");
                        break;
                    case 1:
                        showPlacesOnMap(lati,longi, "cafe");
                        break;
                    case 2:
                        showPlacesOnMap(lati,longi, "bakery");
                        break;
                    case 3:
                        showPlacesOnMap(lati,longi, "grocery");
                        break;
                    case 4:
                        showPlacesOnMap(lati,longi, "bank");
                        break;
                    case 5:
                        showPlacesOnMap(lati,longi, "bar");
                        break;
                    case 6:
                        showPlacesOnMap(lati,longi, "beauty salon");
                        break;
                    case 7:
                        showPlacesOnMap(lati,longi, "accounting");
                        break;
                    case 8:
                        showPlacesOnMap(lati,longi, "airport");
                        break;
                    case 9:
                        showPlacesOnMap(lati,longi, "amusement park");
                        break;
                    case 10:
                        showPlacesOnMap(lati,longi, "aquarium");
                        break;
                    case 11:
                        showPlacesOnMap(lati,longi, "art gallery");
                        break;
                    case 12:
                        showPlacesOnMap(lati,longi, "bicycle store");
                        break;
                    case 13:
                        showPlacesOnMap(lati,longi, "book store");
                        break;
                    case 14:
                        showPlacesOnMap(lati,longi, "bowling alley");
                        break;
                    case 15:
                        showPlacesOnMap(lati,longi, "bus station");
                        break;
                    case 16:
                        showPlacesOnMap(lati,longi, "campground");
                        break;
                    case 17:
                        showPlacesOnMap(lati,longi, "car dealer");
                        break;
                    case 18:
                        showPlacesOnMap(lati,longi, "car rental");
                        break;
                    case 19:
                        showPlacesOnMap(lati,longi, "car repair");
                        break;
                    case 20:
                        showPlacesOnMap(lati,longi, "car wash");
                        break;
                    case 21:
                        showPlacesOnMap(lati,longi, "casino");
                        break;
                    case 22:
                        showPlacesOnMap(lati,longi, "cemetery");
                        break;
                    case 23:
                        showPlacesOnMap(lati,longi, "church");
                        break;
                    case 24:
                        showPlacesOnMap(lati,longi, "city hall");
                        break;
                    case 25:
                        showPlacesOnMap(lati,longi, "clothing store");
                        break;
                    case 26:
                        showPlacesOnMap(lati,longi, "convenience store");
                        break;
                    case 27:
                        showPlacesOnMap(lati,longi, "courthouse");
                        break;
                    case 28:
                        showPlacesOnMap(lati,longi, "dentist");
                        break;
                    case 29:
                        // Row 29 shows DEPARTMENTAL STORE, but the text searched is department
                        // store. Change the word here to change what is searched.
                        showPlacesOnMap(lati,longi, "department store");
                        break;
                    case 30:
                        showPlacesOnMap(lati,longi, "doctor");
                        break;
                    case 31:
                        showPlacesOnMap(lati,longi, "electrician");
                        break;
                    case 32:
                        // Row 32 shows ELECTRONICS STORE, yet only electronics is searched.
                        showPlacesOnMap(lati,longi, "electronics");
                        break;
                    case 33:
                        showPlacesOnMap(lati,longi, "embassy");
                        break;
                    case 34:
                        showPlacesOnMap(lati,longi, "fire station");
                        break;
                    case 35:
                        showPlacesOnMap(lati,longi, "florist ");
                        break;
                    case 36:
                        showPlacesOnMap(lati,longi, "funeral home");
                        break;
                    case 37:
                        showPlacesOnMap(lati,longi, "furniture store");
                        break;
                    case 38:
                        showPlacesOnMap(lati,longi, "gas station");
                        break;
                    case 39:
                        showPlacesOnMap(lati,longi, " gym");
                        break;
                    case 40:
                        showPlacesOnMap(lati,longi, "hair care");
                        break;
                    case 41:
                        showPlacesOnMap(lati,longi, "hardware store");
                        break;
                    case 42:
                        showPlacesOnMap(lati,longi, "hindu temple");
                        break;
                    case 43:
                        showPlacesOnMap(lati,longi, "home goods store");
                        break;
                    case 44:
                        showPlacesOnMap(lati,longi, "hospital");
                        break;
                    case 45:
                        showPlacesOnMap(lati,longi, "insurance agency");
                        break;
                    case 46:
                        showPlacesOnMap(lati,longi, "jewelry store");
                        break;
                    case 47:
                        showPlacesOnMap(lati,longi, "laundry");
                        break;
                    case 48:
                        showPlacesOnMap(lati,longi, "lawyer");
                        break;
                    case 49:
                        showPlacesOnMap(lati,longi, "library");
                        break;
                    case 50:
                        showPlacesOnMap(lati,longi, "liquor store");
                        break;
                    case 51:
                        showPlacesOnMap(lati,longi, "local government office");
                        break;
                    case 52:
                        showPlacesOnMap(lati,longi, "locksmith");
                        break;
                    case 53:
                        showPlacesOnMap(lati,longi, "lodging");
                        break;
                    case 54:
                        showPlacesOnMap(lati,longi, "meal delivery");
                        break;
                    case 55:
                        showPlacesOnMap(lati,longi, "meal takeaway");
                        break;
                    case 56:
                        showPlacesOnMap(lati,longi, "mosque");
                        break;
                    case 57:
                        showPlacesOnMap(lati,longi, "movie rental");
                        break;
                    case 58:
                        showPlacesOnMap(lati,longi, "movie theater");
                        break;
                    case 59:
                        showPlacesOnMap(lati,longi, "moving company");
                        break;
                    case 60:
                        showPlacesOnMap(lati,longi, "museum");
                        break;
                    case 61:
                        showPlacesOnMap(lati,longi, "night club");
                        break;
                    case 62:
                        showPlacesOnMap(lati,longi, "painter");
                        break;
                    case 63:
                        showPlacesOnMap(lati,longi, "park");
                        break;
                    case 64:
                        showPlacesOnMap(lati,longi, "parking");
                        break;
                    case 65:
                        showPlacesOnMap(lati,longi, "pet store");
                        break;
                    case 66:
                        showPlacesOnMap(lati,longi, "pharmacy");
                        break;
                    case 67:
                        showPlacesOnMap(lati,longi, "physiotherapist");
                        break;
                    case 68:
                        showPlacesOnMap(lati,longi, "plumber");
                        break;
                    case 69:
                        showPlacesOnMap(lati,longi, "police");
                        break;
                    case 70:
                        showPlacesOnMap(lati,longi, "postoffice");
                        break;
                    case 71:
                        // Row 71 shows REAL ESTATE, and the search word adds agency.
                        showPlacesOnMap(lati,longi, "real estate agency");
                        break;
                    case 72:
                        showPlacesOnMap(lati,longi, "restaurant");
                        break;
                    case 73:
                        showPlacesOnMap(lati,longi, "roofing contractor");
                        break;
                    case 74:
                        showPlacesOnMap(lati,longi, "rv park");
                        break;
                    case 75:
                        showPlacesOnMap(lati,longi, "school");
                        break;
                    case 76:
                        showPlacesOnMap(lati,longi, "shoe store");
                        break;
                    case 77:
                        showPlacesOnMap(lati,longi, "shopping mall");
                        break;
                    case 78:
                        showPlacesOnMap(lati,longi, "spa");
                        break;
                    case 79:
                        showPlacesOnMap(lati,longi, "stadium");
                        break;
                    case 80:
                        showPlacesOnMap(lati,longi, "storage");
                        break;
                    case 81:
                        showPlacesOnMap(lati,longi, "store");
                        break;
                    case 82:
                        showPlacesOnMap(lati,longi, "subway station");
                        break;
                    case 83:
                        showPlacesOnMap(lati,longi, "synagogue");
                        break;
                    case 84:
                        showPlacesOnMap(lati,longi, "taxi stand");
                        break;
                    case 85:
                        showPlacesOnMap(lati,longi, "train_station");
                        break;
                    case 86:
                        showPlacesOnMap(lati,longi, "transit station");
                        break;
                    case 87:
                        showPlacesOnMap(lati,longi, "travel agency");
                        break;
                    case 88:
                        showPlacesOnMap(lati,longi, "university");
                        break;
                    case 89:
                        showPlacesOnMap(lati,longi, "veterinary care");
                        break;
                    case 90:
                        // Case 90 matches ZOO, the last of the 91 labels. Appending a label means
                        // appending case 91 with its search word.
                        showPlacesOnMap(lati,longi, "zoo");
                        break;



                }
            }
        });
        // adView1 must exist in the nearplaces layout, or mAdView is null and loadAd fails.
        mAdView = findViewById(R.id.adView1);
        // A default request built with no extra options. loadAd works asynchronously, so onCreate
        // goes on without waiting for the ad.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
        // Runs last, so mLocation exists before onResume, the first lifecycle call that uses it.
        initialized();
    }

    private void initialized() {
        mLocation = new LocationManagerClassbi(this);
        mLocation.setBlurRadius(5000);
        // When location is off, the static alertbox is shown with this activity as its context.
        // Setup still completes, and onResume still calls beginUpdates.
        if (!mLocation.hasLocationEnabled()) {
            LocationManagerClassbi.alertbox(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds a geo URI with the coordinates as the map's centre and place as the q search text.
     * For example, latitude 12.5, longitude 77.6 and place cafe give geo:12.5,77.6?q=cafe.
     */
    private void showPlacesOnMap(String lati,String longi,String place){
        Uri gmmIntentUri = Uri.parse("geo:"+lati+","+longi+"?q="+place);
        // ACTION_VIEW with a geo URI asks the receiving app to show that location and run the
        // query.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Setting the package sends the intent only to the Google Maps app, with no chooser. If
        // that app is not installed, startActivity throws ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    @Override
    protected void onResume() {
        // beginUpdates here and endUpdates in onPause come in pairs, one of each per foreground
        // period, so each resume that starts updates is matched by a pause that ends them.
        mLocation.beginUpdates();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mLocation.endUpdates();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Code 1 is the request code passed to requestPermissions in onCreate; results for any
        // other code are ignored.
        switch (requestCode) {
            // grantResults.length is tested before grantResults[0], so an empty result array never
            // causes an index error.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                return;
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Back always opens secondscreen and then finishes this activity, so it leaves the back
        // stack instead of returning to the screen that started it.
        Intent intent = new Intent(AllActivityha.this,secondscreen.class);

        startActivity(intent);
        // finish runs after startActivity, so the next screen is already requested when this one
        // closes.
        finish();
    }
}
