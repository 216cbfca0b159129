/*
 * Second menu screen: its two buttons from the secondscreen layout share one click handler that
 * picks the activity to start by view id.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

/**
 * Opens the near places list and the bottom-sheet screen.
 */
public class secondscreen extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondscreen);
        findViewById(R.id.btn_near_places).setOnClickListener(this);
        findViewById(R.id.btn_bottom_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than these two start nothing; the explicit class in each Intent picks the
        // screen without any intent filter.
        switch (v.getId()) {
            case R.id.btn_near_places:
                startActivity(new Intent(secondscreen.this, AllActivityha.class));
                break;
            case R.id.btn_bottom_view:
                startActivity(new Intent(secondscreen.this, botttomviewha.class));
                break;
        }
    }
}
