/*
 * Robolectric tests that launch MainActivity through the package's launch intent. They check its
 * list, ad banner, row taps, options menu and back handling. Each test gets a fresh activity from
 * start(), and rows are built straight from the adapter rather than read from the laid-out
 * ListView. The counter checks depend on three taps running in order within one activity, where
 * the counter goes 1, 2, 0.
 */
package com.pelmetro.mvt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fango.mvt.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private ListView list;

	@Before
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fango.mvt");
		// Also checks that the manifest names MainActivity as the launch activity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() takes the activity through create, start, resume and visible, so views and the
		// action bar exist.
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		list = activity.findViewById(R.id.list_categori);
	}

	private View row(int position) {
		// A null convertView makes the adapter inflate a new row on every call.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void startShowsThirtyRowsInOrderWithTheirImages() {
		assertNotNull(activity.getSupportActionBar());
		assertEquals(30, list.getAdapter().getCount());
		String[] names = {"YouTube", "TED", "Vimeo"};
		for (int i = 0; i < 30; i++) {
			View row = row(i);
			if (i < names.length) {
				assertEquals(names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
			}
			// Finds drawable imageN by name, so row i is checked against image i + 1. This matches
			// the adapter's mapping that starts at 1. getCreatedFromResId gives the resource the
			// drawable was loaded from.
			int image = activity.getResources().getIdentifier("image" + (i + 1), "drawable", "com.fango.mvt");
			assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		}
		assertEquals("Break", ((TextView) row(29).findViewById(R.id.name)).getText().toString());
	}

	@Test
	public void bannerShowsTheAdPlaceholder() {
		AdView adView = activity.findViewById(R.id.adView);
		assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText().toString());
	}

	@Test
	public void rowTapsOpenTheirSitesWithTheClickCounter() {
		int[] positions = {0, 12, 29};
		String[] urls = {"https://www.youtube.com/", "http://www.bing.com/translator/", "http://m.break.com/"};
		// First tap gives 1, second gives 2, and the third wraps to 0, the value for which
		// ResultClass requests an ad.
		int[] counters = {1, 2, 0};
		for (int i = 0; i < positions.length; i++) {
			list.performItemClick(row(positions[i]), positions[i], positions[i]);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(ResultClass.class.getName(), started.getComponent().getClassName());
			assertEquals(urls[i], started.getStringExtra("myurl"));
			assertEquals(counters[i], started.getIntExtra("ads", -1));
		}
	}

	private void clickMenuItem(int id) {
		// The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill; it is never
		// shown.
		Menu menu = new PopupMenu(activity, list).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertTrue(activity.onOptionsItemSelected(menu.findItem(id)));
	}

	@Test
	public void rateOpensTheStoreLinkOrToastsWithoutAHandler() {
		clickMenuItem(R.id.action_rate);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.fango.mvt", started.getDataString());

		// With checkActivities(true), startActivity throws when no activity resolves the intent,
		// which drives the toast branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		clickMenuItem(R.id.action_rate);
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOpensTheChooserWithTheMessage() {
		clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share to", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.fango.mvt", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backPressedTwiceExits() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.dispatchKeyEvent(back);
		assertEquals("press again to exit.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The second press follows at once, with no clock advance between the two presses.
		activity.dispatchKeyEvent(back);
		assertTrue(activity.isFinishing());
	}
}
