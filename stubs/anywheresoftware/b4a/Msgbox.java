// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a;

import android.app.Dialog;

/** Keeps the message box on screen so that a pausing activity can dismiss it. */
public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visible;

	public static void dismiss(boolean closing) {
		if (visible == null)
			return;
		isDismissing = true;
		visible.dismiss();
		visible = null;
	}
}
