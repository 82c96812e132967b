/*
 * Empty activity that the splash opens next; it adds nothing to AppCompatActivity.
 */
package com.veltelin.apk;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
