// Stand-in for the ad service's AdView: a view from the layout that shows a plain placeholder
// marked "Ad" for each request, with nothing fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows a local placeholder instead of fetching an ad, unlike the real AdView.
	 */
	public void loadAd(AdRequest request) {
		TextView placeholder = new TextView(getContext());
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setTextColor(Color.BLACK);
		placeholder.setBackgroundColor(Color.rgb(255, 224, 130));
		placeholder.setPadding(0, 40, 0, 40);
		removeAllViews();
		addView(placeholder);
	}
}
