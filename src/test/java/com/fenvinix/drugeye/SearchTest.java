/*
 * Drives the search screen as a user would: choosing a mode from the mode list, typing into the
 * box and reading the rows the result list draws. Typing runs the search at once, so rows are read
 * straight after setText, with no idling. The tests check each mode's examples, the row format,
 * wildcards, the minimum length and the cap on large results. They also check what picking a mode,
 * tapping the box and long-pressing the box do.
 */
package com.fenvinix.drugeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.streams.File;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private xfind screen;

	@Before
	public void launch() {
		// Every test gets a fresh launch from main, with the Trade Name mode selected.
		screen = Launch.searchScreen();
	}

	private void pickMode(String mode) {
		// Tapping the mode label shows the mode list. Clicking the entry whose text equals the
		// mode selects that mode.
		Launch.click(screen._lllsearch.getObject());
		ListView modes = screen._listview2.getObject();
		for (int i = 0; i < modes.getAdapter().getCount(); i++)
			if (modes.getAdapter().getItem(i).equals(mode))
				modes.performItemClick(null, i, i);
	}

	private List<String> search(String text) {
		screen._txttrade.getObject().setText(text);
		return Launch.rows(screen._listview1.getObject());
	}

	private void assertFinds(String mode, String text, String name) {
		pickMode(mode);
		List<String> rows = search(text);
		// A row reads the name, then " | ", then its second line, so a prefix match on the name
		// plus the separator finds the drug whatever its prices.
		assertTrue(mode + " " + text + ": " + rows, rows.stream().anyMatch(row -> row.startsWith(name + " | ")));
	}

	@Test
	public void everyModeFindsItsExamples() {
		assertFinds("Trade Name", "au tab", "AUGMENTIN 1GM TAB");
		assertFinds("Trade AnyPos", "vial", "AUGMENTIN 600MG VIAL");
		// Google-style matches by sound, so loose spellings still find the trade names.
		assertFinds("Google-style", "ojmantyn", "AUGMENTIN 625MG TAB");
		assertFinds("Google-style", "phalomiks", "FLUMOX 500MG CAP");
		assertFinds("Arabic", "زنتاك", "ZANTAC 150MG TAB");
		assertFinds("Generic Name", "calvulan", "HIBIOTIC 1GM TAB");
		assertFinds("Generic Name", "clarith omepra", "TRIO-CLAR TAB");
		assertFinds("Pharmacology", "antibiotic", "KLACID 500MG TAB");
		assertFinds("Company", "pfizer", "NORVASC 5MG TAB");
	}

	@Test
	public void aRowShowsTheNameThenBothDecodedPricesAndTheGenericName() {
		// The second line holds the two decoded prices, joined by > and followed by L.E, then the
		// generic name after padding spaces.
		assertEquals(Arrays.asList("AUGMENTIN 600MG VIAL | 40 > 47.5 L.E        AMOXICILLIN+CALVULANIC ACID"), search("augmentin 600"));
	}

	@Test
	public void starsAndSpacesAreWildcardsAndTradeNameMatchesFromTheStart() {
		// Stars and spaces both stand for any run of characters, so a*g*600 and z 150 tab each
		// narrow to one drug.
		assertEquals(1, search("a*g*600").size());
		assertEquals(1, search("z 150 tab").size());
		// No trade name starts with tab, so the list falls back to the no-result heading and the
		// two web-search rows.
		assertEquals(Arrays.asList("No Result here try these | ", "Titan Search | ا   بحث في قاعدة بيانات برنامج تيتان علما بان نتائج البحث غير معتمدة من دراجاي",
				"Drug-eye-2 Search | ا   بحث في قاعدة بيانات دراجاي  علي السيرفر"), search("tab"));
	}

	@Test
	public void fewerThanTwoCharactersRunNoQueryUnlessANumber() {
		// A text with fewer than two characters once stars and spaces are set aside leaves the
		// list empty. A lone digit still runs the query.
		assertEquals(0, search("a *").size());
		assertEquals("No Result here try these | ", search("5").get(0));
	}

	@Test
	public void fiveHundredRowsOrMoreEndWithTheBigResultsRow() {
		// Adds 520 rows, BULK 1000 to BULK 1519, straight into the copied database, with prices
		// and a coded About column, so that a search goes past the cap.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(File.getDirInternal() + "/" + main._db_name, null, SQLiteDatabase.OPEN_READWRITE);
		for (int i = 0; i < 520; i++)
			db.execSQL("INSERT INTO persons (FirstName, LastName, price, priceold, About) VALUES (?, 'X', 9, 8, 'ITZYAVY')",
					new Object[] {"BULK " + (1000 + i)});
		db.close();
		List<String> rows = search("bulk");
		// The list stops after 501 drug rows, with BULK 1500 at index 500, and adds one Big
		// Results row: 501 + 1 = 502.
		assertEquals(502, rows.size());
		assertEquals("BULK 1500 | 7.5 > 9 L.E        X", rows.get(500));
		assertEquals("Big Results! | Your resut is above 500 !!", rows.get(501));
	}

	@Test
	public void pickingAModeLabelsItClearsTheBoxAndAddsItsExamples() {
		search("au");
		Launch.click(screen._lllsearch.getObject());
		ListView modes = screen._listview2.getObject();
		assertEquals(View.VISIBLE, modes.getVisibility());
		assertEquals(Arrays.asList("Trade Name", "Trade AnyPos", "Google-style", "Arabic", "Generic Name", "Pharmacology", "Company"),
				Launch.rows(modes));
		// Position 2 is Google-style in the order listed above.
		modes.performItemClick(null, 2, 2);
		assertEquals("Google-style", screen._lllsearch.getText());
		assertEquals("", screen._txttrade.getText());
		assertEquals(View.GONE, modes.getVisibility());
		// The result list now holds only the example row of the chosen mode, and its adapter item
		// is set.
		assertEquals(Arrays.asList("Try these Examples |   (phalomiks)   (ojmantyn)  "), Launch.rows(screen._listview1.getObject()));
		assertNotNull(screen._listview1.getObject().getAdapter().getItem(0));
	}

	@Test
	public void tappingTheBoxClearsItAndALongPressShowsHowToSearch() {
		search("au");
		Launch.click(screen._lllsearch.getObject());
		// A tap on the box clears it and hides the mode list that the label tap opened.
		Launch.click(screen._txttrade.getObject());
		assertEquals("", screen._txttrade.getText());
		assertEquals(View.GONE, screen._listview2.getObject().getVisibility());
		// A long press shows the help dialog, whose text gives the wildcard examples written with
		// %.
		screen._txttrade.getObject().performLongClick();
		ShadowAlertDialog dialog = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("How to search", dialog.getTitle().toString());
		assertTrue(dialog.getMessage().toString().contains("A%G%600"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
