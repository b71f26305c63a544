// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a;

/** An activity driven by the B4A runtime. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
