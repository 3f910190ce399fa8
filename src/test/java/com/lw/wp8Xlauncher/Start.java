/*
 * main passes its argument to the JUnit test through a system property, because JUnitCore runs Run
 * by class and passes no arguments. Run does the starting, drawing and printing inside
 * Robolectric. main then prints each failure's stack trace and exits with 0 on success and 1
 * otherwise.
 */
package com.lw.wp8Xlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import allapps.AllAppsFragment2;
import app.launcher.ui2.FragmentListAdapter;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command: runs the app in Robolectric, its host here. It starts Launcher as a Home
 * press does and, on top of it, the activity named by the first argument if that is another one,
 * with the extras that follow the name ("key=value" a String, "key:int=value" an int). A Fragment,
 * a page of an older version, is shown as the older version did: at 0 of a pager whose page 1 is
 * the all-apps list. It runs background tasks at once, lets the main looper settle, writes
 * target/screens/SimpleName.png and prints the text of every visible TextView.
 */
public class Start {

	public static void main(String[] args) {
		// With no argument, the launcher itself is shown.
		System.setProperty("start.activity", args.length > 0 ? args[0] : "com.lw.wp8Xlauncher.Launcher");
		// An empty parse.store (none given to Maven) leaves the stand-in's default folder.
		if ("".equals(System.getProperty("parse.store"))) {
			System.clearProperty("parse.store");
		}
		// Blocks until Run has finished and reports the outcome, including failures thrown inside
		// show.
		Result result = JUnitCore.runClasses(Run.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * NATIVE graphics makes draw produce real pixels. The qualifiers set a 360 x 640 dp screen at
	 * xhdpi, which is twice the density, so 720 x 1280 pixels, the same size used for layout and
	 * the bitmap below.
	 */
	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public static class Run {
		@Test
		public void show() throws Exception {
			// Splits only at a space followed by a name of word characters or colons and then an
			// equals sign, so values may contain spaces. For example, "a.B k=x y n:int=3" gives
			// "a.B", "k=x y" and "n:int=3".
			String[] words = System.getProperty("start.activity").split(" (?=[\\w:]+=)");
			// An unknown class name throws here. asSubclass throws if the class is neither a
			// Fragment nor an Activity.
			Class<?> named = Class.forName(words[0]);
			// A page of an older version (a Fragment) is shown in an activity of its own.
			Class<? extends Activity> type = Fragment.class.isAssignableFrom(named) ? FragmentActivity.class
					: named.asSubclass(Activity.class);
			// The launcher is the home screen, so it is running under every other screen. It is
			// started as in the tests: background tasks run at once, so the picture shows what they load.
			Activity activity = Screens.startLauncher().get();
			// When Launcher itself is named, the instance already started is the one drawn.
			if (type != Launcher.class) {
				Intent intent = new Intent(Intent.ACTION_MAIN).setClass(activity, type);
				for (int i = 1; i < words.length; i++) {
					// The limit of 2 keeps any later '=' in the value. ":int" is four characters,
					// so "count:int=3" stores the int 3 under "count", and parseInt throws if the
					// value is not a number.
					String[] extra = words[i].split("=", 2);
					if (extra[0].endsWith(":int")) {
						intent.putExtra(extra[0].substring(0, extra[0].length() - 4), Integer.parseInt(extra[1]));
					} else {
						intent.putExtra(extra[0], extra[1]);
					}
				}
				// The new activity, on top of the launcher, is the one drawn.
				activity = Robolectric.buildActivity(type, intent).setup().get();
			}
			// type differs from named only for a Fragment, which then has a plain FragmentActivity
			// as its host.
			if (type != named) {
				ViewPager pager = new ViewPager(activity);
				// The pager needs an id of its own because fragments placed in it need a container
				// id.
				pager.setId(View.generateViewId());
				FragmentListAdapter pages = new FragmentListAdapter(((FragmentActivity) activity).getSupportFragmentManager());
				// MainLauncher is built through init with its position and the pager. Any other
				// fragment needs a no-argument constructor.
				pages.fragments.add(named == MainLauncher.class ? MainLauncher.init(0, pager)
						: (Fragment) named.getDeclaredConstructor().newInstance());
				pages.fragments.add(AllAppsFragment2.init(1, pager));
				pager.setAdapter(pages);
				activity.setContentView(pager);
			}
			View root = activity.getWindow().getDecorView();
			// Two passes: work posted during the first layout, such as pages creating their views,
			// runs in the second idle before the final layout.
			for (int pass = 0; pass < 2; pass++) {
				shadowOf(Looper.getMainLooper()).idle();
				root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
				root.layout(0, 0, 720, 1280);
			}
			Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(picture));
			File file = new File("target/screens/" + named.getSimpleName() + ".png");
			// mkdirs creates target/screens relative to the working directory on the first run.
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen: " + file.getAbsolutePath());
			printTexts(root);
		}

		/**
		 * Skips subtrees that are not VISIBLE and prints non-empty texts depth-first, parent
		 * before children.
		 */
		private static void printTexts(View view) {
			if (view.getVisibility() != View.VISIBLE) {
				return;
			}
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println(((TextView) view).getText());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					printTexts(((ViewGroup) view).getChildAt(i));
				}
			}
		}
	}
}
