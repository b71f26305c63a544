/*
 * Runs one search screen over a local SQLite table named persons. Typing in _txttrade makes
 * _txttrade_textchanged build a query for the mode whose text is shown in _lllsearch, and fill
 * _listview1 with up to 501 rows. Tapping a row stores its FirstName in the tag of _lllstatus.
 * That tag is the state shared by the follow-up actions: the option list reruns queries for rows
 * with the same LastName, the same Pharmacology, or the same LastName and Route, and _lllstatus or
 * _buttonimages start formofflinemore with the name. The Activity callbacks pass lifecycle, menu,
 * key and permission events to the B4A runtime through processBA. Creation is split between
 * onCreate and a deferred afterFirstLayout that runs once the root layout has a size.
 */
package com.fenvinix.drugeye;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bridges Android Activity callbacks to B4A events. The static fields are shared by every instance
 * in the process, so an instance must check that it is still mostCurrent before it raises events.
 */
public class xfind extends Activity implements B4AActivity{
	/**
	 * Holds the instance that currently owns the screen. onCreate and onResume set it. onPause
	 * clears it unless dontPause is set. The static event handlers below reach every widget
	 * through it, so they assume a live, laid-out instance.
	 */
	public static xfind mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width. onCreate resets it, so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is cleared right after the first
	 * create, so it stays false for the rest of the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as content in onCreate. WaitForLayout polls its width to detect the first
	 * layout pass.
	 */
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances. Events, hooks and the
	 * paused flag all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime context. It stays null until afterFirstLayout runs, which is why
     * onResume only posts a ResumeMessage when it is non-null.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so that two instances do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps the runtime unpaused and leaves
     * mostCurrent set.
     */
    public static boolean dontPause;
    public static boolean globalsLoaded;
    /**
     * Caches whether an activity_keypress handler exists. It is looked up on the first key press
     * only, and the same holds for onKeyUpSubExist with activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public Common __c = null;
/**
 * Widget wrappers used by the static handlers. _globals replaces each one with a fresh wrapper
 * before activity_create loads the layout.
 */
public EditTextWrapper _txttrade = null;
public ListViewWrapper _listview2 = null;
public ListViewWrapper _listview1 = null;
public LabelWrapper _lllstatus = null;
public ButtonWrapper _btnsimilars = null;
public LabelWrapper _lllsearch = null;
public LabelWrapper _lllhelp = null;
public ButtonWrapper _buttonimages = null;
public ImageViewWrapper _imageview1 = null;
public ListViewWrapper _listoptions = null;
public main mainForm = null;
public formofflinemore offlineMoreForm = null;
public activhelp helpForm = null;
public goweb webForm = null;
public mdb4a dbModule = null;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	mostCurrent = this;
	// A null processBA means this is the first instance in the process, so the runtime and its
	// handler table are loaded here, together with the device density used for scaling.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.fenvinix.drugeye", "com.fenvinix.drugeye.xfind");
		processBA.loadHtSubs(this.getClass());
		BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
	} else {
		// previousOne only holds an instance that paused without finishing. Finishing it here
		// leaves this instance as the only live one.
		WeakReference<Activity> previous = previousOne;
		if (previous != null) {
			Activity previousActivity = previous.get();
			if (previousActivity != null && previousActivity != this) {
				BA.LogInfo("Killing previous instance (xfind).");
				previousActivity.finish();
			}
		}
	}
	// The runtime stays paused until afterFirstLayout raises activity_resume, so events raised in
	// the meantime are not treated as coming from a running screen.
	processBA.setActivityPaused(true);
	processBA.runHook("oncreate", this, null);
	// The stale per-activity context is dropped here. afterFirstLayout installs the new one.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	WaitForLayout waitForLayout = new WaitForLayout();
	// The starter helper returns true when the layout wait can begin at once. Otherwise it keeps
	// waitForLayout and runs it once the starter is ready, so afterFirstLayout only ever runs
	// after that step.
	if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true))
		BA.handler.postDelayed(waitForLayout, 5);
}

/**
 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
 * measured size and calls afterFirstLayout exactly once. It gives up quietly if the first layout
 * already happened or no instance is current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// A width of 0 means Android has not measured the layout yet. Building the screen now
		// would compute percentages from a zero size.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixing the params to the measured height and width keeps later changes, such as the
		// keyboard opening, from resizing the root.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

/**
 * Second half of creation. It creates the per-activity BA, runs the globals and activity_create,
 * then raises the first activity_resume, because onResume skipped it while activityBA was still
 * null.
 */
private void afterFirstLayout() {
	// A newer instance may have been created while this one waited for layout. Only the current
	// instance may build the screen.
	if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.fenvinix.drugeye", "com.fenvinix.drugeye.xfind");
	processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
	// View ids restart at 0 for each new screen, so the widgets made by LoadLayout get the same
	// ids on every creation.
	ViewWrapper.lastId = 0;
	_activity = new ActivityWrapper(activityBA, "activity");
	Msgbox.isDismissing = false;
	// Shell mode needs extra SHELL and CREATE events and a reinitialized activity wrapper before
	// the globals and create events run.
	if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.fenvinix.drugeye.xfind", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
	// Process globals run before the activity globals. The activity globals must exist before
	// activity_create, because _activity_create uses every widget wrapper that _globals creates.
	initializeProcessGlobals();
	initializeGlobals();

	BA.LogInfo("** Activity (xfind) Create " + (isFirst ? "(first time)" : "") + " **");
	// The event gets isFirst before it is cleared on the next line, so only the first creation in
	// the process sees true.
	processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may start another activity and pause this one. In that case this instance is
	// no longer current and must not raise resume.
	if (this != mostCurrent)
		return;
	processBA.setActivityPaused(false);
	BA.LogInfo("** Activity (xfind) Resume **");
	processBA.raiseEvent(null, "activity_resume");
	// On Honeycomb and later the menu is rebuilt through reflection, so that items added during
	// activity_create reach the action bar.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		try {
			Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/**
 * Collects items added from activity code. They are turned into real menu entries only in
 * onCreateOptionsMenu. The list is created lazily, so it is null when no item was added.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A true result from the hook means the menu was built elsewhere, so the stored items are
	// skipped.
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;
	// With no stored items, false tells Android to show no menu.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				if (bmi.addToBar) {
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lowercased with the runtime's culture, because the runtime looks
		// handlers up by lowercase names.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// The home button is reported as activity_actionbarhomeclick. Every other item goes to the
	// default handling, since the stored items use their own click listeners.
	if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
	} else
		return super.onOptionsItemSelected(item);
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {
	super.onPrepareOptionsMenu(menu);
	processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	return true;
}

@Override
protected void onStart() {
	super.onStart();
	processBA.runHook("onstart", this, null);
}

@Override
protected void onStop() {
	super.onStop();
	processBA.runHook("onstop", this, null);
}

@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	// The event is raised only if a handler exists, so screens without one skip the dispatch on
	// every focus change.
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}

/**
 * Raises the stored event name plus _click, passing the item title as the sender. It always
 * reports the click as consumed.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}

/**
 * Returns this class so other modules can start this activity through StartActivity.
 */
public static Class<?> getObject() {
	return xfind.class;
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	// The existence check runs once and its result is reused for every later key press.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// For back on these versions, the event is posted rather than raised inline, and true is
		// returned so Android does not finish the activity before the handler answers.
		if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys run the handler now. A false result lets the default key handling run as
			// well.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}

/**
 * Runs activity_keypress for one key code. kc is only used when the object is posted as a
 * Runnable.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result, meaning no usable return value, or true both count as consumed. Only an
		// explicit false on the back key makes this code finish the activity itself.
		if (res == null || res == true)
			return true;
		else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
}

@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	// The same lazy existence cache as onKeyDown, here for activity_keyup. A null or true result
	// consumes the key.
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
	return super.onKeyUp(keyCode, event);
}

@Override
public void onNewIntent(Intent intent) {
	super.onNewIntent(intent);
	// Replacing the stored intent lets later getIntent calls see the newest one and not the intent
	// that first created the activity.
	this.setIntent(intent);
	processBA.runHook("onnewintent", this, new Object[] {intent});
}

@Override
public void onPause() {
	super.onPause();
	// A null _activity means afterFirstLayout never ran, so there is no screen state to pause.
	if (_activity == null)
		return;
	// A newer instance already owns the screen, so this stale one must not pause the shared
	// runtime.
	if (this != mostCurrent)
		return;
	Msgbox.dismiss(true);
	// Open message boxes are dismissed before the pause event. Only the log line depends on
	// dontPause; the event itself is raised in both cases.
	if (!dontPause)
		BA.LogInfo("** Activity (xfind) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
	else
		BA.LogInfo("** Activity (xfind) Pause event (activity is not paused). **");
	if (mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
	if (!dontPause) {
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}
	// A finishing activity is not stored, so the next onCreate never tries to finish one that is
	// already going away.
	if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
	Msgbox.isDismissing = false;
	processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
	super.onDestroy();
	// Clearing the reference on destroy keeps a destroyed instance from being finished again by a
	// later onCreate.
	previousOne = null;
	processBA.runHook("ondestroy", this, null);
}

@Override
public void onResume() {
	super.onResume();
	mostCurrent = this;
	Msgbox.isDismissing = false;
	if (activityBA != null) {
		BA.handler.post(new ResumeMessage(mostCurrent));
	}
	processBA.runHook("onresume", this, null);
}

/**
 * Raises activity_resume later on the handler. It holds the activity weakly and drops the event if
 * that instance is no longer mostCurrent when the message runs.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// Both checks matter: a null mostCurrent means a pause already ran, and a different
		// instance means a newer one took over.
		xfind current = mostCurrent;
		if (current == null || current != activity.get())
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (xfind) Resume **");
		// Checked again after unpausing, because the check above and this one could see different
		// instances.
		if (current != mostCurrent)
			return;
		processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
	}
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	// The runtime receives the full result first. The hook is passed only the request and result
	// codes, not the intent.
	processBA.onActivityResult(requestCode, resultCode, data);
	processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}

/**
 * Raises the globals event, which ends up in _globals and creates fresh widget wrappers on
 * mostCurrent.
 */
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	// Assumes permissions and grantResults have the same length and order, since grantResults[i]
	// is read for each permission index.
	for (int i = 0; i < permissions.length; i++) {
		// One event is raised per permission.
		Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
		processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
	}
}

/**
 * Calls initializeProcessGlobals on the main class of this package through reflection. Any
 * failure, such as a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
	try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Widgets are placed from mdb4a._safe_height and _safe_top, so _set_screen_margins must run first.
 * For example, a height of 1000 and an offset of 50 put _listoptions at top 610 with height 330.
 * The top row splits the width into 0-40%, 40-80% and 80-100%.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("XFIND",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._apptitle+"   "+mdb4a._get_dbversions(mostCurrent.activityBA)));
mdb4a._set_screen_margins(mostCurrent.activityBA);
// The option list is created hidden behind the other widgets. Its values, not its titles, are
// matched in _listoptions_itemclick, so both must keep the same strings.
mostCurrent._listoptions.AddSingleLine2(BA.ObjectToCharSequence("Similars"),(Object)("Similars"));
mostCurrent._listoptions.AddSingleLine2(BA.ObjectToCharSequence("Alters"),(Object)("Alters"));
mostCurrent._listoptions.AddSingleLine2(BA.ObjectToCharSequence("Near"),(Object)("Near"));
mostCurrent._listoptions.AddSingleLine2(BA.ObjectToCharSequence("Cancel"),(Object)("Cancel"));
// Bringing it to front keeps the list above _listview1 and the buttons when _btnsimilars shows it.
mostCurrent._listoptions.BringToFront();
mostCurrent._listoptions.setTop((int) (mdb4a._safe_height*0.56+mdb4a._safe_top));
mostCurrent._listoptions.setWidth(Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._listoptions.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._listoptions.setHeight((int) (mdb4a._safe_height*0.33));
mostCurrent._listoptions.getSingleLineLayout().Label.setTextColor(Colors.RGB((int) (252),(int) (230),(int) (148)));
mostCurrent._listoptions.getSingleLineLayout().Label.setColor(Colors.RGB((int) (0),(int) (0),(int) (139)));
mostCurrent._listoptions.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
// The item height is 8 percent of the screen height, so 4 items take 32 percent. That is close to
// the 33 percent of safe height given to the list, so all options can fit.
mostCurrent._listoptions.getSingleLineLayout().setItemHeight(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));

// The first three widgets share the same top and height: 1 percent and 10 percent of the safe
// height, offset by the safe top. Later widgets are placed relative to these.
mostCurrent._lllsearch.setTop((int) (mdb4a._safe_height*0.01+mdb4a._safe_top));
mostCurrent._lllsearch.setWidth(Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lllsearch.setLeft(Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lllsearch.setHeight((int) (mdb4a._safe_height*0.1));
mostCurrent._lllsearch.setTextSize((float) (14));
mostCurrent._lllsearch.setColor(Colors.Cyan);
mostCurrent._lllsearch.setTextColor(Colors.RGB((int) (0),(int) (0),(int) (180)));
mostCurrent._lllsearch.setGravity(Gravity.CENTER);
mostCurrent._lllsearch.setText(BA.ObjectToCharSequence("Trade Name"));
mostCurrent._lllsearch.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._lllsearch.setTextSize((float) (14));

mostCurrent._lllhelp.setTop((int) (mdb4a._safe_height*0.01+mdb4a._safe_top));
mostCurrent._lllhelp.setWidth(Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lllhelp.setLeft(Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._lllhelp.setHeight((int) (mdb4a._safe_height*0.1));
mostCurrent._lllhelp.setTextSize((float) (14));
mostCurrent._lllhelp.setColor(Colors.Cyan);
mostCurrent._lllhelp.setTextColor(Colors.RGB((int) (0),(int) (180),(int) (0)));
mostCurrent._lllhelp.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._lllhelp.setGravity(Gravity.CENTER);

mostCurrent._txttrade.setTop((int) (mdb4a._safe_height*0.01+mdb4a._safe_top));
mostCurrent._txttrade.setWidth(Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._txttrade.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._txttrade.setHeight((int) (mdb4a._safe_height*0.1));
mostCurrent._txttrade.setTextSize((float) (15));
mostCurrent._txttrade.setGravity(Gravity.CENTER);
mostCurrent._txttrade.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._txttrade.setTextColor(Colors.Red);
// Focus starts in the search box, so the keyboard can be used at once.
mostCurrent._txttrade.RequestFocus();

// Order matters: _setuplistview1 reads the position of _txttrade, and _setuplistview2 reads the
// top of _listview1, so both must run after _txttrade is placed and in this order.
_setuplistview1();
_setuplistview2();

mostCurrent._lllstatus.setLeft(mostCurrent._activity.getLeft());
// The status label sits half a percent of the screen height below _listview1. For example, a list
// top of 120 and height 600 with a gap of 5 give a top of 725.
mostCurrent._lllstatus.setTop((int) (mostCurrent._listview1.getHeight()+mostCurrent._listview1.getTop()+Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)));
mostCurrent._lllstatus.setWidth(mostCurrent._activity.getWidth());
mostCurrent._lllstatus.setHeight((int) (mdb4a._safe_height*0.15));
mostCurrent._lllstatus.setColor(Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._lllstatus.setTextColor(Colors.RGB((int) (0),(int) (0),(int) (150)));
mostCurrent._lllstatus.setTypeface(TypefaceWrapper.DEFAULT_BOLD);

mostCurrent._btnsimilars.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// The buttons stack below the status label in the same way. _buttonimages copies this top and
// height, so it must be set after _btnsimilars.
mostCurrent._btnsimilars.setTop((int) (mostCurrent._lllstatus.getHeight()+mostCurrent._lllstatus.getTop()+Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)));
mostCurrent._btnsimilars.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._btnsimilars.setHeight(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._btnsimilars.setTextColor(Colors.RGB((int) (0),(int) (0),(int) (180)));
mostCurrent._btnsimilars.setTextSize((float) (18));
mostCurrent._btnsimilars.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._btnsimilars.setColor(Colors.RGB((int) (180),(int) (180),(int) (120)));

mostCurrent._buttonimages.setLeft(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._buttonimages.setTop(mostCurrent._btnsimilars.getTop());
mostCurrent._buttonimages.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._buttonimages.setHeight(mostCurrent._btnsimilars.getHeight());
mostCurrent._buttonimages.setTextColor(Colors.RGB((int) (0),(int) (0),(int) (180)));
mostCurrent._buttonimages.setTextSize((float) (18));
mostCurrent._buttonimages.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._buttonimages.setColor(Colors.RGB((int) (180),(int) (180),(int) (120)));

// The image view covers _listview1 exactly. _hideimageview hides it whenever a search or row click
// needs the list visible.
mostCurrent._imageview1.setLeft(mostCurrent._listview1.getLeft());
mostCurrent._imageview1.setWidth(mostCurrent._listview1.getWidth());
mostCurrent._imageview1.setHeight(mostCurrent._listview1.getHeight());
mostCurrent._imageview1.setTop(mostCurrent._listview1.getTop());

mostCurrent._activity.setColor(Colors.Gray);
// The same asset bitmap is loaded separately for each of the four widgets.
mostCurrent._lllstatus.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"foot.jpg").getObject());
mostCurrent._txttrade.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"foot.jpg").getObject());
mostCurrent._lllsearch.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"foot.jpg").getObject());
mostCurrent._lllhelp.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"foot.jpg").getObject());
// The banner image is read by name from internal storage, not from assets. The file name comes
// from main._bannerimage.
mostCurrent._imageview1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirInternal(),main._bannerimage).getObject());
mostCurrent._imageview1.setTag((Object)("http://www.publisher.example/app"));
// Final layout step from the shared module, run after every widget has been placed.
mdb4a._finishlayout(mostCurrent.activityBA);
return "";
}
/**
 * Lists every row that shares the Pharmacology of the drug named in the tag of _lllstatus. It
 * returns quietly if the tag is blank, the drug is not found, or its Pharmacology is empty or the
 * literal text Null. The database is closed on each of these early returns.
 */
public static String _btndrugshow_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _query = "";
String _pharmacology = "";
String _listquery = "";
String _scori = "";
double _scori1 = 0;
String _strfirstname = "";
String _strlastname = "";
String _result2 = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
// The database file is copied into internal storage if needed before the connection opens. The
// same pattern is used by every query method here.
mdb4a._copy_db_if_missing(mostCurrent.activityBA);
_sql1.Initialize(File.getDirInternal(),main._db_name,anywheresoftware.b4a.keywords.Common.True);
// An empty tag means no row has been chosen yet. Rows with an empty value, such as the
// result-count notice or the no-result header, also leave the tag empty, so they trigger this
// toast.
if (0 !=BA.ObjectToString(mostCurrent._lllstatus.getTag()).trim().length()) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow((CharSequence)("Choose drug from list before clicking here"),anywheresoftware.b4a.keywords.Common.False);
_sql1.Close();
return "";
 };
_query = "SELECT * FROM  persons  WHERE FirstName = ?";
// The tag holds the FirstName of the chosen row, so it is looked up with an exact match, and only
// the first matching row is used.
_c.setObject(_sql1.ExecQuery2(_query,new String[]{BA.ObjectToString(mostCurrent._lllstatus.getTag())}));
if (_c.getRowCount()==0) { 
_c.Close();_sql1.Close();
return "";};
_c.setPosition((int) (0));
_pharmacology = _c.GetString("Pharmacology");
// A blank or literal Null Pharmacology would match unrelated rows, so the method stops instead of
// listing them.
if (_pharmacology.trim().equals("")) { 
_c.Close();_sql1.Close();
return "";};
if (_pharmacology.equals("Null")) { 
_c.Close();_sql1.Close();
return "";};
_c.Close();
_listquery = "SELECT * FROM  persons  WHERE Pharmacology = ?";
_c.setObject(_sql1.ExecQuery2(_listquery,new String[]{_pharmacology}));
_c.setPosition((int) (0));
_c.GetString("LastName");
// The list is cleared only after the lookup succeeds, so a failed lookup leaves the previous
// results on screen.
mostCurrent._listview1.Clear();
{
final int step421 = 1;
// For a cursor of n rows the loop runs positions 0 to n-1. With zero rows, the limit is -1 and the
// body never runs.
final int limit421 = (int) (_c.getRowCount()-1);
for (int _i = (int) (0) ; (step421 > 0 && _i <= limit421) || (step421 < 0 && _i >= limit421); _i = ((int)(0 + _i + step421)) ) {
_c.setPosition(_i);
_strfirstname = _c.GetString("FirstName");
_strlastname = _c.GetString("LastName");
// The product-code column named by main._abouttext is split into shared module fields first. The
// two decode calls that follow read res_index and product_key from that split.
mdb4a._split_product_code(mostCurrent.activityBA,_c.GetString(main._abouttext));
// The first score is rounded to 2 decimals and clamped at 0. For example, a decoded -3.456 becomes
// 0, and 12.345 becomes 12.35 or 12.34, depending on Round2.
_scori = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mdb4a._decode_number(mostCurrent.activityBA,mdb4a._res_index)),(int) (2)));
if ((double)(Double.parseDouble(_scori))<0) { 
_scori = BA.NumberToString(0);};
_scori1 = anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mdb4a._decode_number(mostCurrent.activityBA,mdb4a._product_key)),(int) (2));
// The second score is capped at the first. A zero second score is replaced by the first.
if (_scori1>(double)(Double.parseDouble(_scori))) { 
_scori1 = Double.parseDouble(_scori);};
if (_scori1==0) { 
_scori1 = Double.parseDouble(_scori);};
// Only this method also replaces a second score below half the first. For example, with a first
// score of 10, a second score of 4 gives 0.4, so it becomes 10. A second score of 6 stays. The
// guard on a positive first score avoids dividing by zero.
if ((double)(Double.parseDouble(_scori))>0 && _scori1/(double)(Double.parseDouble(_scori))<0.5) { 
_scori1 = Double.parseDouble(_scori);};
// The second line reads: second score, then ' > ', then first score, then ' L.E ' and LastName.
_result2 = BA.NumberToString(_scori1)+" > "+_scori;
_result2 = _result2+" L.E   "+_strlastname;
// The visible name is shortened to fit the activity width, but the full FirstName is stored as the
// row value, so a later tap stores the full name in the tag.
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence(mdb4a._shorten_by_width(mostCurrent.activityBA,_strfirstname,mostCurrent._activity.getWidth())),BA.ObjectToCharSequence(_result2),(Object)(_strfirstname));
 }
};
_c.Close();
_sql1.Close();
return "";
}
/**
 * Lists rows with the same LastName and the same Route as the chosen drug, ordered by FirstName.
 * It uses the same guards and row format as _btndrugshow_click, except that the half-score
 * replacement is not applied.
 */
public static String _btnsimilarnear_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _query = "";
String _vlastname = "";
String _vroute = "";
String _listquery = "";
String _scori = "";
double _scori1 = 0;
String _strfirstname = "";
String _strlastname = "";
String _result2 = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
mdb4a._copy_db_if_missing(mostCurrent.activityBA);
_sql1.Initialize(File.getDirInternal(),main._db_name,anywheresoftware.b4a.keywords.Common.True);
if (0 !=BA.ObjectToString(mostCurrent._lllstatus.getTag()).trim().length()) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow((CharSequence)("Choose drug from list before clicking here"),anywheresoftware.b4a.keywords.Common.False);
_sql1.Close();
return "";
 };
_query = "SELECT * FROM  persons  WHERE FirstName = ?";
_c.setObject(_sql1.ExecQuery2(_query,new String[]{BA.ObjectToString(mostCurrent._lllstatus.getTag())}));
if (_c.getRowCount()==0) { 
_c.Close();_sql1.Close();
return "";};
_c.setPosition((int) (0));
_vlastname = _c.GetString("LastName");
_vroute = _c.GetString("Route");
// Only LastName is checked for blank. An empty Route is still passed on and then matches only rows
// whose Route is also empty.
if (_vlastname.trim().equals("")) { 
_c.Close();_sql1.Close();
return "";};
_c.Close();
_listquery = "SELECT * FROM  persons  WHERE LastName = ?   ";
_listquery = _listquery+" AND Route = ? ";
_listquery = _listquery+" ORDER BY FirstName ;";
// Both values are bound as parameters in the same order as the two placeholders: LastName first,
// then Route.
_c.setObject(_sql1.ExecQuery2(_listquery,new String[]{_vlastname,_vroute}));
_c.setPosition((int) (0));
_c.GetString("LastName");
mostCurrent._listview1.Clear();
{
final int step350 = 1;
final int limit350 = (int) (_c.getRowCount()-1);
for (int _i = (int) (0) ; (step350 > 0 && _i <= limit350) || (step350 < 0 && _i >= limit350); _i = ((int)(0 + _i + step350)) ) {
_c.setPosition(_i);
_strfirstname = _c.GetString("FirstName");
_strlastname = _c.GetString("LastName");
mdb4a._split_product_code(mostCurrent.activityBA,_c.GetString(main._abouttext));
_scori = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mdb4a._decode_number(mostCurrent.activityBA,mdb4a._res_index)),(int) (2)));
if ((double)(Double.parseDouble(_scori))<0) { 
_scori = BA.NumberToString(0);};
_scori1 = anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mdb4a._decode_number(mostCurrent.activityBA,mdb4a._product_key)),(int) (2));
if (_scori1>(double)(Double.parseDouble(_scori))) { 
_scori1 = Double.parseDouble(_scori);};
if (_scori1==0) { 
_scori1 = Double.parseDouble(_scori);};
_result2 = BA.NumberToString(_scori1)+" > "+_scori;
_result2 = _result2+" L.E   "+_strlastname;
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence(mdb4a._shorten_by_width(mostCurrent.activityBA,_strfirstname,mostCurrent._activity.getWidth())),BA.ObjectToCharSequence(_result2),(Object)(_strfirstname));
 }
};
_c.Close();
_sql1.Close();
return "";
}
/**
 * Shows the option list only when a drug has been chosen. Otherwise it shows the same toast as the
 * query methods.
 */
public static String _btnsimilars_click() throws Exception{
if (0 !=BA.ObjectToString(mostCurrent._lllstatus.getTag()).trim().length()) { 
mostCurrent._listoptions.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow((CharSequence)("Choose drug from list before clicking here"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
return "";
}
/**
 * Shares the behaviour of a tap on the status label, so both open details for the chosen drug.
 */
public static String _buttonimages_click() throws Exception{
_lllstatus_click();
return "";
}
/**
 * Parses the text, adds 4, takes the square root, subtracts 4 and rounds to 2 decimals. For
 * example, 5 gives sqrt(9) - 4 = -1, and 0 gives 2 - 4 = -2. Text that is not a number throws
 * NumberFormatException, and values below -4 give NaN.
 */
public static String computeSqrtShift(String _fpart) throws Exception{
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(((double)(Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Sqrt(Double.parseDouble(BA.NumberToString((Double.parseDouble(_fpart)+4))))))-4)))),(int) (2)));
}
/**
 * Only positive input is transformed: (x + 4) squared, minus 4. For example, 1 gives 25 - 4 = 21.
 * Zero or negative input returns 0. Text that is not a number throws.
 */
public static double  computeSquareShift(String _fpart) throws Exception{
String _ff = "";
if ((double)(Double.parseDouble(_fpart))>0) { 
_ff = BA.NumberToString((Double.parseDouble(_fpart)+4));
return (double)(Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(Double.parseDouble(_ff)*Double.parseDouble(_ff)))-4)));
 }else {
return (double)(0);
 }
}
/**
 * Replaces every widget wrapper on mostCurrent with a new empty one. It runs before
 * activity_create on each creation, so handlers never see wrappers left over from a previous
 * instance.
 */
public static String _globals() throws Exception{
mostCurrent._txttrade = new EditTextWrapper();
mostCurrent._listview2 = new ListViewWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._lllstatus = new LabelWrapper();
mostCurrent._btnsimilars = new ButtonWrapper();
mostCurrent._lllsearch = new LabelWrapper();
mostCurrent._lllhelp = new LabelWrapper();
globalsLoaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._buttonimages = new ButtonWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._listoptions = new ListViewWrapper();
return "";
}
public static String _imageview1_click() throws Exception{
return "";
}
/**
 * Each value is tested on its own, and the matching branch runs its query and then hides the list.
 * Cancel only hides it. An unknown value leaves the list visible.
 */
public static String _listoptions_itemclick(int _position,Object _value) throws Exception{
if (_value.equals((Object)("Similars"))) { 
_showsimilars();
mostCurrent._listoptions.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_value.equals((Object)("Alters"))) { 
_btndrugshow_click();
mostCurrent._listoptions.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_value.equals((Object)("Near"))) { 
_btnsimilarnear_click();
mostCurrent._listoptions.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_value.equals((Object)("Cancel"))) { 
mostCurrent._listoptions.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Handles a tap on a result row. The row value becomes the tag of _lllstatus. The two web-search
 * rows start goweb with a page address built from the search text. Any other value is looked up by
 * exact FirstName, and its FirstName, Company and Pharmacology are shown on three lines of the
 * status label.
 */
public static String _listview1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _query = "";
_p = new anywheresoftware.b4a.phone.Phone();
// The keyboard is hidden and the banner removed first, so the list and status label stay visible.
_p.HideKeyboard(mostCurrent._activity);
_hideimageview();
// The tag is set before any lookup, so even a value with no matching row becomes the current
// choice for the option buttons.
mostCurrent._lllstatus.setTag(_value);
// The label is cleared first. If no row matches, it stays blank.
mostCurrent._lllstatus.setText(BA.ObjectToCharSequence(""));
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The text box contents are added to the page address as typed. The web rows are handled before
// the database is opened, so those taps never touch it.
if (_value.equals((Object)("Drug-eye-2 Search"))) { 
goweb._pageurl = "http://app.publisher.example/android-search/live-go.aspx?Search="+mostCurrent._txttrade.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(goweb.getObject()));
return "";
 };
// This reads the tag that was just set from the value, so it works like a check on the value
// itself.
if ((mostCurrent._lllstatus.getTag()).equals((Object)("Titan Search"))) { 
goweb._pageurl = "http://app.publisher.example/android-search/titan.aspx?Search="+mostCurrent._txttrade.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(goweb.getObject()));
return "";
 };
_sql1 = new anywheresoftware.b4a.sql.SQL();
mdb4a._copy_db_if_missing(mostCurrent.activityBA);
_sql1.Initialize(File.getDirInternal(),main._db_name,anywheresoftware.b4a.keywords.Common.True);
_query = "SELECT * FROM  persons  WHERE FirstName = ?";
_c.setObject(_sql1.ExecQuery2(_query,new String[]{BA.ObjectToString(mostCurrent._lllstatus.getTag())}));
// An empty result, as with the blank value of the notice rows, leaves the cleared label and closes
// both handles.
if (_c.getRowCount()==0) { 
_c.Close();_sql1.Close();
return "";};
_c.setPosition((int) (0));
// The text is built in three steps, each appending to the label text, and each part ends with a
// newline.
mostCurrent._lllstatus.setText(BA.ObjectToCharSequence(_c.GetString("FirstName")+"\n"));
mostCurrent._lllstatus.setText(BA.ObjectToCharSequence(mostCurrent._lllstatus.getText()+_c.GetString("Company")+"\n"));
mostCurrent._lllstatus.setText(BA.ObjectToCharSequence(mostCurrent._lllstatus.getText()+_c.GetString("Pharmacology")+"\n"));
_c.Close();
_sql1.Close();
return "";
}
/**
 * The chosen mode text is copied into _lllsearch, and _txttrade_textchanged reads it from there.
 * Price modes switch to numeric input.
 */
public static String _listview2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._lllsearch.setText(BA.ObjectToCharSequence(_value));
// Text input is restored first, so leaving a price mode brings back the normal keyboard.
mostCurrent._txttrade.setInputType(InputType.TYPE_CLASS_TEXT);
// Only modes that contain Price and do not contain Name get the signed decimal keypad, so
// Price-Name keeps text input for its name part.
if (mostCurrent._lllsearch.getText().contains("Price") && !mostCurrent._lllsearch.getText().contains("Name")) { 
mostCurrent._txttrade.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
 };
mostCurrent._txttrade.RequestFocus();
// The box is emptied and the cursor moved to the start, so the previous query text is not run
// again in the new mode.
mostCurrent._txttrade.setText(BA.ObjectToCharSequence(""));
mostCurrent._txttrade.setSelectionStart((int) (0));
mostCurrent._txttrade.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Each mode adds one example row to _listview1. Modes without a branch here add nothing.
if (_value.equals((Object)("Trade Name"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("Try these Examples"),BA.ObjectToCharSequence("(au)    (au  tab)     (   au)    (z  150  tab)    <use space please>  "));
 };
if (_value.equals((Object)("Google-style"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("Try these Examples"),BA.ObjectToCharSequence("  (phalomiks)   (ojmantyn)  "));
 };
if (_value.equals((Object)("Price"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("Just input price"),BA.ObjectToCharSequence("(90) Results all drugs price from 89 to 91"));
 };
if (_value.equals((Object)("Price-Name"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("Try these Examples"),BA.ObjectToCharSequence("(90  au)    (any drug price is 90 and contains 'au') "));
 };
if (_value.equals((Object)("Arabic"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("You can search by arabic lang"),BA.ObjectToCharSequence("ابحث عن زنتاك"));
 };
if (_value.equals((Object)("Pharmacology"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("Try these Examples"),BA.ObjectToCharSequence("(antibiotic)      results all antibiotics  "));
 };
if (_value.equals((Object)("Generic Name"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("Try these Examples"),BA.ObjectToCharSequence("(calvulan)    (clarith   omepra)  resuts augmentin ,trio-clar "));
 };
if (_value.equals((Object)("Trade AnyPos"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("Try these Examples"),BA.ObjectToCharSequence("(au)   (vial)  (fort)  results all drugs contian these parts "));
 };
if (_value.equals((Object)("Company"))) { 
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence("Try these Examples"),BA.ObjectToCharSequence("(mup)   (pharco)  (pfizer)  results all products by this company "));
 };
return "";
}
/**
 * Makes _listview1 full width and places it 1 percent of the screen height below _txttrade. Its
 * height is 60 percent of the safe height. It also styles both lines of the two-line layout used
 * for every result row.
 */
public static String _setuplistview1() throws Exception{
mostCurrent._listview1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._listview1.setLeft(mostCurrent._activity.getLeft());
// This reads the final top and height of _txttrade, so _activity_create must position the text box
// before calling this.
mostCurrent._listview1.setTop((int) (mostCurrent._txttrade.getTop()+mostCurrent._txttrade.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._listview1.setHeight((int) (mdb4a._safe_height*0.6));
mostCurrent._listview1.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (100),(int) (10)));
// The first line is 20 dip tall and the second starts at 20 dip and is 30 dip tall, so together
// they span 50 dip of each row.
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._listview1.getTwoLinesLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._listview1.getTwoLinesLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTextSize((float) (10));
mostCurrent._listview1.getTwoLinesLayout().Label.setTextSize((float) (14));
// The same gravity mask is built for both labels by OR-ing FILL, RIGHT, CENTER_HORIZONTAL and
// FILL_VERTICAL.
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL)))),anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
mostCurrent._listview1.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL)))),anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
mostCurrent._listview1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lv.jpg").getObject()));
return "";
}
/**
 * Starts the help activity by its name string and not by its class object.
 */
public static String _lllhelp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ActivHelp"));
return "";
}
/**
 * Tapping the mode label opens the mode list and hides the keyboard, so the list is not hidden
 * under it.
 */
public static String _lllsearch_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
mostCurrent._listview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
return "";
}
/**
 * Starts formofflinemore for the chosen drug. An empty tag shows the toast instead.
 */
public static String _lllstatus_click() throws Exception{
if (0 !=BA.ObjectToString(mostCurrent._lllstatus.getTag()).trim().length()) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow((CharSequence)("Choose drug from list before clicking here"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// The name is handed over through a static field of the target activity, which must be set before
// StartActivity.
formofflinemore._drugname = BA.ObjectToString(mostCurrent._lllstatus.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(formofflinemore.getObject()));
return "";
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Hides the banner that covers _listview1, so results become visible. Search and row clicks call
 * it first.
 */
public static String _hideimageview() throws Exception{
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Lists every row that shares the LastName of the chosen drug, ordered by FirstName. It uses the
 * same guards and row format as _btnsimilarnear_click, without the Route filter.
 */
public static String _showsimilars() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _query = "";
String _vlastname = "";
String _listquery = "";
String _scori = "";
double _scori1 = 0;
String _strfirstname = "";
String _strlastname = "";
String _result2 = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
mdb4a._copy_db_if_missing(mostCurrent.activityBA);
_sql1.Initialize(File.getDirInternal(),main._db_name,anywheresoftware.b4a.keywords.Common.True);
if (0 !=BA.ObjectToString(mostCurrent._lllstatus.getTag()).trim().length()) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow((CharSequence)("Choose drug from list before clicking here"),anywheresoftware.b4a.keywords.Common.False);
_sql1.Close();
return "";
 };
_query = "SELECT * FROM  persons  WHERE FirstName = ?";
_c.setObject(_sql1.ExecQuery2(_query,new String[]{BA.ObjectToString(mostCurrent._lllstatus.getTag())}));
if (_c.getRowCount()==0) { 
_c.Close();_sql1.Close();
return "";};
_c.setPosition((int) (0));
_vlastname = _c.GetString("LastName");
if (_vlastname.trim().equals("")) { 
_c.Close();_sql1.Close();
return "";};
_c.Close();
// The match on LastName is exact, not a LIKE pattern, so only identical values are listed.
_listquery = "SELECT * FROM  persons  WHERE LastName = ?  ORDER BY FirstName ;";
_c.setObject(_sql1.ExecQuery2(_listquery,new String[]{_vlastname}));
_c.setPosition((int) (0));
_c.GetString("LastName");
mostCurrent._listview1.Clear();
{
final int step183 = 1;
final int limit183 = (int) (_c.getRowCount()-1);
for (int _i = (int) (0) ; (step183 > 0 && _i <= limit183) || (step183 < 0 && _i >= limit183); _i = ((int)(0 + _i + step183)) ) {
_c.setPosition(_i);
_strfirstname = _c.GetString("FirstName");
_strlastname = _c.GetString("LastName");
mdb4a._split_product_code(mostCurrent.activityBA,_c.GetString(main._abouttext));
_scori = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mdb4a._decode_number(mostCurrent.activityBA,mdb4a._res_index)),(int) (2)));
if ((double)(Double.parseDouble(_scori))<0) { 
_scori = BA.NumberToString(0);};
_scori1 = anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mdb4a._decode_number(mostCurrent.activityBA,mdb4a._product_key)),(int) (2));
if (_scori1>(double)(Double.parseDouble(_scori))) { 
_scori1 = Double.parseDouble(_scori);};
if (_scori1==0) { 
_scori1 = Double.parseDouble(_scori);};
_result2 = BA.NumberToString(_scori1)+" > "+_scori;
_result2 = _result2+" L.E   "+_strlastname;
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence(mdb4a._shorten_by_width(mostCurrent.activityBA,_strfirstname,mostCurrent._activity.getWidth())),BA.ObjectToCharSequence(_result2),(Object)(_strfirstname));
 }
};
_c.Close();
_sql1.Close();
return "";
}
/**
 * Creates the mode list hidden. It is 60 percent of the width, centred with a 20 percent left
 * margin, 65 percent of the screen tall, and brought to front over the results.
 */
public static String _setuplistview2() throws Exception{
mostCurrent._listview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._listview2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (210)));
// Its top is 90 percent of the top of _listview1. For example, a list top of 150 gives 135, so the
// mode list overlaps the text row slightly. _listview1 must already be placed.
mostCurrent._listview2.setTop((int) (mostCurrent._listview1.getTop()-mostCurrent._listview1.getTop()*0.1));
mostCurrent._listview2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._listview2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._listview2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview2.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview2.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
mostCurrent._listview2.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// This second gravity call replaces the CENTER set a few lines above, so the combined mask is the
// one that takes effect.
mostCurrent._listview2.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL)))),anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
mostCurrent._listview2.BringToFront();
// Each value is the same as its title. _listview2_itemclick copies the value into _lllsearch, and
// _txttrade_textchanged then matches mode keywords in that text.
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence("Trade Name"),(Object)("Trade Name"));
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence("Trade AnyPos"),(Object)("Trade AnyPos"));
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence("Google-style"),(Object)("Google-style"));
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence("Arabic"),(Object)("Arabic"));
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence("Generic Name"),(Object)("Generic Name"));
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence("Pharmacology"),(Object)("Pharmacology"));
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence("Company"),(Object)("Company"));
return "";
}
/**
 * Tapping the box clears it and closes the mode list, so a new query starts from empty text.
 */
public static String _txttrade_click() throws Exception{
mostCurrent._txttrade.setText(BA.ObjectToCharSequence(""));
mostCurrent._listview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A long tap shows a search hint in a modal message box.
 */
public static String _txttrade_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox((CharSequence)("You Can Write A%G%600 OR A%TIN%600 to get AUGMENTIN 600MG VIAL"),(CharSequence)("How to search"),mostCurrent.activityBA);
return "";
}
/**
 * Rebuilds _listview1 on every change of the search text. It builds one SQL query from the mode
 * text in _lllsearch, runs it, and lists up to 501 rows. It adds notice rows when there are many
 * results or none. Any exception is stored in processBA and closes whatever was opened, and the
 * method still returns an empty string.
 */
public static String _txttrade_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.sql.SQL _sql1 = null;
try {
String _query = "";
String[] _queryargs = new String[0];
String _txttrade = "";
String _tradecp = "";
int _spaceposition = 0;
double _first = 0;
String _drugnamepart = "";
double _price = 0;
String _tempstr = "";
int _max = 0;
String _scori = "";
double _scori1 = 0;
String _strfirstname = "";
String _strlastname = "";
String _result2 = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The list is cleared at once, so short input that returns early below leaves an empty list and
// not stale results.
mostCurrent._listview1.Clear();
_hideimageview();
// _tradecp has the wildcard characters and spaces removed. It is used only for the minimum-length
// test.
_tradecp = mostCurrent._txttrade.getText();
_tradecp = _tradecp.replace("*","");
_tradecp = _tradecp.replace("%","");
_tradecp = _tradecp.replace(" ","");
// In the query text, both '*' and spaces become the SQL wildcard '%'. For example, 'au tab'
// becomes 'au%tab'.
_txttrade = mostCurrent._txttrade.getText();
_txttrade = _txttrade.replace("*","%");
_txttrade = _txttrade.replace(" ","%");
// Input with fewer than 2 real characters is ignored unless mdb4a._val reads it as a nonzero
// number, so a single character does not list the whole table.
if (_tradecp.trim().length()<2 && mdb4a._val(mostCurrent.activityBA,_txttrade)==0) { 
return "";
 };
// build the query for the selected search mode
if (mostCurrent._lllsearch.getText().contains("Trade")) { 
// Trade modes match from the start of FirstName. AnyPos adds a leading wildcard too. For example,
// 'au%tab' becomes 'au%tab%' in Trade mode and '%au%tab%' in AnyPos mode.
_txttrade = (_txttrade+"%");
if (mostCurrent._lllsearch.getText().contains("AnyPos")) { 
_txttrade = ("%"+_txttrade);
 };
_query = "SELECT * FROM  persons   WHERE  FirstName  Like ? ORDER BY FirstName ;";
_queryargs = new String[]{_txttrade};
 };
// Price-Name splits the raw text, not the wildcard version, at the first space. The number before
// it sets the price window and the text after it is matched anywhere in FirstName. For example,
// '90 au' searches between 88.2 and 91.8 with the pattern '%au%'.
if (mostCurrent._lllsearch.getText().contains("Price-Name") && mostCurrent._txttrade.getText().contains(" ")) { 
_spaceposition = mostCurrent._txttrade.getText().indexOf(" ");
_first = mdb4a._val(mostCurrent.activityBA,mostCurrent._txttrade.getText().substring((int) (0),_spaceposition));
_drugnamepart = mostCurrent._txttrade.getText().substring((int) (_spaceposition+1));
if (_first>0 && !mdb4a._trim(mostCurrent.activityBA,_drugnamepart).equals("")) { 
_query = "SELECT * FROM  persons  WHERE  FirstName  Like ?";
// The numeric bounds are written into the SQL text as literals. Only the name pattern is bound as
// a parameter.
_query = (_query+" AND googleid1 - "+mdb4a._key_suffix(mostCurrent.activityBA)+"(FirstName)*3 > "+BA.NumberToString(_first*0.98));
_query = (_query+" AND googleid1 - "+mdb4a._key_suffix(mostCurrent.activityBA)+"(FirstName)*3 < "+BA.NumberToString(_first*1.02));
_query = _query+" ORDER BY FirstName ;";
_queryargs = new String[]{"%"+_drugnamepart+"%"};
 };
 };
// A mode with Price but without Name treats all the input as a price. Parse errors throw and end
// in the catch block. Each price uses a window from 98 to 102 percent, so 90 gives 88.2 to 91.8.
if (mostCurrent._lllsearch.getText().contains("Price") && !mostCurrent._lllsearch.getText().contains("Name")) { 
_price = (double)(Double.parseDouble(_txttrade));
if (_price>0) { 
// This query has no placeholders, so the argument array is set to empty.
_query = "SELECT * FROM  persons  WHERE  googleid1 - "+mdb4a._key_suffix(mostCurrent.activityBA)+"(FirstName)*3 > "+BA.NumberToString(0.98*_price);
_query = (_query+" AND googleid1 - "+mdb4a._key_suffix(mostCurrent.activityBA)+"(FirstName)*3 < "+BA.NumberToString(1.02*_price));
_query = _query+" ORDER BY FirstName ;";
_queryargs = new String[0];
 };
 }else {
// _price is reset for every other mode, so the later high-price notice appears only in pure price
// mode.
_price = 0;
 };
// These blocks run in order, and a later match overwrites an earlier query. With the current mode
// names, at most one block matches.
if (mostCurrent._lllsearch.getText().contains("Generic")) { 
_query = "SELECT * FROM  persons  WHERE LastName Like ?  ORDER BY LastName ,FirstName ;";
_queryargs = new String[]{"%"+_txttrade+"%"};
 };
if (mostCurrent._lllsearch.getText().contains("Pharmacology")) { 
_query = "SELECT * FROM  persons  WHERE Pharmacology Like ?  ORDER BY FirstName ;";
_queryargs = new String[]{"%"+_txttrade+"%"};
 };
if (mostCurrent._lllsearch.getText().contains("Company")) { 
_query = "SELECT * FROM  persons  WHERE Company Like ?  ORDER BY FirstName ;";
_queryargs = new String[]{"%"+_txttrade+"%"};
 };
// Google-style and Arabic input is converted by mdb4a._a_to_b and then turned into an uppercase
// key by mdb4a._phonetic_key. That key is prefix-matched against SRDE only when it is longer than
// 2 characters.
if (mostCurrent._lllsearch.getText().contains("Google-style") || mostCurrent._lllsearch.getText().contains("Arabic")) { 
_tempstr = mdb4a._a_to_b(mostCurrent.activityBA,_txttrade);
_tempstr = mdb4a._phonetic_key(mostCurrent.activityBA,_tempstr).toUpperCase();
if (_tempstr.length()>2) { 
_query = "SELECT * FROM  persons   WHERE  SRDE  Like ? ORDER BY FirstName ;";
_queryargs = new String[]{_tempstr+"%"};
 };
 };
// A query shorter than 5 characters means no mode built one. This happens with an unknown mode, a
// non-positive price, or a phonetic key that is too short. The database is not opened then.
if (_query.length()<5) { 
return "";};
_sql1 = new anywheresoftware.b4a.sql.SQL();
mdb4a._copy_db_if_missing(mostCurrent.activityBA);
_sql1.Initialize(File.getDirInternal(),main._db_name,anywheresoftware.b4a.keywords.Common.True);
// The argument array always matches the placeholders of the query that was chosen last.
_c.setObject(_sql1.ExecQuery2(_query,_queryargs));
mostCurrent._listview1.Clear();
// _max is the last cursor index, capped at 500. The loop therefore shows at most 501 rows. For
// example, 800 matches give rows 0 to 500.
_max = (int) (_c.getRowCount()-1);
if (_max>500) { 
_max = (int) (500);};
{
final int step512 = 1;
final int limit512 = _max;
// For zero rows, _max is -1 and the body is skipped.
for (int _i = (int) (0) ; (step512 > 0 && _i <= limit512) || (step512 < 0 && _i >= limit512); _i = ((int)(0 + _i + step512)) ) {
_c.setPosition(_i);
_strfirstname = _c.GetString("FirstName");
_strlastname = _c.GetString("LastName");
mdb4a._split_product_code(mostCurrent.activityBA,_c.GetString(main._abouttext));
_scori = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mdb4a._decode_number(mostCurrent.activityBA,mdb4a._res_index)),(int) (2)));
if ((double)(Double.parseDouble(_scori))<0) { 
_scori = BA.NumberToString(0);
 };
Double.parseDouble(_c.GetString("price"));
// mdb4a._old_scale is set from this row's priceold before the second-part score is computed. The
// first-part score above is computed before this assignment.
mdb4a._old_scale = (double)(Double.parseDouble(_c.GetString("priceold")));
_scori1 = anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mdb4a._decode_number(mostCurrent.activityBA,mdb4a._product_key)),(int) (2));
if (_scori1>(double)(Double.parseDouble(_scori))) { 
_scori1 = (double)(Double.parseDouble(_scori));
 };
// Unlike the option-list methods, a negative second score is also replaced by the first score
// here, not only a zero one.
if (_scori1<=0) { 
_scori1 = (double)(Double.parseDouble(_scori));
 };
_result2 = BA.NumberToString(_scori1)+" > "+_scori;
_result2 = _result2+" L.E        "+_strlastname;
// Rows show the full FirstName, without shortening by width, and that name is the value that a tap
// stores in the tag.
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence(_strfirstname),BA.ObjectToCharSequence(_result2),(Object)(_strfirstname));
 }
};
// The notice row is added when 500 or more rows matched, and its empty value makes a tap on it
// show the choose-drug toast.
if (_c.getRowCount()>=500) { 
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence("Big Results!"),BA.ObjectToCharSequence("Your resut is above 500 !!"),(Object)(""));
 };
mostCurrent._listview1.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// With no matches, the list shows a header plus two rows whose values are the exact strings that
// _listview1_itemclick checks to start the web searches.
if (_c.getRowCount()<1) { 
mostCurrent._listview1.Clear();
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence("No Result here try these"),BA.ObjectToCharSequence(""),(Object)(""));
mostCurrent._listview1.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (0)));
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence("Titan Search"),BA.ObjectToCharSequence("ا   بحث في قاعدة بيانات برنامج تيتان علما بان نتائج البحث غير معتمدة من دراجاي"),(Object)("Titan Search"));
mostCurrent._listview1.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (0)));
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence("Drug-eye-2 Search"),BA.ObjectToCharSequence("ا   بحث في قاعدة بيانات دراجاي  علي السيرفر"),(Object)("Drug-eye-2 Search"));
 };
// In pure price mode, a price at or above this fixed threshold adds an explanation row after the
// results.
if (_price>=6.270011E06) { 
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence("What is this?"),BA.ObjectToCharSequence("We Show all drugs with price above  "+_txttrade),(Object)(""));
 };
// On success both handles are closed here. Failures close them in the catch block.
_c.Close();
_sql1.Close();
} 
       catch (Exception e210) {
			// The error is stored in processBA instead of being thrown, so a bad search only
			// leaves the list as it was when the failure happened.
			processBA.setLastException(e210);
			if (_c.IsInitialized()) {
			_c.Close();}
			// _sql1 is still null if the failure happened before the database was created, for
			// example while parsing a price, so it is checked before use.
			if (_sql1 != null && _sql1.IsInitialized()) {
			_sql1.Close();} };
return "";
}
}
