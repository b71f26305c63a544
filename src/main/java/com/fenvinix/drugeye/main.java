package com.fenvinix.drugeye;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The launcher: checks the expiry date, makes sure the banner is in the internal folder, then opens
 * the search screen. It also holds the process globals that the modules share.
 */
public class main extends Activity {
	public static BA processBA;
	private static boolean processGlobalsRun = false;

	public static String _apptitle = "";
	public static String _db_name = "";
	/** The column that holds a drug's two prices in coded form. */
	public static String _abouttext = "";
	public static String _bannerimage = "";
	/** Host that mdb4a._is_online pings. */
	public static String _ping_host = "";
	public static String _plain_chars = "";
	public static String _coded_chars = "";
	public static String _plain_digits = "";
	public static String _coded_digits = "";
	public static String _number_offset = "";
	public static String _number_factor = "";
	public static String _swap_from_1 = "";
	public static String _swap_to_1 = "";
	public static String _swap_from_2 = "";
	public static String _swap_to_2 = "";
	public static String _swap_from_3 = "";
	public static String _swap_to_3 = "";

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	processBA = new BA(this, null, null, "com.fenvinix.drugeye", "com.fenvinix.drugeye.main");
	initializeProcessGlobals();
	try {
		_activity_create();
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	finish();
}

public static String _activity_create() throws Exception{
if (mdb4a._is_date_exceeded(processBA)) {
Common.ToastMessageShow((CharSequence)("This version has expired."), Common.True);
return "";
}
if (!mdb4a._image_loads(processBA, _bannerimage)) {
File.Copy(File.getDirAssets(), _bannerimage, File.getDirInternal(), _bannerimage);
}
Common.StartActivity(processBA, (Object)(xfind.getObject()));
return "";
}

/**
 * Runs the process globals of main, xfind and mdb4a once per process.
 */
public static void initializeProcessGlobals() {
	if (processGlobalsRun)
		return;
	processGlobalsRun = true;
	try {
		main._process_globals();
		xfind._process_globals();
		mdb4a._process_globals();
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static String _process_globals() throws Exception{
_apptitle = "Drug Search";
_db_name = "drugs.db";
_abouttext = "About";
_bannerimage = "banner.jpg";
_ping_host = "8.8.8.8";
// Each plain character maps to the coded one at the same position.
_plain_chars = "abcdefghijklmnopqrstuvwxyz";
_coded_chars = "zyxwvutsrqponmlkjihgfedcba";
_plain_digits = "0123456789";
_coded_digits = "QWERTYIOPA";
// A coded price is (price * factor + offset) in coded digits, its point written as V; the two
// prices are joined by Z, and spaces may pad them.
_number_offset = "37";
_number_factor = "3";
_swap_from_1 = "Z";
_swap_to_1 = "U";
_swap_from_2 = "V";
_swap_to_2 = ".";
_swap_from_3 = " ";
_swap_to_3 = "";
return "";
}
}
