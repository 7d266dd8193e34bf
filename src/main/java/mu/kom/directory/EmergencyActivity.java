/*
 * Shows the emergency screen with a shared banner view and eight category tiles. Tapping a tile
 * reads a bundled JSON asset, parses it into an array of contacts, copies them into the
 * application-wide contact list and opens the result screen, which lists that shared list. The
 * list is cleared and refilled on every tap, so only the last chosen category is shown. No network
 * request is made here; update is called directly to reuse the same navigation that the search
 * screens run when the request manager notifies them.
 */
package mu.kom.directory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import mu.kom.directory.application.ApplicationAnnu;
import mu.kom.directory.model.MruContactUrgencesArray;
import mu.kom.directory.tools.JsonSimpleParser;
import mu.kom.directory.tools.Tools;

public class EmergencyActivity extends Activity implements Observer {
	@Override
	protected void onResume() {
		super.onResume();
	}

	private MruContactUrgencesArray mruContactUrgencesArray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_emergency);
		LinearLayout pubLayout = (LinearLayout) findViewById(R.id.main_layout);
		// The banner view comes from the application object and is added to this screen's main
		// layout; the search and result screens add the same getter's view to their own layouts.
		pubLayout.addView(((ApplicationAnnu) getApplication()).getPubView());

		findViewById(R.id.police_layout).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						loadEmergencyList("police.json");
					}
				});
		findViewById(R.id.ambumance_layout).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						loadEmergencyList("ambulance.json");
					}
				});

		findViewById(R.id.fire_layout).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						loadEmergencyList("fire.json");
					}
				});

		findViewById(R.id.towing_layout).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						loadEmergencyList("towing.json");
					}
				});

		findViewById(R.id.hospital_layout).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						loadEmergencyList("hospital.json");
					}
				});

		findViewById(R.id.municipalities_layout).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						loadEmergencyList("municipalities.json");
					}
				});

		findViewById(R.id.cwa_layout).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						loadEmergencyList("cwa.json");
					}
				});

		findViewById(R.id.ceb_layout).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						loadEmergencyList("ceb.json");
					}
				});

	}

	/**
	 * Parses the named asset file (for example "police.json") into mruContactUrgencesArray, then
	 * rebuilds the shared contactList from its array in the same order before navigating.
	 */
	private void loadEmergencyList(String JsonFileName) {
		try {
			mruContactUrgencesArray = (MruContactUrgencesArray) JsonSimpleParser.parseJson(
					MruContactUrgencesArray.class,
					Tools.convertStreamToString(getAssets().open(JsonFileName)));
		} catch (IOException e) {

		}

		// Cleared first so entries from an earlier category or search don't stay in the list the
		// result screen shows.
		ApplicationAnnu.mApplicationManagers.contactList.clear();
		for (int i = 0; i < mruContactUrgencesArray.mruContactUrgencesArray.length; i++) {
			ApplicationAnnu.mApplicationManagers.contactList
					.add(mruContactUrgencesArray.mruContactUrgencesArray[i]);
		}
		update(null, null);
	}

	@Override
	public void update(Observable observable, Object data) {
		ApplicationAnnu.mApplicationManagers.mRequestManager.deleteObserver(this);

		Intent searchIntent = new Intent(getApplicationContext(),
				SearchResultActivity.class);
		startActivity(searchIntent);
	}
}
