/*
 * Launcher screen: its two buttons from the activity_main layout share one click handler, which
 * tells them apart by view id and starts the matching activity.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

/**
 * The launcher screen. One button opens the famous places list, the other opens secondscreen.
 */
public class MainActivitybi extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_famous_places).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view with any other id starts nothing; each case names its target class directly, so
        // no intent filter is involved.
        switch (v.getId()) {
            case R.id.btn_famous_places:
                startActivity(new Intent(MainActivitybi.this, famousplacesbi.class));
                break;
            case R.id.btn_more:
                startActivity(new Intent(MainActivitybi.this, secondscreen.class));
                break;
        }
    }
}
