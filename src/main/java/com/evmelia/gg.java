/*
 * Activity extending AgilePluginActivity whose onCreate, after the base setup, replaces its
 * content with a single TextView showing "evmelia" at text size 50.
 */
package com.evmelia;

import android.os.Bundle;
import android.widget.TextView;

import com.aliott.agileplugin.component.AgilePluginActivity;

public class gg extends AgilePluginActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setTextSize(50);
        textView.setText("evmelia");
        setContentView(textView);
    }
}
