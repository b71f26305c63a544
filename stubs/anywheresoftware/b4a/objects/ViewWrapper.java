// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A view placed by absolute position: the position lives in its BALayout.LayoutParams. Its clicks
 * raise eventName + "_click" and "_longclick".
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Binds a view loaded from a layout: empty tag, and its events raised through ba. */
	public void innerInitialize(final BA ba, final String eventName, T view) {
		setObject(view);
		view.setTag("");
		view.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
		view.setOnLongClickListener(v -> {
			ba.raiseEvent(v, eventName + "_longclick");
			return true;
		});
	}

	private BALayout.LayoutParams position() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return position().left;
	}

	public void setLeft(int left) {
		position().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return position().top;
	}

	public void setTop(int top) {
		position().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return position().width;
	}

	public void setWidth(int width) {
		position().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return position().height;
	}

	public void setHeight(int height) {
		position().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
