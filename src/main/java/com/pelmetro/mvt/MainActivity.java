/*
 * Shows a list of thirty sites with a banner ad and an options menu, and opens the chosen site in
 * ResultClass. onCreate sets the layout first, then init fills the ListView from getSiteItems
 * through MVTAdapter and attaches a click listener that maps each list position to a fixed
 * address. Every click also advances a counter held in a field, which cycles 1, 2, 0 and is sent
 * with the address as the "ads" extra. The options menu opens or shares the app's store page, and
 * the back key needs two presses before the activity finishes.
 */
package com.pelmetro.mvt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.pelmetro.objects.MVTAdapter;
import com.pelmetro.objects.ObjectVo;
import com.fango.mvt.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
	/**
	 * Assigned in init and kept only so the adapter and click listener can be attached to it.
	 */
	private ListView listcategory;

	/**
	 * Starts false and is set true by the first back press; nothing in this class sets it back to
	 * false, so every later back press exits at once.
	 */
	boolean exitHintShown = false;
	/**
	 * Between clicks this holds 0, 1 or 2, because the listener resets it to 0 as soon as it
	 * reaches 3.
	 */
	private int clickcountshowads = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init and bannerads run, since both look up views in it
		// with findViewById.
		setContentView(R.layout.activity_categorie);
		init();
		bannerads();
	}

    private void bannerads() {
        AdView adView = findViewById(R.id.adView);
        // DEVICE_ID_EMULATOR marks the emulator as a test device, so requests made from an
        // emulator get test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        // Loading is started here and goes on in the background; onCreate does not wait for the ad
        // to arrive.
        adView.loadAd(adRequest);
    }

    private void init() {

		// The list is built once per onCreate, and its order defines which position each row has
		// in the click listener below.
		final ArrayList<ObjectVo> image_details = getSiteItems();

		// Locate the ListView in activity_categorie.xml
		listcategory = findViewById(R.id.list_categori);

		// Pass results to MVTAdapter ( Class )

		listcategory.setAdapter(new MVTAdapter(this, image_details));



		// Capture ListView item click
		listcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The increment happens before the wrap check, so the value sent with the intent
				// comes from the sequence 1, 2, 0, 1, 2, 0 over successive clicks.
				clickcountshowads++;

				// The click counter wraps back to 0 on every third click
				if (clickcountshowads == 3){
					// Example: a third click raises the counter from 2 to 3, and it is set to 0
					// here, so that click sends 0 as the "ads" extra.
					clickcountshowads =0;
				}

				// Each position must match the item at the same index in getSiteItems.
				// Reordering or inserting items there without changing this chain opens the wrong
				// site.
				if (position == 0) {
					String url = "https://www.youtube.com/";

					// The intent targets ResultClass explicitly and is built on the application
					// context; startActivity is still the one on this activity.
					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					// Extras are looked up by key, so "myurl" and "ads" must match the names used
					// wherever this intent is read.
					i.putExtra("myurl", url);
					// Sends the counter after any wrap, never the raw value 3.
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 1) {
					String url = "http://www.ted.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 2) {
					String url = "https://vimeo.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 3) {
					String url = "http://m.vuclip.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 4) {
					String url = "http://www.tv9-live.in/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 5) {
					String url = "http://www.godtube.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 6) {
					String url = "http://www.funnyordie.com/videos";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 7) {
					String url = "http://www.dailymotion.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 8) {
					String url = "http://www.schooltube.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 9) {
					String url = "http://rutube.ru/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 10) {
					String url = "http://www.metacafe.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 11) {
					String url = "http://www.hulu.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 12) {
					String url = "http://www.bing.com/translator/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 13) {
					String url = "https://m.ustream.tv/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 14) {
					String url = "http://bigthink.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 15) {
					String url = "https://www.maker.tv/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 16) {
					String url = "http://zeenews.india.com/live-tv";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 17) {
					String url = "http://www.viewster.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 18) {
					String url = "http://www.veoh.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 19) {
					String url = "https://www.netflix.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 20) {
					String url = "https://gopro.com/channel/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 21) {
					String url = "http://m.imdb.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 22) {
					String url = "http://www.buznet.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 23) {
					String url = "http://m.liveleak.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 24) {
					String url = "http://m.acfun.tv/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 25) {
					String url = "http://on.aol.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 26) {
					String url = "http://www.afreeca.tv/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 27) {
					String url = "https://vine.co/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else if (position == 28) {
					String url = "http://www.youku.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}else {
					// Reached for position 29, the last of the thirty rows built in getSiteItems,
					// and also for any position above 29.
					String url = "http://m.break.com/";

					Intent i = new Intent(getApplicationContext(), ResultClass.class);

					i.putExtra("myurl", url);
					i.putExtra("ads", clickcountshowads);
					startActivity(i);

				}

			}
		});

	}

	/**
	 * Builds the rows shown in the list, one ObjectVo per site, each with a name read from a
	 * string resource and an image number. The image number is always the row's index plus one;
	 * for example, the row at index 12 uses R.string.bingtran and image number 13, and the click
	 * listener sends the translator address for position 12.
	 */
	private ArrayList<ObjectVo> getSiteItems() {
		ArrayList<ObjectVo> results = new ArrayList<ObjectVo>();

		// The list keeps references, so item_details must be pointed at a new ObjectVo before each
		// block; setting fields on the previous object would change a row already in the list.
		ObjectVo item_details = new ObjectVo();
		item_details.setName( getString(R.string.youtube));
		item_details.setImageNumber(1);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.ted));
		item_details.setImageNumber(2);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.vimeo));
		item_details.setImageNumber(3);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.vclip));
		item_details.setImageNumber(4);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.tv9));
		item_details.setImageNumber(5);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.godtube));
		item_details.setImageNumber(6);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.funny));
		item_details.setImageNumber(7);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.dailytube));
		item_details.setImageNumber(8);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.schooltube));
		item_details.setImageNumber(9);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.rutube));
		item_details.setImageNumber(10);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.metacafe));
		item_details.setImageNumber(11);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.hulu));
		item_details.setImageNumber(12);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.bingtran));
		item_details.setImageNumber(13);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.usstream));
		item_details.setImageNumber(14);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.bigthink));
		item_details.setImageNumber(15);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.makertv));
		item_details.setImageNumber(16);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.zeenews));
		item_details.setImageNumber(17);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.viewster));
		item_details.setImageNumber(18);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.veoh));
		item_details.setImageNumber(19);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.netflix));
		item_details.setImageNumber(20);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.gopro));
		item_details.setImageNumber(21);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.imdb));
		item_details.setImageNumber(22);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.buzznet));
		item_details.setImageNumber(23);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.liveleak));
		item_details.setImageNumber(24);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.acfun));
		item_details.setImageNumber(25);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.aolon));
		item_details.setImageNumber(26);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.afreeca));
		item_details.setImageNumber(27);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.vine));
		item_details.setImageNumber(28);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.youku));
		item_details.setImageNumber(29);
		results.add(item_details);

		item_details =  new ObjectVo();
		item_details.setName(getString(R.string.breakp));
		item_details.setImageNumber(30);
		results.add(item_details);

		// Returns thirty rows, indexes 0 to 29.
		return results;
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected id is compared against the two ids handled below; any other id falls
        // through to the superclass.
        int id = item.getItemId();

        if (id == R.id.action_rate) {
            // This matches the package of the R class, com.fango.mvt, not the Java package
            // com.pelmetro.mvt. The store link depends on this value.
            final String appPackageName = "com.fango.mvt";
            // Appends the package name as the id query parameter of the store details page.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // ACTION_VIEW throws ActivityNotFoundException when no installed app can open the
            // link, so that case is caught and shown as a toast instead.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "Couldn't launch the market", Toast.LENGTH_LONG).show();
            }
            // Returning true marks the rate item as handled, so the superclass is not called for
            // it.
            return true;
        }else if (id == R.id.action_share) {

            // A plain-text ACTION_SEND lets the user pick any app that accepts shared text.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Movies Tube ");
            // This text repeats the store link with the package written inline; it does not use
            // appPackageName from the rate branch, so the two must be kept equal by hand.
            i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.fango.mvt");
            try {
                // The chooser asks the user to pick a target each time, even if a default app is
                // set for sharing text.
                startActivity(Intent.createChooser(i, "Share to"));
            } catch (android.content.ActivityNotFoundException ex) {

            }
            // The share item is reported as handled whether or not an activity was started.
            return true;
        }
        // Lets the superclass handle any menu id this activity does not know.
        return super.onOptionsItemSelected(item);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted; every other key goes to the superclass unchanged.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// First back press shows a hint, the second one exits
			if (exitHintShown) {
				exitApp();
			} else {
				Toast.makeText(this, "press again to exit.", Toast.LENGTH_LONG).show();
				exitHintShown = true;
			}
			// Consuming the back key on both presses stops the default back handling from
			// finishing the activity on the first press.
			return true;
		}
		// Keys other than back keep their default behaviour.
		return super.onKeyDown(keyCode, event);
	}

	private void exitApp() {
		// Finishes only this activity; any other activities in the task stay in place.
		finish();
	}
}
