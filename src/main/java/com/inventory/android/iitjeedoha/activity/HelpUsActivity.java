/*
 * Shows a help screen with five phone-number text views and a back link; tapping a number places a
 * call to the text that view shows. findId binds the views before onCreate attaches listeners to
 * them. Each number listener first checks that CALL_PHONE is granted and does nothing otherwise,
 * because this screen does not ask for the permission itself. The back link just closes the
 * screen.
 */
package com.inventory.android.iitjeedoha.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.R;

public class HelpUsActivity extends AppCompatActivity {

    /**
     * Two telephone labels and three mobile labels; the displayed text of each is the number that
     * gets dialled.
     */
    private TextView firstTelephone;
    private TextView secondTelephone;
    private TextView firstMobileNumber;
    private TextView secondMobileNumber;
    private TextView thirdMobileNumber;
    private TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_us);
        getSupportActionBar().hide();
        findId();

        // Closes this screen and returns to whatever started it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The number is read from the view's text at click time, so changing the label text
        // changes what is dialled. ACTION_CALL places the call directly instead of opening the
        // dialer, which is why the permission check is needed.
        firstTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is not granted, the tap does nothing and no request or
                // message is shown.
                if (ActivityCompat.checkSelfPermission(HelpUsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    String number = String.valueOf(firstTelephone.getText());
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // Builds a tel: URI from the raw text; a label reading 12345 becomes
                    // tel:12345. Spaces or symbols in the label are passed through as they are.
                    intent.setData(Uri.parse("tel:"+number));
                    startActivity(intent);
                }
            }
        });
        // Same call flow as the first telephone, using this view's own text.
        secondTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(HelpUsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    String number = String.valueOf(secondTelephone.getText());
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:"+number));
                    startActivity(intent);
                }
            }
        });

        // Same call flow as above, dialling the first mobile label's text.
        firstMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(HelpUsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    String number = String.valueOf(firstMobileNumber.getText());
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:"+number));
                    startActivity(intent);
                }
            }
        });

        // Same call flow, dialling the second mobile label's text.
        secondMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(HelpUsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    String number = String.valueOf(secondMobileNumber.getText());
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:"+number));
                    startActivity(intent);
                }
            }
        });

        // Same call flow, dialling the third mobile label's text.
        thirdMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(HelpUsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    String number = String.valueOf(thirdMobileNumber.getText());
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:"+number));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Must run before onCreate adds the listeners, because these fields stay null until they are
     * bound here.
     */
    private void findId() {
        back=(TextView)findViewById(R.id.back);
        firstTelephone=(TextView)findViewById(R.id.tel1);
        secondTelephone=(TextView)findViewById(R.id.tel2);
        firstMobileNumber=(TextView)findViewById(R.id.first_number);
        secondMobileNumber=(TextView)findViewById(R.id.second_number);
        thirdMobileNumber=(TextView)findViewById(R.id.third_number);
    }
}
