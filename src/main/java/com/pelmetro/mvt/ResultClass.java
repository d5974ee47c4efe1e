/*
 * Opens one site page. It reads a URL and a click counter from the starting intent and loads the
 * page into a WebView with JavaScript on. It requests an ad into the layout's AdView only when the
 * counter is 0.
 */
package com.pelmetro.mvt;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fango.mvt.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Site screen: shows the "myurl" page in a WebView and, when the "ads" click counter is 0, an ad.
 */
public class ResultClass extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls, or both lookups give null.
		setContentView(R.layout.activity_result);

		WebView webView = findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open in this WebView instead of a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("myurl"));

		// MainActivity's counter is 0 on every third open.
		if (getIntent().getIntExtra("ads", 0) == 0) {
			AdView adView = findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
		}
	}
}
