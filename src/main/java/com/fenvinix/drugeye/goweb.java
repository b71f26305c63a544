/*
 * Opens the page whose address another screen put in the static _pageurl before starting this one,
 * in a full-screen WebView.
 */
package com.fenvinix.drugeye;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the web page at _pageurl.
 */
public class goweb extends Activity {
	public static String _pageurl = "";

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	WebView web = new WebView(this);
	setContentView(web);
	web.loadUrl(_pageurl);
}

public static Class<?> getObject() {
	return goweb.class;
}
}
