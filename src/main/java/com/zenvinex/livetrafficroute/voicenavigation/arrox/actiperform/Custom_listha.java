/*
 * Shows each string of the given array as one row, set into the txt view of an inflated
 * list_single layout.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

/**
 * List adapter whose rows each show one label.
 */
public class Custom_listha extends ArrayAdapter<String> {

    public Custom_listha(Activity context, String[] labels) {
        super(context, R.layout.list_single, R.id.txt, labels);
    }
}
