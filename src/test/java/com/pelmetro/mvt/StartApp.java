/*
 * Launches whichever activity the package's launch intent names, found by class name, and prints
 * the action bar title and then each list row numbered from 1. It asserts nothing. It depends on
 * that activity being an AppCompatActivity with a list_categori ListView.
 */
package com.pelmetro.mvt;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.fango.mvt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does and prints what its main screen shows. Not a test:
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fango.mvt");
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(main, launch).setup().get();
		System.out.println(activity.getSupportActionBar().getTitle());
		ListView list = activity.findViewById(R.id.list_categori);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is inflated fresh by the adapter with no recycled view, and only its name
			// is read.
			TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
			System.out.println((i + 1) + ". " + name.getText());
		}
	}
}
