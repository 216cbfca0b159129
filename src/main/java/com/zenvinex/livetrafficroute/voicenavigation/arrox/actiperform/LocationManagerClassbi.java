/*
 * Turns the device's fixes into a blurred position. beginUpdates registers this listener with each
 * enabled provider and then hands the newest of their last known fixes to onLocationChanged. Every
 * later fix goes through the same method, which stores the moved latitude and longitude for the
 * getters. endUpdates unregisters from all providers at once. A fix is blurred once, when it
 * arrives, so setBlurRadius affects only later fixes, and both getters read 0 until a fix arrives.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

import java.util.Random;

/**
 * Follows the device's position through LocationManager: the newest last known fix when updates
 * begin, then the fixes of every enabled provider until updates end. The position it gives is
 * moved at random by at most the blur radius, in metres.
 */
public class LocationManagerClassbi implements LocationListener {
    /** The WGS84 ellipsoid's semi-major axis in metres and its squared eccentricity. */
    private static final double EARTH_RADIUS = 6378137;
    private static final double ECCENTRICITY_SQUARED = 6.69437999014e-3;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Random mRandom = new Random();
    /**
     * Metres; 0, the default, leaves fixes unmoved.
     */
    private int mBlurRadius;
    private double mLatitude;
    private double mLongitude;

    public LocationManagerClassbi(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setBlurRadius(int blurRadius) {
        mBlurRadius = blurRadius;
    }

    /** Whether any provider other than the passive one is on. */
    public boolean hasLocationEnabled() {
        // getAllProviders also lists disabled providers, so each is checked; the passive provider
        // is skipped because it only relays fixes that other providers obtain.
        for (String provider : mLocationManager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)
                    && mLocationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    /** Says that location is off, and offers the system's location settings. */
    public static void alertbox(final Context context) {
        // context must be an Activity: the dialog needs its window, and startActivity from other
        // contexts needs FLAG_ACTIVITY_NEW_TASK.
        new AlertDialog.Builder(context)
                .setMessage(R.string.location_off)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Does nothing while the location permission is not granted. */
    public void beginUpdates() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location newest = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location last = mLocationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
            // With no Looper argument, fixes arrive on the calling thread's Looper, so this must
            // run on a thread that has one; 0 ms and 0 m ask for every fix.
            mLocationManager.requestLocationUpdates(provider, 0, 0, this);
        }
        if (newest != null) {
            // Without this the getters stay at 0 until the first live fix arrives.
            onLocationChanged(newest);
        }
    }

    public void endUpdates() {
        mLocationManager.removeUpdates(this);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A random point in the disc of the blur radius around the fix, turned into degrees with
        // the ellipsoid's radii of curvature: north at the fix, east halfway to the new latitude.
        double distance = mBlurRadius * Math.sqrt(mRandom.nextDouble());
        double bearing = 2 * Math.PI * mRandom.nextDouble();
        double north = Math.toRadians(location.getLatitude());
        double w = 1 - ECCENTRICITY_SQUARED * Math.sin(north) * Math.sin(north);
        // w times sqrt(w) over a(1 - e²) is one over the meridian's radius of curvature; at the
        // equator w is 1, so 5000 m north gives 5000 / 6335439 rad, about 0.04522 degrees.
        mLatitude = location.getLatitude() + Math.toDegrees(distance * Math.cos(bearing)
                * w * Math.sqrt(w) / (EARTH_RADIUS * (1 - ECCENTRICITY_SQUARED)));
        double middle = Math.toRadians((location.getLatitude() + mLatitude) / 2);
        w = 1 - ECCENTRICITY_SQUARED * Math.sin(middle) * Math.sin(middle);
        // sqrt(w) over a·cos is one over the parallel's radius at the middle latitude; that radius
        // shrinks toward the poles, so the same metres give more degrees of longitude.
        mLongitude = location.getLongitude() + Math.toDegrees(distance * Math.sin(bearing)
                * Math.sqrt(w) / (EARTH_RADIUS * Math.cos(middle)));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
