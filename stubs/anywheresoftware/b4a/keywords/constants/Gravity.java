// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
	public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	public static final int FILL = android.view.Gravity.FILL;
	public static final int FILL_VERTICAL = android.view.Gravity.FILL_VERTICAL;
	public static final int RIGHT = android.view.Gravity.RIGHT;
}
