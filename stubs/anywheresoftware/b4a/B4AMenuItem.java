// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options-menu item added by a module; its click raises eventName + "_click". */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
