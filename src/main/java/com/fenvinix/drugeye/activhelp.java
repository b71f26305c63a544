/*
 * Shows the help string resource as plain text inside a scroll view, so the whole search guide can
 * be read however long it is.
 */
package com.fenvinix.drugeye;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * How to search: the modes with their examples.
 */
public class activhelp extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	TextView help = new TextView(this);
	help.setText(R.string.help);
	ScrollView scroll = new ScrollView(this);
	scroll.addView(help);
	setContentView(scroll);
}
}
