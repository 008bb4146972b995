/*
 * Plain Activity whose onCreate only calls the superclass; it shows no layout.
 */
package com.syrotro.tphone.file;

import android.app.Activity;
import android.os.Bundle;

public class FileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
