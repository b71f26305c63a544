// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The activity's root layout. */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		setObject(ba.vg);
	}

	/**
	 * Inflates res/layout/<name>.xml into the activity and binds each view to the activity's wrapper
	 * field of its id ("_" + id), with the id as its event name.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Context context = getObject().getContext();
		int id = context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", context.getPackageName());
		ViewGroup loaded = (ViewGroup) LayoutInflater.from(context).inflate(id, null);
		while (loaded.getChildCount() > 0) {
			View view = loaded.getChildAt(0);
			loaded.removeViewAt(0);
			getObject().addView(view, new BALayout.LayoutParams(0, 0, 0, 0));
			String name = context.getResources().getResourceEntryName(view.getId());
			((ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity)).innerInitialize(ba, name, view);
		}
	}

	public void setTitle(CharSequence title) {
		((Activity) getObject().getContext()).setTitle(title);
	}

	@Override
	public int getLeft() {
		return getObject().getLeft();
	}

	@Override
	public int getWidth() {
		return getObject().getWidth();
	}
}
