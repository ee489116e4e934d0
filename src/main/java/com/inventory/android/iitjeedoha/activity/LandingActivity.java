/*
 * Inflates activity_landing, looks up a pager and two buttons, gives the pager a ViewPagerAdapter
 * and wires each button to start its own activity. findId must follow setContentView, since the
 * lookups search the inflated layout. Neither listener finishes this activity, so it stays on the
 * back stack under Login or Register.
 */
package com.inventory.android.iitjeedoha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.adapter.ViewPagerAdapter;

/**
 * First screen for a user who is not logged in. It pages through the top students and leads to
 * Login and Register.
 */
public class LandingActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private Button login, register;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        getSupportActionBar().hide();
        findId();
        // The adapter is built with this activity and the number 4 and is set once, at creation.
        viewPager.setAdapter(new ViewPagerAdapter(this, 4));
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LandingActivity.this names the activity, because plain this here would be the
                // listener.
                Intent intent = new Intent(LandingActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the login button, only with a different target screen.
                Intent intent = new Intent(LandingActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
    }

    private void findId() {
        viewPager = (ViewPager) findViewById(R.id.landing_view_pager);
        login = (Button) findViewById(R.id.landing_login);
        register = (Button) findViewById(R.id.landing_register);
    }
}
