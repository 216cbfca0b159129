/*
 * Shows the bottomview layout, takes the sheet's BottomSheetBehavior once in onCreate, and flips
 * it between expanded and collapsed on each toggle.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

/**
 * A screen with a bottom sheet. A tap on the arrow (bound by botttomviewha_ViewBinding) expands
 * or collapses the sheet.
 */
public class botttomviewha extends AppCompatActivity {
    /**
     * Package-private so the ButterKnife binding can fill them; unbinding sets them to null.
     */
    Button btnBottomSheet;
    RelativeLayout layoutBottomSheet;
    private BottomSheetBehavior<RelativeLayout> sheetBehavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottomview);
        // Must come before from, which needs the bound sheet view; from throws
        // IllegalArgumentException unless that view sits in a CoordinatorLayout with a
        // BottomSheetBehavior.
        ButterKnife.bind(this);
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
    }

    /**
     * Expands the sheet unless it is expanded, else collapses it. The button's word names the
     * next toggle.
     */
    public void toggleBottomSheet() {
        // Any state but expanded, such as collapsed, dragging or settling, leads to expanding.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            btnBottomSheet.setText(R.string.close_sheet);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            btnBottomSheet.setText(R.string.expand_sheet);
        }
    }
}
