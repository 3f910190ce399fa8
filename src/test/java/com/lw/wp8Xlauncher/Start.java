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
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command: runs the app in Robolectric, its host here. It starts Launcher as a Home
 * press does and, on top of it, the activity named by the first argument if that is another one
 * (a Fragment, a page of an older version, is shown in an activity of its own);
 * lets the main looper settle, writes target/screens/SimpleName.png and prints the text of every
 * visible TextView.
 */
public class Start {

	public static void main(String[] args) {
		System.setProperty("start.activity", args.length > 0 ? args[0] : "com.lw.wp8Xlauncher.Launcher");
		Result result = JUnitCore.runClasses(Run.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public static class Run {
		@Test
		public void show() throws Exception {
			Class<?> named = Class.forName(System.getProperty("start.activity"));
			// A page of an older version (a Fragment) is shown in an activity of its own.
			Class<? extends Activity> type = Fragment.class.isAssignableFrom(named) ? FragmentActivity.class
					: named.asSubclass(Activity.class);
			// The launcher is the home screen, so it is running under every other screen.
			Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
					.setClass(RuntimeEnvironment.getApplication(), Launcher.class);
			Activity activity = Robolectric.buildActivity(Launcher.class, home).setup().get();
			if (type != Launcher.class) {
				activity = Robolectric.buildActivity(type,
						new Intent(Intent.ACTION_MAIN).setClass(activity, type)).setup().get();
			}
			if (type != named) {
				((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
						.add(android.R.id.content, (Fragment) named.getDeclaredConstructor().newInstance()).commitNow();
			}
			View root = activity.getWindow().getDecorView();
			for (int pass = 0; pass < 2; pass++) {
				shadowOf(Looper.getMainLooper()).idle();
				root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
				root.layout(0, 0, 720, 1280);
			}
			Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(picture));
			File file = new File("target/screens/" + named.getSimpleName() + ".png");
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen: " + file.getAbsolutePath());
			printTexts(root);
		}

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
