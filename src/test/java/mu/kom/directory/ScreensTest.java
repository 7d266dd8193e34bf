/*
 * Checks what the main, search and emergency screens show once created, and that their link areas
 * start a view intent for a fixed address.
 */
package mu.kom.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	static void assertBanner(View view) {
		// Casts to ImageView, so any other view fails here; the drawable must come from the
		// advertise resource, as getPubView sets.
		assertEquals(R.drawable.advertise, shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
	}

	static void assertViewStarted(Activity activity, int viewId, String uri) {
		activity.findViewById(viewId).performClick();
		// A tap that starts nothing leaves null here and fails the test.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(uri, started.getDataString());
	}

	@Test
	public void mainScreenShowsEightTilesAndHidesSpinner() {
		MainActivityCopy activity = Robolectric.setupActivity(MainActivityCopy.class);
		// labels and icons run parallel to the tile row: entry i describes child i, so reordering
		// the tiles means reordering both arrays.
		int[] labels = { R.string.menu_police, R.string.menu_hospital, R.string.menu_ambulance, R.string.menu_fire,
				R.string.menu_towing, R.string.menu_municipalities, R.string.menu_cwa, R.string.menu_ceb };
		int[] icons = { R.drawable.annu_police_icon, R.drawable.annu_hopital_icon, R.drawable.annu_ambulance_icon,
				R.drawable.annu_fire_icon, R.drawable.annu_remorque_icon, R.drawable.annu_apartment,
				R.drawable.annu_dew, R.drawable.annu_lamp };
		LinearLayout tiles = activity.findViewById(R.id.launchicons2);
		assertEquals(8, tiles.getChildCount());
		for (int i = 0; i < 8; i++) {
			View tile = tiles.getChildAt(i);
			assertEquals(activity.getString(labels[i]), ((TextView) tile.findViewById(R.id.gridimagetext)).getText().toString());
			ImageView icon = tile.findViewById(R.id.gridimage);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		// The progress bar must be gone once the screen is up.
		assertEquals(View.GONE, activity.findViewById(R.id.searchprogressBar).getVisibility());
	}

	@Test
	public void mainScreenAreasOpenTheirListings() {
		MainActivityCopy activity = Robolectric.setupActivity(MainActivityCopy.class);
		// Each area must open its own listings address in a view intent.
		assertViewStarted(activity, R.id.nitelifearea, "http://nitelife.listings.example");
		assertViewStarted(activity, R.id.cinearea, "http://cine.listings.example");
	}

	@Test
	public void searchScreenShowsBannerAndOpensBusinessLink() {
		SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
		// The banner must be the first child of the search screen's ad container.
		assertBanner(((ViewGroup) activity.findViewById(R.id.pub_layout_search)).getChildAt(0));
		assertViewStarted(activity, R.id.businessbutton, "http://business.listings.example/add-number");
	}

	@Test
	public void emergencyScreenShowsEightTilesAndBanner() {
		EmergencyActivity activity = Robolectric.setupActivity(EmergencyActivity.class);
		int[] tiles = { R.id.police_layout, R.id.hospital_layout, R.id.ambumance_layout, R.id.fire_layout,
				R.id.towing_layout, R.id.municipalities_layout, R.id.cwa_layout, R.id.ceb_layout };
		for (int id : tiles)
			assertTrue(activity.findViewById(id).hasOnClickListeners());
		ViewGroup main = activity.findViewById(R.id.main_layout);
		// Nine children, with the banner last at index 8.
		assertEquals(9, main.getChildCount());
		assertBanner(main.getChildAt(8));
	}
}
