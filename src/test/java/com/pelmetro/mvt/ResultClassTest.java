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

	/** Taps the Vimeo row and opens ResultClass with the intent it started, the counter set to ads. */
	private ResultClass open(int ads) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ListView) main.findViewById(R.id.list_categori)).performItemClick(null, 2, 2);
		Intent intent = shadowOf(main).getNextStartedActivity();
		intent.putExtra("ads", ads);
		return Robolectric.buildActivity(ResultClass.class, intent).setup().get();
	}

	@Test
	public void loadsTheRowsPageAndShowsAnAdOnEveryThirdOpenOnly() {
		ResultClass third = open(0);
		WebView webView = (WebView) third.findViewById(R.id.webView);
		assertEquals("https://vimeo.com/", shadowOf(webView).getLastLoadedUrl());
		assertEquals(1, ((AdView) third.findViewById(R.id.adView)).getChildCount());

		ResultClass first = open(1);
		assertEquals(0, ((AdView) first.findViewById(R.id.adView)).getChildCount());
	}
}
