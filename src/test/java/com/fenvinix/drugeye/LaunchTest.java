/*
 * Checks the launch path end to end: main starts, copies the banner and opens the search screen,
 * which shows the title, its default mode and the banner.
 */
package com.fenvinix.drugeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.streams.File;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void mainOpensTheSearchScreenWithTitleModeAndBanner() {
		xfind screen = Launch.searchScreen();
		// The title is the app title, then three spaces, then the data version read from the
		// shipped database.
		assertEquals("Drug Search   2026-08-01", screen.getTitle().toString());
		assertEquals("Trade Name", screen._lllsearch.getText());
		assertTrue(File.Exists(File.getDirInternal(), main._bannerimage));
		assertEquals(View.VISIBLE, screen._imageview1.getObject().getVisibility());
		// The banner was copied from assets by main, so it loads and is set as a bitmap
		// background.
		assertTrue(screen._imageview1.getObject().getBackground() instanceof BitmapDrawable);
	}
}
