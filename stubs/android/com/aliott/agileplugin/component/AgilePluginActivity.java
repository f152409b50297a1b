package com.aliott.agileplugin.component;

import android.app.Activity;

/**
 * Stand-in for the AliOTT agile-plugin host's activity base (not served by any registry here). The
 * host program that loads a plug-in module is not rebuilt; a plug-in activity runs as a plain Activity.
 */
public class AgilePluginActivity extends Activity {
}
