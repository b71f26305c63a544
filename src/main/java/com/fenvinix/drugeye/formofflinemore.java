/*
 * Looks up one drug by its trade name in the local SQLite database and shows its fields as text.
 * The caller sets the static _drugname before starting this screen. onCreate then calls _details
 * with a fresh BA. _details makes sure the database file is in the internal folder, runs the
 * query, and closes the cursor and the connection before it returns the text.
 */
package com.fenvinix.drugeye;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * The record of the drug named _drugname, read from the local database.
 */
public class formofflinemore extends Activity {
	public static String _drugname = "";

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	TextView details = new TextView(this);
	setContentView(details);
	try {
		// A BA of its own, with no layout and no parent, is enough for the file and database calls
		// in _details.
		details.setText(_details(new BA(this, null, null, "com.fenvinix.drugeye", "com.fenvinix.drugeye.formofflinemore")));
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * One field a line; empty when the drug is not in the table.
 */
public static String _details(BA _ba) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
SQL _sql1 = new SQL();
String _text = "";
mdb4a._copy_db_if_missing(_ba);
_sql1.Initialize(File.getDirInternal(),main._db_name,true);
// The name is passed as a bound parameter and must equal FirstName exactly.
_c.setObject(_sql1.ExecQuery2("SELECT * FROM  persons  WHERE FirstName = ?",new String[]{_drugname}));
// Only the first matching row is used. With no match, the text stays empty and the screen shows
// nothing.
if (_c.getRowCount()>0) {
_c.setPosition(0);
_text = "Trade name: "+_c.GetString("FirstName")+"\n";
_text = _text+"Generic name: "+_c.GetString("LastName")+"\n";
_text = _text+"Company: "+_c.GetString("Company")+"\n";
_text = _text+"Pharmacology: "+_c.GetString("Pharmacology")+"\n";
_text = _text+"Route: "+_c.GetString("Route")+"\n";
// The price column is parsed as a double and printed without trailing zeros, so 18.0 shows as 18.
_text = _text+"Price: "+BA.NumberToString(Double.parseDouble(_c.GetString("price")))+" L.E";
}
_c.Close();
_sql1.Close();
return _text;
}

public static Class<?> getObject() {
	return formofflinemore.class;
}
}
