/*
 * Builds the home screen from activity_home, puts the name from the shared MobileContext into a
 * text view and wires five buttons, each of which launches its own screen. findId must run after
 * setContentView and before any field is used, because the lookups search the inflated layout and
 * the fields stay null until then. The opens helper gives each button a listener that starts its
 * target activity on top of this one, which stays on the back stack.
 */
package com.inventory.android.iitjeedoha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.context.MobileContext;

/**
 * Home screen of a logged-in student. It shows the student's name and opens the study screens and
 * the profile editor.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Assigned in findId; null until onCreate calls it.
     */
    private TextView studentName;
    private Button keyFormula, questionBank, timeTable, upcomingTest, editProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getSupportActionBar().hide();
        findId();
        // The name is read only once, at creation, so a later change in MobileContext shows only
        // after the activity is created again.
        studentName.setText(MobileContext.getInstance().getStudentName());
        opens(keyFormula, KeyFormula.class);
        opens(questionBank, QuestionBank.class);
        opens(timeTable, TimeTable.class);
        opens(upcomingTest, UpcomingTest.class);
        opens(editProfile, EditProfile.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; each call makes a separate
     * listener holding its own target class.
     */
    private void opens(Button button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity.this is needed because plain this here is the listener, not a
                // Context.
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }

    private void findId() {
        studentName = (TextView) findViewById(R.id.home_student_name);
        keyFormula = (Button) findViewById(R.id.home_key_formula);
        questionBank = (Button) findViewById(R.id.home_question_bank);
        timeTable = (Button) findViewById(R.id.home_time_table);
        upcomingTest = (Button) findViewById(R.id.home_upcoming_test);
        editProfile = (Button) findViewById(R.id.home_edit_profile);
    }
}
