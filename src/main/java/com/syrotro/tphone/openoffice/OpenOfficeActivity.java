/*
 * Empty AppCompat activity: onCreate defers to the superclass and sets no content view or state.
 */
package com.syrotro.tphone.openoffice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OpenOfficeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
