/*
 * Static helpers shared by the app's screens, with no instance use, since getObject refuses. They
 * map text through the parallel alphabets and digit sets kept in main, build phonetic and numeric
 * keys, and read a version row from the SQLite database that is first copied from assets to
 * internal storage. They also keep small text files in internal storage and work out screen
 * margins for layouts. Many methods write shared static fields such as _sum_of, _drug_cuont,
 * _product_type, _manufacturer and _strength as side effects, so results depend on call order, and
 * _process_globals resets them. Most failures are recorded with setLastException and turned into a
 * fallback value instead of being thrown.
 */
package com.fenvinix.drugeye;

import android.os.Build;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

public class mdb4a {
	private static mdb4a mostCurrent = new mdb4a();
	
	public static String _tempdata_version = "";
	public static boolean _first_tab_open = false;
	/**
	 * Holds Asc(char) * 3 from the last call to _char_code_key or _char_code_value.
	 */
	public static long _sum_of = 0L;
	public static String _product_type = "";
	public static String _strength = "";
	public static String _manufacturer = "";
	/**
	 * Written by _adjust_value and then by _length_code; after either, it holds the text length
	 * times three.
	 */
	public static int _drug_cuont = 0;
	/**
	 * Filled with the parts before and after the first "U" by _split_product_code.
	 */
	public static String _res_index = "";
	public static String _product_key = "";
	public static double _old_scale = 0.0;
	public static boolean _dont_show_cb = false;
	/**
	 * Pixel sizes set by _set_screen_margins; _finishlayout reads _safe_bottom, so the margins
	 * must be set first.
	 */
	public static int _safe_top = 0;
	public static int _safe_bottom = 0;
	public static int _safe_height = 0;
	public static Phone _phone = null;
	public Common __c = null;
	public main _main = null;
	public xfind _xfind = null;
	public formofflinemore _formofflinemore = null;
	public activhelp _activhelp = null;
	public goweb _goweb = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static boolean  _is_date_exceeded(BA _ba) throws Exception{
// Arguments go in month, day, year order, matching the string _date_from_parts builds; the result
// is true only once the current time is past that moment.
long _licen_date = _date_from_parts(_ba, "07", "15", "2027");
return DateTime.getNow() > _licen_date;
}
// Transliterates Arabic letters to Latin ones; vowels are dropped
public static String  _a_to_b(BA _ba,String _text) throws Exception{
// Each replace covers every occurrence, and characters not listed here pass through unchanged.
_text = _text.replace("\u0627","");
_text = _text.replace("\u0628","p");
_text = _text.replace("\u062a","t");
_text = _text.replace("\u062b","s");
_text = _text.replace("\u062c","g");
_text = _text.replace("\u062f","d");
_text = _text.replace("\u0630","s");
_text = _text.replace("\u0631","r");
_text = _text.replace("\u0632","z");
_text = _text.replace("\u0633","s");
_text = _text.replace("\u0634","s");
_text = _text.replace("\u0635","s");
_text = _text.replace("\u0636","d");
_text = _text.replace("\u0637","t");
_text = _text.replace("\u0641","f");
_text = _text.replace("\u0643","k");
_text = _text.replace("\u0644","l");
_text = _text.replace("\u0645","m");
_text = _text.replace("\u0646","n");
_text = _text.replace("\u0647","h");
_text = _text.replace("\u0648","");
_text = _text.replace("\u064a","");
_text = _text.replace("\u0649","");
return _text;
}
// Maps one character from the plain alphabet to the coded one
public static String  _encode_char(BA _ba,String _ch) throws Exception{
try {
// The result is the character at the same position in the coded string, so both strings must stay
// aligned; a character not in the plain set is returned as is. The final "" is reached only when
// an exception was caught, for example if the coded string is shorter.
int _index = main._plain_chars.indexOf(_ch);
if (_index > -1) {
return BA.ObjectToString(main._coded_chars.charAt(_index));
}
if (_index == -1) {
return _ch;
}
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return "";
}
// Maps one coded digit back to the plain one
public static String  _decode_digit(BA _ba,String _ch) throws Exception{
try {
int _index = main._coded_digits.indexOf(_ch);
if (_index > -1) {
return BA.ObjectToString(main._plain_digits.charAt(_index));
}
if (_index == -1) {
return _ch;
}
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return "";
}
public static String  _encode_text(BA _ba,String _text) throws Exception{
try {
// Characters are mapped one at a time with _encode_char; on any failure the error is logged and ""
// is returned instead of partial output.
int _last = _text.length() - 1;
String _result = "";
for (int _i = 0; _i <= _last; _i++) {
_result = _result + _encode_char(_ba, BA.ObjectToString(_text.charAt(_i)));
}
return _result;
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("811272205", BA.ObjectToString(Common.LastException(_ba)), 0);
return "";
}
}
// Decodes the digits, then reverses the offset and factor applied to the number
public static String  _decode_number(BA _ba,String _text) throws Exception{
try {
int _last = _text.length() - 1;
String _result = "";
for (int _i = 0; _i <= _last; _i++) {
_result = _result + _decode_digit(_ba, BA.ObjectToString(_text.charAt(_i)));
}
// Worked case with offset 34 and factor 2: decoded digits "1234" give (1234 - 34) / 2 = 600. Text
// that does not parse counts as 0 through _val.
double _number = _val(_ba, _result);
double _shifted = _number - _val(_ba, main._number_offset);
return BA.NumberToString(_shifted / _val(_ba, main._number_factor));
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return "";
}
}
// Maps one character from the coded alphabet back to the plain one
public static String  _decode_char(BA _ba,String _ch) throws Exception{
try {
// This is the reverse of _encode_char and uses the same position matching, so both strings must be
// the same alphabet in the same order.
int _index = main._coded_chars.indexOf(_ch);
if (_index > -1) {
return BA.ObjectToString(main._plain_chars.charAt(_index));
}
if (_index == -1) {
return _ch;
}
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return "";
}
public static String  _decode_text(BA _ba,String _text) throws Exception{
try {
int _last = _text.length() - 1;
String _result = "";
for (int _i = 0; _i <= _last; _i++) {
_result = _result + _decode_char(_ba, BA.ObjectToString(_text.charAt(_i)));
}
return _result;
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("811337741", BA.ObjectToString(Common.LastException(_ba)), 0);
return "";
}
}
// True when the file in the internal folder can be loaded as a bitmap
public static boolean  _image_loads(BA _ba,String _filename) throws Exception{
try {
CanvasWrapper.BitmapWrapper _bitmap = new CanvasWrapper.BitmapWrapper();
// Initialize throws when the file is missing or is not a readable image, which sends control to
// the false branch; the bitmap itself is discarded.
_bitmap.Initialize(File.getDirInternal(), _filename);
return true;
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return false;
}
}
public static boolean  _has_augm_record(BA _ba,String _dbname) throws Exception{
SQL _sql = new SQL();
boolean _found = false;
try {
// SQLite's LIKE ignores ASCII case, so any FirstName containing these letters in any case counts
// as a match.
_sql.Initialize(File.getDirInternal(), _dbname, true);
SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        _sql.ExecQuery("SELECT *  FROM  persons  WHERE FirstName like '%AUGM%' "));
if (_cursor.getRowCount() > 0) {
_found = true;
}
_sql.Close();
_cursor.Close();
return _found;
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
// On failure _found keeps whatever it held, so an error raised after a match still returns true.
if (_sql.IsInitialized()) {
_sql.Close();
}
return _found;
}
}
// Pings a public host; a reply and no error output mean the device is online
public static boolean  _is_online(BA _ba) throws Exception{
StringBuilderWrapper _stdout = new StringBuilderWrapper();
StringBuilderWrapper _stderr = new StringBuilderWrapper();
_stdout.Initialize();
_stderr.Initialize();
int _exitcode = Phone.Shell("ping -c 1 " + main._ping_host, (String[]) Common.Null, _stdout.getObject(), _stderr.getObject());
// Ping exits with 0 only when a reply came back; with no reply it writes to stdout alone.
if (_exitcode == 0 && _stderr.ToString().equals("")) {
return true;
}
return false;
}
public static String  _copy_db_if_missing(BA _ba) throws Exception{
// The copy happens only when the file is absent, so a database already in internal storage is kept
// as it is.
if (!File.Exists(File.getDirInternal(), main._db_name)) {
File.Copy(File.getDirAssets(), main._db_name, File.getDirInternal(), main._db_name);
}
return "";
}
public static String  _country_selector_read(BA _ba) throws Exception{
// Returns "0" when there is no file; otherwise it returns the whole stored text, which
// _country_selector_write saves as current ticks, "^", then the country.
if (!File.Exists(File.getDirInternal(), "country.txt")) {
return BA.NumberToString(0);
}
return File.ReadString(File.getDirInternal(), "country.txt");
}
public static String  _country_selector_write(BA _ba,String _country_) throws Exception{
File.WriteString(File.getDirInternal(), "country.txt", BA.NumberToString(DateTime.getNow()) + "^" + _country_);
return "";
}
public static String  _create_download_try_date(BA _ba) throws Exception{
// Stores the current time in ticks as text; _read_download_try_date reads it back.
File.WriteString(File.getDirInternal(), "Lasttry.txt", BA.NumberToString(DateTime.getNow()));
return "";
}
public static long  _date_from_parts(BA _ba,String _month,String _day,String _year) throws Exception{
// The string is month/day/year, so DateTime.DateParse must be using that pattern or it will throw.
String _date = _month + "/" + _day + "/" + _year;
return DateTime.DateParse(_date);
}
// Turns a date into a number of the form yyyyMMdd
public static long  _datetoserial(BA _ba,long _dat) throws Exception{
// Month and day are zero-padded to two digits by _substring. For example, month 3 and day 9 add
// "03" and "09" after the year, so the number keeps the same order as the dates.
String _year = BA.NumberToString(DateTime.GetYear(_dat));
String _year_month = _year + _substring(_ba, BA.NumberToString(DateTime.GetMonth(_dat)), 2);
return (long) Double.parseDouble(_year_month + _substring(_ba, BA.NumberToString(DateTime.GetDayOfMonth(_dat)), 2));
}
public static String  _shorten_by_width(BA _ba,String _text,int _width) throws Exception{
// About 19 pixels are allowed per character. For example, width 200 gives 200 / 19 ≈ 10.5, which
// rounds to 11 characters.
return _left(_ba, _text, (int) Common.Round(_width / 19.0));
}
// Parses a number, giving 0 when the text is not one
public static double  _val(BA _ba,String _text) throws Exception{
try {
// Empty or non-numeric text gives 0.0 rather than an exception.
return Double.parseDouble(_text);
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return 0.0;
}
}
public static String  _get_dbversions(BA _ba) throws Exception{
SQL _sql = new SQL();
SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
// Runs before opening the database so the query still works on first start, when only the asset
// copy exists.
_copy_db_if_missing(_ba);
try {
_sql.Initialize(File.getDirInternal(), main._db_name, true);
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        _sql.ExecQuery("SELECT LastName FROM  persons  WHERE FirstName like '%DATA%VERSION%'"));
if (_cursor.getRowCount() == 0) {
_cursor.Close();
_sql.Close();
return "";
}
// Only the first matching row is read; its LastName column holds the version text.
_cursor.setPosition(0);
String _version = _cursor.GetString("LastName");
_cursor.Close();
_sql.Close();
return _version;
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
if (_cursor.IsInitialized()) {
_cursor.Close();
}
if (_sql.IsInitialized()) {
_sql.Close();
}
return "";
}
}
// True when the data version date is older than eight days ago
public static boolean  _detect_dbversion(BA _ba) throws Exception{
String _data_vers = _get_dbversions(_ba);
// An empty result, meaning no row or an error, falls back to a fixed default version.
String _version_date = _data_vers.equals("") ? "2022-12-15" : _data_vers;
long _limit = DateTime.Add(DateTime.getNow(), 0, 0, -8);
String _version_serial = _version_date.replace("-", "");
// Both sides are yyyyMMdd numbers. Removing the dashes from a yyyy-MM-dd version makes it
// comparable, and text _val cannot parse becomes 0, which is always older than the limit.
return _datetoserial(_ba, _limit) > _val(_ba, _version_serial);
}
public static String  _left(BA _ba,String _text,int _count) throws Exception{
// A count at or above the length returns the whole text.
if (_text.length() <= _count) {
return _text;
}
return _text.substring(0, _count);
}
public static long  _char_code_key(BA _ba,String _text) throws Exception{
// Needs at least two characters. Both calls below set _sum_of and leave _product_type as "E", the
// number and the fixed suffix. Only the second character decides the result, for example 'B' (66)
// gives 66 * 3 + 3 = 201.
String _second = _text.substring(1, 2);
_join_three(_ba, "E", BA.NumberToString(_sum_of = Common.Asc(BA.ObjectToChar("E")) * 3), "DECRIBTME");
_join_three(_ba, "E", BA.NumberToString(_sum_of = Common.Asc(BA.ObjectToChar(_second)) * 3), "DECRIBTME");
return _sum_of + 3L;
}
public static long  _char_code_value(BA _ba,String _text) throws Exception{
// Gives the same value as _char_code_key, but leaves _product_type alone.
return (_sum_of = Common.Asc(BA.ObjectToChar(_text.substring(1, 2))) * 3) + 3L;
}
public static String  _mid(BA _ba,String _text,int _start,int _end) throws Exception{
// The third argument is an end index (exclusive), not a length.
return _text.substring(_start, _end);
}
public static String  _key_part_one(BA _ba) throws Exception{
// Each key part overwrites _manufacturer or _strength, so after _build_key those fields hold what
// parts two and three left there, and _key_suffix depends on that.
_manufacturer = "brine";
String _middle = "xiloman" + _manufacturer.substring(1);
return _manufacturer + _middle + "native";
}
public static String _process_globals() throws Exception{
_tempdata_version = "";
_first_tab_open = false;
_sum_of = 0L;
_product_type = "";
_strength = "";
_manufacturer = "";
_drug_cuont = 0;
_res_index = "";
_product_key = "";
_old_scale = 0.0;
_dont_show_cb = false;
_safe_top = 0;
_safe_bottom = 0;
_safe_height = 0;
// A fresh Phone is made here, so this must run before _phone is used.
_phone = new Phone();
return "";
}
public static long  _read_download_try_date(BA _ba) throws Exception{
if (!File.Exists(File.getDirInternal(), "Lasttry.txt")) {
return 0L;
}
// Unreadable file text becomes 0 through _val, the same as a missing file.
return (long) _val(_ba, File.ReadString(File.getDirInternal(), "Lasttry.txt"));
}
public static String  _key_suffix(BA _ba) throws Exception{
return _strength + _manufacturer;
}
public static String  _right(BA _ba,String _text,int _count) throws Exception{
// Count must not exceed the text length, or the start index goes negative and substring throws.
return _text.substring(_text.length() - _count);
}
public static double  _adjust_value(BA _ba,double _value,String _text) throws Exception{
// Worked case: text "AB" and value 100 give code 201 and _drug_cuont 1407, but _length_code then
// resets _drug_cuont to 2 * 3 = 6, so the result is 94.
double _code = _char_code_key(_ba, _text);
_drug_cuont = (int) (_code * 7.0);
_length_code(_ba, _text);
double _count = _drug_cuont;
return _value - _count;
}
// Reduces a name to a rough phonetic key: similar sounds are merged and vowels dropped
public static String  _phonetic_key(BA _ba,String _text) throws Exception{
// Order matters: CCI/CI and CC/CK are handled before the lone C becomes K, CH/SH/PH before single
// letters, KS after C→K, and vowels last so the digraphs still see them. For example, "ZINC" becomes
// "SINC", then "SINK", then "SNK".
return _text.toUpperCase().replace("Z", "S").replace("CH", "K").replace("SH", "K").replace("PH", "F")
        .replace("CCI", "XI").replace("CCY", "XI").replace("CCE", "XI").replace("CI", "SE").replace("CE", "SE")
        .replace("CY", "SE").replace("CC", "K").replace("CK", "K").replace("C", "K").replace("SS", "S")
        .replace("SZ", "S").replace("P", "B").replace("Q", "K").replace("KS", "X").replace("RH", "R")
        .replace("V", "F").replace("TH", "S").replace("MM", "M").replace("NN", "N").replace("J", "G")
        .replace("GG", "G").replace("E", "").replace("A", "").replace("I", "").replace("Y", "").replace("U", "")
        .replace("O", "");
}
// Applies the substitutions from main and splits the result at "U"
public static String  _split_product_code(BA _ba,String _text) throws Exception{
// The swaps run in sequence on the previous output, so a later swap also sees text produced by an
// earlier one.
String _step1 = _text.replace(main._swap_from_1, main._swap_to_1);
String _step2 = _step1.replace(main._swap_from_2, main._swap_to_2);
String _step3 = _step2.replace(main._swap_from_3, main._swap_to_3);
// Splits on a regex; anything after a second "U" is dropped, and text with no "U" leaves a single
// part, so reading _parts[1] throws.
String[] _parts = Regex.Split("U", _step3);
_res_index = _parts[0];
_product_key = _parts[1];
return "";
}
public static String  _key_part_two(BA _ba) throws Exception{
_manufacturer = "th";
String _middle = "doubleb" + _manufacturer.substring(1);
return _manufacturer + _middle + "native";
}
public static String  _text_open_from_file(BA _ba,String _filename) throws Exception{
try {
if (!File.Exists(File.getDirInternal(), _filename)) {
return "";
}
return File.ReadString(File.getDirInternal(), _filename);
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return "";
}
}
public static String  _text_save_to_file(BA _ba,String _text,String _filename) throws Exception{
File.WriteString(File.getDirInternal(), _filename, _text);
return "";
}
public static String  _join_three(BA _ba,String _first,String _second,String _third) throws Exception{
// The result goes into _product_type rather than being returned.
_product_type = _first + _second + _third;
return "";
}
public static String  _trim(BA _ba,String _text) throws Exception{
return _text.trim();
}
public static String  _key_part_three(BA _ba) throws Exception{
_strength = "leng";
return "double" + _strength.substring(1);
}
// Date derived from the version name: years and months counted from the end of 1999
public static long  _version_date(BA _ba) throws Exception{
// The version name must start with two-digit years, then one separator character, then two-digit
// months. For example, "24.07" adds 24 years, 6 months and 1 day to the base date.
long _base = DateTime.DateParse("12/31/1999");
String _versionname = B4AApplication.getVersionName();
long _years = (long) Double.parseDouble(_versionname.substring(0, 2));
long _months = (long) Double.parseDouble(_versionname.substring(3, 5));
return DateTime.Add(_base, (int) _years, (int) (_months - 1L), 1);
}
public static String  _length_times_three(BA _ba,String _text) throws Exception{
return BA.NumberToString((long) (_text.length() * 3));
}
public static String  _build_key(BA _ba) throws Exception{
return _key_part_one(_ba) + _key_part_two(_ba) + _key_part_three(_ba);
}
public static int  _length_code(BA _ba,String _text) throws Exception{
int _length = _text.length();
// Sets _drug_cuont to the length times three but returns the length times fifteen; for "ABC" that
// is 9 and 15.
_drug_cuont = _length * 3;
return _length * 15;
}
// Prefixes a zero and keeps the last characters, e.g. "5" -> "05"
public static String  _substring(BA _ba,String _text,int _count) throws Exception{
// Only pads by one zero, so a count above the text length plus one makes _right throw.
return _right(_ba, "0" + _text, _count);
}
// Newer Android versions get top and bottom margins around the content area
public static int  _set_screen_margins(BA _ba) throws Exception{
int _sdkversion = Phone.getSdkVersion();
// Defaults are no margins and the full height; the branch below replaces them on newer Android
// versions. The 10% top, 6% bottom and 84% height add up to the whole height.
_safe_top = Common.PerYToCurrent(0.0F, _ba);
_safe_bottom = Common.PerYToCurrent(0.0F, _ba);
_safe_height = Common.PerYToCurrent(100.0F, _ba);
if (_sdkversion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
_safe_top = Common.PerYToCurrent(10.0F, _ba);
_safe_bottom = Common.PerYToCurrent(6.0F, _ba);
_safe_height = Common.PerYToCurrent(84.0F, _ba);
}
return 0;
}
public static long  _get_db_moddate(BA _ba) throws Exception{
// Always gives 0 and touches no file or database.
return 0L;
}
// Closing step of a screen's layout: views that reach into the bottom band are cut at its edge
public static String  _finishlayout(BA _ba) throws Exception{
// Worked case: parent height 1000 and _safe_bottom 60 give a limit of 940. A view at top 900 with
// height 100 is cut to 40, and one at top 950 to 0. Only direct children are checked.
int _limit = _ba.vg.getHeight() - _safe_bottom;
ViewWrapper<View> _view = new ViewWrapper<View>();
for (int _i = 0; _i < _ba.vg.getChildCount(); _i++) {
_view.setObject(_ba.vg.getChildAt(_i));
if (_view.getTop() + _view.getHeight() > _limit) {
_view.setHeight(Math.max(0, _limit - _view.getTop()));
}
}
return "";
}
}
