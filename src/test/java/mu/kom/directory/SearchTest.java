/*
 * Runs the directory server program as a separate JVM for the whole class and points the shared
 * RequestManager at it. It then drives the search screens end to end and reads the names that the
 * answer put in the shared contact list. It also checks that a failed connection empties the list
 * and that an empty name or a missing network sends nothing.
 */
package mu.kom.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mu.kom.directory.application.ApplicationAnnu;
import mu.kom.directory.application.RequestManager;
import mu.kom.directory.model.MruContactUrgences;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private static Process stub;
	private static String stubUrl;

	@BeforeClass
	public static void startStub() throws Exception {
		// Port argument 0 lets the server take a free port; the relative script path needs the
		// project root as working directory.
		stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/DirectoryServer.java", "0")
				.redirectErrorStream(true).start();
		String line = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
		stubUrl = "http://localhost:" + line.substring("listening on ".length());
	}

	@AfterClass
	public static void stopStub() {
		stub.destroy();
	}

	private RequestManager requests;

	@Before
	public void pointAtStub() {
		// Each test gets a new application and so a new RequestManager, whose address must be set
		// again before every test.
		requests = ApplicationAnnu.mApplicationManagers.mRequestManager;
		requests.mServerUrl = stubUrl;
	}

	/** Types the name (and address, where the screen has one), presses search, waits for the results screen. */
	private List<String> search(Activity activity, String name, String address) throws Exception {
		((EditText) activity.findViewById(R.id.searchtext)).setText(name);
		if (address != null)
			((EditText) activity.findViewById(R.id.searchaddress)).setText(address);
		activity.findViewById(R.id.searchbutton).performClick();
		Intent started = null;
		// Polls up to 200 times 50 ms, about 10 s: the sleep lets the request thread finish, and
		// idle runs the main-thread post that fills the list and notifies observers, after which
		// the results screen should start.
		for (int i = 0; i < 200 && started == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
		// No observer may stay registered on the request manager once the answer has come.
		assertEquals(0, requests.countObservers());
		List<String> names = new ArrayList<String>();
		for (MruContactUrgences contact : ApplicationAnnu.mApplicationManagers.contactList)
			names.add(contact.name);
		return names;
	}

	@Test
	public void searchScreenSendsNameAndAddress() throws Exception {
		SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
		assertEquals(List.of("Pharmacie Nouvelle", "Pharmacie Lion"), search(activity, "pharmacie", ""));
		// Upper case still matches, and the address narrows the two matches to one.
		assertEquals(List.of("Pharmacie Lion"), search(activity, "PHARMACIE", "port louis"));
	}

	@Test
	public void mainScreenSendsNameWithEmptyAddress() throws Exception {
		MainActivityCopy activity = Robolectric.setupActivity(MainActivityCopy.class);
		assertEquals(List.of("Dr A.G. Jeetoo Hospital", "Victoria Hospital"), search(activity, "hospital", null));
	}

	@Test
	public void unreachableServerGivesAnEmptyList() throws Exception {
		// A blank contact put in first proves that the failed request clears the list rather than
		// leaving it as it was.
		ApplicationAnnu.mApplicationManagers.contactList.add(new MruContactUrgences());
		// Nothing listens on port 1, so the connection fails and an empty answer is posted.
		requests.mServerUrl = "http://localhost:1";
		assertEquals(List.of(), search(Robolectric.setupActivity(SearchActivity.class), "hospital", ""));
	}

	@Test
	public void emptyNameOrNoNetworkSendsNothing() {
		SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
		activity.findViewById(R.id.searchbutton).performClick();
		// No observer and no toast show that an empty name sends nothing and says nothing.
		assertEquals(0, requests.countObservers());
		assertNull(ShadowToast.getLatestToast());

		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		((EditText) activity.findViewById(R.id.searchtext)).setText("hospital");
		activity.findViewById(R.id.searchbutton).performClick();
		assertEquals(activity.getString(R.string.annu_not_connected), ShadowToast.getTextOfLatestToast());
		assertEquals(0, requests.countObservers());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
