/*
 * Checks what follows once a drug row is chosen on the search screen: the status label, the
 * Similars, Alters and Near lists, the web-search rows, and the screens opened for details and
 * help. select types a search and clicks the first row. option opens the options list and picks
 * one entry by its index in a fixed order. next takes the last started intent, checks its target
 * class, and builds that activity to read the view it set as content. Without a selection, the
 * buttons only show a toast.
 */
package com.fenvinix.drugeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectedDrugTest {
	private xfind screen;

	@Before
	public void launch() {
		screen = Launch.searchScreen();
	}

	private void select(String search) {
		screen._txttrade.getObject().setText(search);
		// Clicks row 0 right after typing, because the list fills at once.
		screen._listview1.getObject().performItemClick(null, 0, 0);
	}

	private List<Object> option(String name) {
		Launch.click(screen._btnsimilars.getObject());
		ListView options = screen._listoptions.getObject();
		assertEquals(View.VISIBLE, options.getVisibility());
		// The index of the name in this order is the entry's position in the options list.
		options.performItemClick(null, Arrays.asList("Similars", "Alters", "Near", "Cancel").indexOf(name), 0);
		assertEquals(View.GONE, options.getVisibility());
		List<Object> values = new ArrayList<Object>();
		// The adapter items of these lists are the trade names shown.
		for (int i = 0; i < screen._listview1.getObject().getAdapter().getCount(); i++)
			values.add(screen._listview1.getObject().getAdapter().getItem(i));
		return values;
	}

	/** Opens the screen that was started last and gives its content view. */
	private View next(Class<? extends Activity> screenClass) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Fails if the last start targeted a different screen.
		assertEquals(screenClass.getName(), intent.getComponent().getClassName());
		Activity opened = Robolectric.buildActivity(screenClass, intent).setup().get();
		// The first child of the content frame is the view the activity passed to setContentView.
		return ((ViewGroup) opened.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void selectingARowShowsNameCompanyAndPharmacology() {
		select("augmentin 600");
		// The status label shows name, company and pharmacology, one per line. It keeps the trade
		// name as its tag for the detail screens, and the banner hides.
		assertEquals("AUGMENTIN 600MG VIAL\nGSK\nANTIBIOTIC (PENICILLINS)\n", screen._lllstatus.getText());
		assertEquals("AUGMENTIN 600MG VIAL", screen._lllstatus.getTag());
		assertEquals(View.GONE, screen._imageview1.getObject().getVisibility());
	}

	@Test
	public void optionsListSimilarsAltersAndNearOfTheSelectedDrug() {
		select("augmentin 1");
		// Similars hold the AUGMENTIN forms, the selected drug among them, plus HIBIOTIC.
		assertEquals(Arrays.asList("AUGMENTIN 1GM TAB", "AUGMENTIN 457MG FORTE SUSP", "AUGMENTIN 600MG VIAL", "AUGMENTIN 625MG TAB",
				"HIBIOTIC 1GM TAB"), option("Similars"));
		// Alters are listed in the table's order.
		assertEquals(Arrays.asList("AUGMENTIN 1GM TAB", "AUGMENTIN 625MG TAB", "AUGMENTIN 600MG VIAL", "AUGMENTIN 457MG FORTE SUSP",
				"HIBIOTIC 1GM TAB", "FLUMOX 500MG CAP"), option("Alters"));
		assertEquals(Arrays.asList("AUGMENTIN 1GM TAB", "AUGMENTIN 457MG FORTE SUSP", "AUGMENTIN 625MG TAB", "HIBIOTIC 1GM TAB"),
				option("Near"));
		// Cancel leaves the list as Near filled it, with four rows.
		assertEquals(4, option("Cancel").size());
	}

	@Test
	public void withNothingSelectedEachButtonAsksForADrug() {
		Launch.click(screen._btnsimilars.getObject());
		Launch.click(screen._lllstatus.getObject());
		Launch.click(screen._buttonimages.getObject());
		// Each of the three taps without a selection shows the same toast and opens nothing.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("Choose drug from list before clicking here", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, screen._listoptions.getObject().getVisibility());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
	}

	@Test
	public void webSearchRowsOpenThePageForTheBoxText() {
		select("xyz");
		// Row 0 of the no-result list is the heading. Rows 1 and 2 each start goweb with an
		// address that carries the box text as its Search parameter.
		screen._listview1.getObject().performItemClick(null, 1, 1);
		assertEquals("http://app.publisher.example/android-search/titan.aspx?Search=xyz",
				shadowOf((WebView) next(goweb.class)).getLastLoadedUrl());
		screen._listview1.getObject().performItemClick(null, 2, 2);
		assertEquals("http://app.publisher.example/android-search/live-go.aspx?Search=xyz",
				shadowOf((WebView) next(goweb.class)).getLastLoadedUrl());
	}

	@Test
	public void statusLabelAndImagesButtonOpenTheDrugsDetails() {
		select("zantac");
		// The label opens the offline detail screen for the tagged name. The price 18 shows with
		// no decimal part.
		Launch.click(screen._lllstatus.getObject());
		String details = ((TextView) next(formofflinemore.class)).getText().toString();
		assertEquals("Trade name: ZANTAC 150MG TAB\nGeneric name: RANITIDINE\nCompany: GSK\nPharmacology: H2 BLOCKER\nRoute: ORAL\nPrice: 18 L.E",
				details);
		// The images button starts the same screen, after setting _drugname from the selected
		// drug.
		Launch.click(screen._buttonimages.getObject());
		next(formofflinemore.class);
		assertEquals("ZANTAC 150MG TAB", formofflinemore._drugname);
	}

	@Test
	public void helpLabelOpensHowToSearch() {
		// The help label starts activhelp, whose scroll view holds the help text.
		Launch.click(screen._lllhelp.getObject());
		String text = ((TextView) ((ScrollView) next(activhelp.class)).getChildAt(0)).getText().toString();
		assertTrue(text.startsWith("How to search"));
		assertTrue(text.contains("Trade AnyPos"));
	}
}
