/*
 * Lists landmarks grouped under country headers and opens Google Maps Street View for the row the
 * user taps. onCreate first requests fine-location permission. It then hands labels to a
 * Custom_listha adapter, registers the row tap handler and finally creates the
 * LocationManagerClassbi held in mLocation. onResume and onPause start and stop that object's
 * updates, so they rely on onCreate having set it. Helper methods geocode an address into a LatLng
 * or build streetview and geo URIs for the same Maps package. Back navigation returns to
 * MainActivitybi.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

import java.util.List;

/**
 * Shows labels as a list. Tapping a landmark row opens Google Maps Street View at coordinates fixed
 * in onItemClick.
 */
public class famousplacesbi extends AppCompatActivity implements View.OnClickListener {
    ListView list;

    /**
     * Row text in display order; the index of each entry is the position onItemClick switches on,
     * so the 17 entries line up with cases 0 to 16.
     */
    String[] labels = {
            "France",
            "Eiffel Tower",
            "Arc de Triomphe",
            "Notre-Dame de Paris",
            "USA",
            " Grand Canyon National Park",
            "Statue of Liberty",
            "Spain",
            "Sagrada Familia",
            "Park Guell",
            "Ibiza",
            "Alhambra  ",
            "Switzerland" ,
            "Jungfraujoch" ,
            "Jungfrau"  ,
            "Pilatus"  ,
            "Lake Lucerence"

    } ;
    /**
     * One drawable per label at the same index, 17 in each array; country rows have their own
     * images and landmark rows use R.drawable.trans.
     */
    Integer[] imageId = {
            R.drawable.france,
            R.drawable.trans,
            R.drawable.trans,
            R.drawable.trans,
            R.drawable.usa,
            R.drawable.trans,
            R.drawable.trans,
            R.drawable.spain,
            R.drawable.trans,
            R.drawable.trans,
            R.drawable.trans,
            R.drawable.trans,
            R.drawable.switzerland,
            R.drawable.trans,
            R.drawable.trans,
            R.drawable.trans,
            R.drawable.trans};


    private AdView mAdView;
    Context context = this;
    public Uri gmmIntentUril;
    private static final String TAG = "MyAppTag";
    /**
     * Assigned in initialized and then used by the tap handler, onResume and onPause, all of which
     * dereference it without a null check.
     */
    private LocationManagerClassbi mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearplaces);
        getSupportActionBar().setTitle("Nearplaces Categories");
        // Request code 1 is the one onRequestPermissionsResult matches. The request is
        // asynchronous, so the rest of onCreate runs before the user answers.
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
        // Replaces the title set two lines above, so the action bar ends up showing "Famous
        // Places".
        getSupportActionBar().setTitle("Famous Places");
        Custom_listha adapter = new Custom_listha(this, labels );
        list=findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reads the current fix from mLocation. Taps are delivered only after onCreate
                // returns, so initialized has already assigned it by then.
                String latitude = String.valueOf(mLocation.getLatitude());
                String longitude = String.valueOf(mLocation.getLongitude());
                // Cases are positions in labels, so reordering or inserting entries there changes
                // which coordinates each row opens. Positions 0, 4, 7 and 12 are the country
                // headers and do nothing on tap.
                switch (position) {
                    case 0:

                        break;


                  case 1:
                            // Each landmark case builds a google.streetview URI of the form
                            // cbll=latitude,longitude and pins the intent to the Google Maps
                            // package. No chooser is shown, and if that package is absent
                            // startActivity throws ActivityNotFoundException.
                            Uri gmmIntentUril = Uri.parse("google.streetview:cbll=48.8584,2.2945");
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUril);
                            mapIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mapIntent);

                        break;
                    case 2:
                        Uri gmmIntentUril2 = Uri.parse("google.streetview:cbll=48.873792,2.295028");
                        Intent mapIntent2 = new Intent(Intent.ACTION_VIEW, gmmIntentUril2);
                        mapIntent2.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent2);

                        break;
                    case 3:
                        Uri gmmIntentUril3 = Uri.parse("google.streetview:cbll=48.852968,2.349902");
                        Intent mapIntent3 = new Intent(Intent.ACTION_VIEW, gmmIntentUril3);
                        mapIntent3.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent3);

                        break;

                    case 4:

                        break;

                    case 5:
                        Uri gmmIntentUril4 = Uri.parse("google.streetview:cbll=36.107217,-112.113008");
                        Intent mapIntent4 = new Intent(Intent.ACTION_VIEW, gmmIntentUril4);
                        mapIntent4.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent4);

                        break;
                     case 6:
                         Uri gmmIntentUril5 = Uri.parse("google.streetview:cbll=40.689477,-74.044468");
                         Intent mapIntent5 = new Intent(Intent.ACTION_VIEW, gmmIntentUril5);
                         mapIntent5.setPackage("com.google.android.apps.maps");
                         startActivity(mapIntent5);

                        break;
                    case 7:

                        break;

                    case 8:

                        Uri gmmIntentUril6 = Uri.parse("google.streetview:cbll=41.403871,2.174345");
                        Intent mapIntent6 = new Intent(Intent.ACTION_VIEW, gmmIntentUril6);
                        mapIntent6.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent6);

                        break;

                    case 9:

                        Uri gmmIntentUril7 = Uri.parse("google.streetview:cbll=41.409533,2.154330");
                        Intent mapIntent7= new Intent(Intent.ACTION_VIEW, gmmIntentUril7);
                        mapIntent7.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent7);

                        break;

                    case 10:

                        Uri gmmIntentUril8 = Uri.parse("google.streetview:cbll=39.020010,1.482148");
                        Intent mapIntent8= new Intent(Intent.ACTION_VIEW, gmmIntentUril8);
                        mapIntent8.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent8);

                        break;

                    case 11:

                        Uri gmmIntentUril9 = Uri.parse("google.streetview:cbll=37.176309,-3.588088");
                        Intent mapIntent9= new Intent(Intent.ACTION_VIEW, gmmIntentUril9);
                        mapIntent9.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent9);

                        break;
                    case 12:

                        break;

                    case 13:

                        Uri gmmIntentUril10 = Uri.parse("google.streetview:cbll=46.548277,7.980643");
                        Intent mapIntent10= new Intent(Intent.ACTION_VIEW, gmmIntentUril10);
                        mapIntent10.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent10);

                        break;

                    case 14:

                        Uri gmmIntentUril11 = Uri.parse("google.streetview:cbll=46.536784,7.962596");
                        Intent mapIntent11= new Intent(Intent.ACTION_VIEW, gmmIntentUril11);
                        mapIntent11.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent11);

                        break;

                    case 15:

                        Uri gmmIntentUril13 = Uri.parse("google.streetview:cbll=46.979470,8.254801");
                        Intent mapIntent13= new Intent(Intent.ACTION_VIEW, gmmIntentUril13);
                        mapIntent13.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent13);

                        break;

                    case 16:

                        Uri gmmIntentUril12 = Uri.parse("google.streetview:cbll=47.013640,8.437160");
                        Intent mapIntent12= new Intent(Intent.ACTION_VIEW, gmmIntentUril12);
                        mapIntent12.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent12);

                        break;


                }

            }
        });

        // Runs after the listener is registered but before any tap or onResume can happen, which
        // is why mLocation is non-null in both.
        initialized();
    }
    /**
     * Geocodes strAddress, asking Geocoder for at most 5 matches and keeping only the first. It
     * returns null when nothing usable comes back.
     */
    @Nullable
    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng latLng = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            }

            // An empty result list makes get(0) throw. The catch below absorbs that, so latLng
            // stays null, the same outcome as an I/O failure.
            Address location = address.get(0);

            latLng =  new LatLng( location.getLatitude(), location.getLongitude());

        } catch (Exception ex) {

            // Every exception type ends up here, so callers see only a null return and never an
            // exception.
            ex.printStackTrace();
        }

        return latLng;
    }
    /**
     * Resolves streetaddress to coordinates and opens Street View there. The URI is built from
     * latLng's fields, so this path depends on the geocoding returning a result. Geocoder runs on
     * the calling thread, so this blocks until it answers.
     */
    public void streettview(Context applicationContext,String streetaddress) {
        getLocationFromAddress(applicationContext,streetaddress);
        LatLng latLng=getLocationFromAddress(applicationContext,streetaddress);
        Log.i(TAG, "logilatitde :" + latLng );
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+latLng.latitude+","+latLng.longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    private void initialized() {
        mLocation = new LocationManagerClassbi(this);
        mLocation.setBlurRadius(5000);
        // The alert box from LocationManagerClassbi is shown only when location is disabled;
        // mLocation stays assigned either way.
        if (!mLocation.hasLocationEnabled()) {
            LocationManagerClassbi.alertbox(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so any click routed to this listener does nothing.
        switch (v.getId()) {


        }
    }

    /**
     * Opens Street View at one fixed coordinate, using the same URI scheme and Maps package as the
     * list taps.
     */
    public void streetview() {
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=46.414382,10.013988");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    private void showPlacesOnMap(String lati, String longi, String place) {
        // The place text is appended as the map search query, so lati "48.85", longi "2.29" and
        // place "cafe" give "geo:48.85,2.29?q=cafe".
        Uri gmmIntentUri = Uri.parse("geo:" + lati + "," + longi + "?q=" + place);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }
    @Override
    protected void onResume() {
        // Paired with endUpdates in onPause, so location updates run only while the activity is in
        // the foreground.
        mLocation.beginUpdates();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mLocation.endUpdates();
        super.onPause();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An interrupted request delivers an empty grantResults, which the length check
                // treats like a denial. Both branches are empty, so the outcome changes nothing
                // here.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                else
                {

                }
            }
            // Any other request code falls out of the switch with no effect.
            return;
        }
    }
    @Override
    public void onBackPressed() {

        // Starts MainActivitybi and finishes this activity, instead of the default back behaviour
        // of returning to whatever screen lies below.
        Intent intent = new Intent(famousplacesbi.this, MainActivitybi.class);
        startActivity(intent);
        finish();

    }



}
