/*
 * Empty AppCompat activity: onCreate only calls the superclass and sets no content view.
 */
package com.syrotro.tphone.alipay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AlipayCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
