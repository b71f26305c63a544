/*
 * Launches the app the same way the tests do and prints what the search screen shows: the title,
 * each label's resource name with its text, whether the banner is visible, and the result rows. It
 * then draws the whole window into a bitmap and saves it as a PNG. The native graphics mode is
 * needed to get real pixels. The target folder must already exist, since FileOutputStream does not
 * create it.
 */
package com.fenvinix.drugeye;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): launches main, follows it to the search
 * screen, prints what the screen shows and writes it to target/xfind.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		xfind screen = Launch.searchScreen();
		System.out.println("Title:        " + screen.getTitle());
		for (TextView label : new TextView[] {screen._txttrade.getObject(), screen._lllsearch.getObject(), screen._lllhelp.getObject(),
				screen._lllstatus.getObject(), screen._btnsimilars.getObject(), screen._buttonimages.getObject()})
			System.out.println(screen.getResources().getResourceEntryName(label.getId()) + ":\t" + label.getText());
		System.out.println("Banner shown: " + (screen._imageview1.getObject().getVisibility() == View.VISIBLE));
		System.out.println("Rows:         " + Launch.rows(screen._listview1.getObject()));
		View root = screen.getWindow().getDecorView();
		// The decor view already has a size because searchScreen laid the screen out and idled.
		// With a zero size, createBitmap would throw.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/xfind.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture:      target/xfind.png");
	}
}
