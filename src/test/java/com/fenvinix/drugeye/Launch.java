package com.fenvinix.drugeye;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: main, then the screen it opens, once that is laid out. */
final class Launch {
	static xfind searchScreen() {
		xfind.processBA = null;
		Robolectric.buildActivity(main.class).setup();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		xfind screen = Robolectric.buildActivity(xfind.class, next).setup().get();
		idle();
		return screen;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Each row's texts, its lines joined by " | ", as the list draws them. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			StringBuilder text = new StringBuilder();
			for (int j = 0; j < row.getChildCount(); j++)
				text.append(j > 0 ? " | " : "").append(((TextView) row.getChildAt(j)).getText());
			rows.add(text.toString());
		}
		return rows;
	}

	static void click(View view) {
		view.performClick();
		idle();
	}
}
