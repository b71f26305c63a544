// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK;
	public static final int White = Color.WHITE;
	public static final int Red = Color.RED;
	public static final int Cyan = Color.CYAN;
	public static final int Gray = Color.GRAY;
	public static final int Transparent = Color.TRANSPARENT;

	public static int RGB(int red, int green, int blue) {
		return Color.rgb(red, green, blue);
	}
}
