/*
 * Inflates activity_internet_error and hides the action bar; it wires no views and reads no
 * extras, so everything it shows comes from that layout.
 */
package com.inventory.android.iitjeedoha.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.inventory.android.iitjeedoha.R;

/**
 * Tells the user that there is no internet connection.
 */
public class InternetError extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_error);
        getSupportActionBar().hide();
    }
}
