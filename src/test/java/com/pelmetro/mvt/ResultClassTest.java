/*
 * Checks ResultClass with the intent MainActivity actually sends. A tap on row 2 with counter 1
 * must load that row's page and add no ad. The same intent with ads set to 0 must add one
 * placeholder.
 */
package com.pelmetro.mvt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.fango.mvt.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultClassTest {

	private static ResultClass open(Intent intent) {
		return Robolectric.buildActivity(ResultClass.class, intent).setup().get();
	}

	@Test
	public void loadsTheRowsPageAndShowsAnAdOnEveryThirdOpenOnly() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ListView) main.findViewById(R.id.list_categori)).performItemClick(null, 2, 2);
		Intent firstTap = shadowOf(main).getNextStartedActivity();

		ResultClass first = open(firstTap);
		WebView webView = first.findViewById(R.id.webView);
		assertEquals("https://vimeo.com/", shadowOf(webView).getLastLoadedUrl());
		// The AdView stub adds one child per loadAd, so a child count of 0 means no ad was
		// requested.
		assertEquals(0, ((AdView) first.findViewById(R.id.adView)).getChildCount());

		// Copying the first intent and setting ads to 0 reproduces the third open without tapping
		// three times.
		ResultClass third = open(new Intent(firstTap).putExtra("ads", 0));
		assertEquals(1, ((AdView) third.findViewById(R.id.adView)).getChildCount());
	}
}
