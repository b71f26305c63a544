/*
 * Unit checks of the mdb4a helper module, run under Robolectric with an app-level BA and main's
 * process globals in place. They cover the text and price codes, the phonetic key shared by Arabic
 * and Latin spellings, values kept in small files, date serials, string helpers, the reachability
 * check, and the banner and database files. They also cover the screen bands used to fit views.
 * The file tests expect an empty internal folder at the start, so they see defaults first.
 */
package com.fenvinix.drugeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

@RunWith(RobolectricTestRunner.class)
public class Mdb4aTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private BA ba;

	@Before
	public void processStarts() {
		// With no layout and no parent BA, this is a process-level BA. initializeProcessGlobals
		// fills main's tables, which the codes and file names rely on, and it runs only once per
		// process.
		ba = new BA(app, null, null, "com.fenvinix.drugeye", "com.fenvinix.drugeye.main");
		main.initializeProcessGlobals();
	}

	@Test
	public void textAndPricesDecodeWithMainsTables() throws Exception {
		String coded = mdb4a._encode_text(ba, "amoxicillin 500MG");
		assertNotEquals("amoxicillin 500MG", coded);
		// Only the letters are coded: the space, digits and capitals of the tail come through
		// unchanged.
		assertTrue(coded.endsWith(" 500MG"));
		assertEquals("amoxicillin 500MG", mdb4a._decode_text(ba, coded));
		// Prices 47.5 and 40, coded as (price * 3 + 37), point V, joined by Z, padded by a space.
		mdb4a._split_product_code(ba, "WOAVY ZWYO");
		// A trace with main's digit table: WOAVY reads 179.5, and (179.5 - 37) / 3 = 47.5. After
		// the Z, WYO reads 157, and (157 - 37) / 3 = 40. The first price lands in _res_index and
		// the second in _product_key.
		assertEquals("47.5", mdb4a._decode_number(ba, mdb4a._res_index));
		assertEquals("40", mdb4a._decode_number(ba, mdb4a._product_key));
	}

	@Test
	public void arabicAndSoundAlikeNamesShareTheKeyOfTheTradeName() throws Exception {
		// _a_to_b turns the Arabic spelling into Latin letters whose phonetic key equals the trade
		// name's. The last line shows a loose Latin spelling keying the same as a trade name.
		assertEquals("SNTK", mdb4a._phonetic_key(ba, mdb4a._a_to_b(ba, "زنتاك")));
		assertEquals(mdb4a._phonetic_key(ba, "ZANTAC"), mdb4a._phonetic_key(ba, mdb4a._a_to_b(ba, "زنتاك")));
		assertEquals(mdb4a._phonetic_key(ba, "FLUMOX"), mdb4a._phonetic_key(ba, "phalomiks"));
	}

	@Test
	public void valuesKeptInFilesReadBackAndMissingOnesGiveDefaults() throws Exception {
		// Before anything is written, the country setting reads as 0, the download-try date as 0,
		// and a missing text file as empty.
		assertEquals("0", mdb4a._country_selector_read(ba));
		assertEquals(0L, mdb4a._read_download_try_date(ba));
		assertEquals("", mdb4a._text_open_from_file(ba, "note.txt"));
		long before = DateTime.getNow();
		mdb4a._country_selector_write(ba, "EG");
		mdb4a._create_download_try_date(ba);
		mdb4a._text_save_to_file(ba, "some text", "note.txt");
		// The stored country value has a prefix before the ^, so only its end is checked.
		assertTrue(mdb4a._country_selector_read(ba).endsWith("^EG"));
		assertTrue(mdb4a._read_download_try_date(ba) >= before);
		assertEquals("some text", mdb4a._text_open_from_file(ba, "note.txt"));
	}

	@Test
	public void datesFromPartsSerialsAndTheVersionName() throws Exception {
		// _date_from_parts takes month, day and year in that order. The serial packs the date as
		// yyyymmdd, here 2024 * 10000 + 3 * 100 + 7.
		assertEquals(20240307L, mdb4a._datetoserial(ba, mdb4a._date_from_parts(ba, "03", "07", "2024")));
		// versionName 26.08: 12/31/1999 plus 26 years, 7 months and a day.
		assertEquals(20260801L, mdb4a._datetoserial(ba, mdb4a._version_date(ba)));
		// With that version date, the launch check does not block the app.
		assertFalse(mdb4a._is_date_exceeded(ba));
	}

	@Test
	public void textHelpers() throws Exception {
		assertEquals("abc", mdb4a._left(ba, "abc", 5));
		assertEquals("ab", mdb4a._left(ba, "abcdef", 2));
		assertEquals("ef", mdb4a._right(ba, "abcdef", 2));
		assertEquals("cd", mdb4a._mid(ba, "abcdef", 2, 4));
		// _substring keeps the last n characters and left-pads with 0 when the text is shorter: 5
		// gives 05, and 123 gives 23.
		assertEquals("05", mdb4a._substring(ba, "5", 2));
		assertEquals("23", mdb4a._substring(ba, "123", 2));
		assertEquals("a b", mdb4a._trim(ba, " a b "));
		assertEquals(2.5, mdb4a._val(ba, "2.5"), 0);
		// _val gives 0 for text that is not a number, rather than throwing.
		assertEquals(0, mdb4a._val(ba, "x"), 0);
		assertEquals("abcdefghij", mdb4a._shorten_by_width(ba, "abcdefghijklmnop", 190));
		// The two xfind shifts undo each other on these values: the square shift of 1 gives 21,
		// and the root shift of 21 gives 1. A negative input gives 0.
		assertEquals("1", xfind.computeSqrtShift("21"));
		assertEquals(21, xfind.computeSquareShift("1"), 0);
		assertEquals(0, xfind.computeSquareShift("-1"), 0);
	}

	@Test
	public void onlineOnlyWhenTheHostAnswers() throws Exception {
		// The loopback host answers, so the check reports online. The next two hosts give either
		// no reply or no name lookup, and both count as offline.
		main._ping_host = "127.0.0.1";
		assertTrue(mdb4a._is_online(ba));
		// A documentation address: ping gets no reply and writes only to stdout.
		main._ping_host = "198.51.100.1";
		assertFalse(mdb4a._is_online(ba));
		main._ping_host = "no-such-host.invalid";
		assertFalse(mdb4a._is_online(ba));
	}

	@Test
	public void imageLoadsOnlyWhenTheFileIsThere() throws Exception {
		// The banner is not in the internal folder until it is copied from assets, so the first
		// load fails.
		assertFalse(mdb4a._image_loads(ba, main._bannerimage));
		File.Copy(File.getDirAssets(), main._bannerimage, File.getDirInternal(), main._bannerimage);
		assertTrue(mdb4a._image_loads(ba, main._bannerimage));
	}

	@Test
	public void screenBandsOnSdk35AndNoViewReachesTheBottomOne() throws Exception {
		BALayout screen = new BALayout(app);
		screen.addView(new BALayout(app), new BALayout.LayoutParams(0, 1800, 100, 150));
		screen.addView(new BALayout(app), new BALayout.LayoutParams(0, 100, 100, 150));
		// Lays the root out at 1000 by 2000, so the margin code has a real size to work from.
		screen.layout(0, 0, 1000, 2000);
		// An activity-level BA over that layout, sharing the subs of the process BA.
		BA activityBA = new BA(app, screen, ba, "com.fenvinix.drugeye", "com.fenvinix.drugeye.xfind");
		mdb4a._set_screen_margins(activityBA);
		// The bands are 200 at the top and 120 at the bottom, which leaves 2000 - 200 - 120 =
		// 1680.
		assertEquals(200, mdb4a._safe_top);
		assertEquals(120, mdb4a._safe_bottom);
		assertEquals(1680, mdb4a._safe_height);
		mdb4a._finishlayout(activityBA);
		// The child at top 1800 is cut to end where the bottom band starts: 2000 - 120 - 1800 =
		// 80. The child at top 100 ends at 250 and keeps its 150.
		assertEquals(80, screen.getChildAt(0).getLayoutParams().height);
		assertEquals(150, screen.getChildAt(1).getLayoutParams().height);
	}

	@Test
	public void theShippedDatabaseIsCopiedAndRead() throws Exception {
		// The database is absent until _copy_db_if_missing puts the shipped one into the internal
		// folder.
		assertFalse(File.Exists(File.getDirInternal(), main._db_name));
		mdb4a._copy_db_if_missing(ba);
		assertTrue(File.Exists(File.getDirInternal(), main._db_name));
		assertEquals("2026-08-01", mdb4a._get_dbversions(ba));
		assertTrue(mdb4a._detect_dbversion(ba));
		// _has_augm_record answers true for the copied database and false for other.db.
		assertTrue(mdb4a._has_augm_record(ba, main._db_name));
		assertFalse(mdb4a._has_augm_record(ba, "other.db"));
	}

	@Test
	public void noDataVersionWithoutTheTable() throws Exception {
		// A zero-byte file in the database's place has no version table, and the version then
		// reads as empty instead of throwing.
		new FileOutputStream(new java.io.File(File.getDirInternal(), main._db_name)).close();
		assertEquals("", mdb4a._get_dbversions(ba));
	}
}
