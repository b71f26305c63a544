// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** Runs the command with its arguments, waits for it and collects its output; returns its exit code. */
	public static int Shell(String command, String[] args, StringBuilder stdout, StringBuilder stderr)
			throws IOException, InterruptedException {
		ArrayList<String> words = new ArrayList<String>(Arrays.asList(command.split(" ")));
		if (args != null)
			words.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(words).start();
		byte[] out = process.getInputStream().readAllBytes();
		byte[] err = process.getErrorStream().readAllBytes();
		int exitCode = process.waitFor();
		stdout.append(new String(out, StandardCharsets.UTF_8));
		stderr.append(new String(err, StandardCharsets.UTF_8));
		return exitCode;
	}

	public void HideKeyboard(ActivityWrapper activity) {
		InputMethodManager keyboard = (InputMethodManager) activity.getObject().getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.hideSoftInputFromWindow(activity.getObject().getWindowToken(), 0);
	}
}
