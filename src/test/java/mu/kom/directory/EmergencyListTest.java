/*
 * Checks that the emergency and main screen tiles fill the shared contact list from a bundled JSON
 * asset and open the results screen. It also checks that the results screen lists those contacts
 * under the banner, places a call on tap and offers to add a contact on long press. Robolectric
 * gives each test a fresh application, so the shared list starts empty until a tile tap fills it.
 */
package mu.kom.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mu.kom.directory.application.ApplicationAnnu;
import mu.kom.directory.model.MruContactUrgences;
import mu.kom.directory.model.MruContactUrgencesArray;

@RunWith(RobolectricTestRunner.class)
public class EmergencyListTest {
	/** After a tile's tap: the results screen was opened and the shared list is exactly the asset, in order. */
	static void assertListed(Activity activity, String asset) throws Exception {
		// getNextStartedActivity hands out each recorded start once, so two calls in one test
		// check two successive taps.
		assertEquals(SearchResultActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		MruContactUrgences[] expected = new Gson().fromJson(new InputStreamReader(activity.getAssets().open(asset)),
				MruContactUrgencesArray.class).mruContactUrgencesArray;
		// Each contact is flattened to "name|phone|address" because the model class has no equals;
		// comparing the string lists checks content, count and order at once.
		List<String> want = new ArrayList<String>(), got = new ArrayList<String>();
		for (MruContactUrgences c : expected)
			want.add(c.name + "|" + c.phone + "|" + c.address);
		for (MruContactUrgences c : ApplicationAnnu.mApplicationManagers.contactList)
			got.add(c.name + "|" + c.phone + "|" + c.address);
		assertEquals(want, got);
	}

	@Test
	public void emergencyTilesReplaceTheListAndOpenResults() throws Exception {
		EmergencyActivity activity = Robolectric.setupActivity(EmergencyActivity.class);
		activity.findViewById(R.id.police_layout).performClick();
		assertListed(activity, "police.json");
		// Passing after the police tap shows this tap replaces the list rather than appending to
		// it, since assertListed demands exactly the asset's contacts.
		activity.findViewById(R.id.ceb_layout).performClick();
		assertListed(activity, "ceb.json");
	}

	@Test
	public void mainScreenTileLoadsItsCategory() throws Exception {
		MainActivityCopy activity = Robolectric.setupActivity(MainActivityCopy.class);
		((ViewGroup) activity.findViewById(R.id.launchicons2)).getChildAt(1).performClick();
		// Child 1 of the tile row is the hospital tile, the second label in ScreensTest's tile
		// order.
		assertListed(activity, "hospital.json");
	}

	/** The results screen over the fire tile's list, laid out. */
	private SearchResultActivity showFireResults() {
		Robolectric.setupActivity(EmergencyActivity.class).findViewById(R.id.fire_layout).performClick();
		SearchResultActivity results = Robolectric.setupActivity(SearchResultActivity.class);
		// Runs what the main looper has pending so the list is laid out and its rows exist as
		// children.
		shadowOf(Looper.getMainLooper()).idle();
		// Drops the start left from the fire tap, so later reads see only what the test's own
		// gesture starts.
		shadowOf(results).clearNextStartedActivities();
		return results;
	}

	@Test
	public void resultsListEachContactUnderTheBanner() {
		ListView list = showFireResults().getListView();
		ScreensTest.assertBanner(list.getChildAt(0));
		List<MruContactUrgences> contacts = ApplicationAnnu.mApplicationManagers.contactList;
		// The banner is a header at position 0, so three contacts give a count of four and contact
		// i sits at child i + 1.
		assertEquals(contacts.size() + 1, list.getCount());
		for (int i = 0; i < contacts.size(); i++) {
			AnnuArrayAdapter.ViewHolder row = (AnnuArrayAdapter.ViewHolder) list.getChildAt(i + 1).getTag();
			assertEquals(contacts.get(i).name, row.textView1.getText().toString());
			assertEquals(contacts.get(i).phone, row.textView2.getText().toString());
			assertEquals(contacts.get(i).address, row.textView3.getText().toString());
		}
	}

	@Test
	public void emptyResultsShowNoDataToast() {
		SearchResultActivity results = Robolectric.setupActivity(SearchResultActivity.class);
		assertEquals(results.getString(R.string.annu_no_data), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingARowCallsItsNumber() {
		SearchResultActivity results = showFireResults();
		ListView list = results.getListView();
		// Position 2 is the second row after the banner, so the expected number is that of contact
		// 1.
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent call = shadowOf(results).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + ApplicationAnnu.mApplicationManagers.contactList.get(1).phone, call.getDataString());
	}

	/** A finger held on the row past the long-press delay, then lifted: it adds the contact and places no call. */
	@Test
	public void longPressAddsTheRowToContacts() {
		SearchResultActivity results = showFireResults();
		ListView list = results.getListView();
		View row = list.getChildAt(3);
		// Row bounds are in the list's coordinates, the space dispatchTouchEvent takes, so this is
		// the centre of the row.
		float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Advancing the clock past the long-press timeout lets the pending long-press check fire
		// while the finger is still down.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * ViewConfiguration.getLongPressTimeout()));
		list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		// Runs anything posted by the lift; the null check below then proves nothing else, such as
		// a call, was started after the insert.
		shadowOf(Looper.getMainLooper()).idle();
		Intent insert = shadowOf(results).getNextStartedActivity();
		assertNull(shadowOf(results).getNextStartedActivity());
		// Child 3 is contact 2, one past the banner.
		MruContactUrgences contact = ApplicationAnnu.mApplicationManagers.contactList.get(2);
		assertEquals(Intent.ACTION_INSERT, insert.getAction());
		assertEquals(contact.name, insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
		assertEquals(contact.phone, insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
		assertEquals(contact.address, insert.getStringExtra(ContactsContract.Intents.Insert.POSTAL));
	}
}
