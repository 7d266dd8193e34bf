/*
 * Builds a start screen with a search box, two links that open web listings in the browser, and a
 * row of category tiles made from three parallel arrays. A tile tap loads a bundled JSON asset
 * into the shared contact list and opens the result screen at once. A search instead registers
 * this activity as an observer of the shared request manager, asks it for results and waits. When
 * the manager notifies, update unregisters the observer and opens the result screen, which reads
 * the shared contact list. The progress bar is shown while a search runs and hidden again on
 * resume.
 */
package mu.kom.directory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import mu.kom.directory.application.ApplicationAnnu;
import mu.kom.directory.model.MruContactUrgencesArray;
import mu.kom.directory.tools.JsonSimpleParser;
import mu.kom.directory.tools.Tools;

public class MainActivityCopy extends Activity implements Observer {
	private EditText mEdittext;
	private ProgressBar mProgressBar;
	private LinearLayout mLinearLayout;

	/**
	 * mThumbIds2, mThumbString2 and mThumbJson2 are read by the same index in loadViews, so entry
	 * i of each must belong together, and the last two must be at least as long as this one; for
	 * example, index 2 gives the ambulance icon, the ambulance label and "ambulance.json".
	 */
	private Integer[] mThumbIds2 = { R.drawable.annu_police_icon,
			R.drawable.annu_hopital_icon, R.drawable.annu_ambulance_icon,
			R.drawable.annu_fire_icon, R.drawable.annu_remorque_icon,
			R.drawable.annu_apartment, R.drawable.annu_dew, R.drawable.annu_lamp };

	private Integer[] mThumbString2 = { R.string.menu_police,
			R.string.menu_hospital, R.string.menu_ambulance,
			R.string.menu_fire, R.string.menu_towing,
			R.string.menu_municipalities, R.string.menu_cwa, R.string.menu_ceb };

	private String[] mThumbJson2 = { "police.json", "hospital.json",
			"ambulance.json", "fire.json", "towing.json",
			"municipalities.json", "cwa.json", "ceb.json" };

	private LinearLayout mNiteLifeLinearLayout;
	private LinearLayout mCinemaLinearLayout;
	private MruContactUrgencesArray mruContactUrgencesArray;

	@Override
	protected void onResume() {
		super.onResume();
		// Hides the bar when the user comes back from the result screen, since a finished search
		// leaves it visible when the next screen opens.
		mProgressBar.setVisibility(ProgressBar.GONE);
	}

	@Override
	protected void onDestroy() {
		// A search still running when the screen goes must not keep it or open results from it.
		ApplicationAnnu.mApplicationManagers.mRequestManager.deleteObserver(this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mEdittext = (EditText) findViewById(R.id.searchtext);

		mProgressBar = (ProgressBar) findViewById(R.id.searchprogressBar);
		mProgressBar.setVisibility(ProgressBar.GONE);
		mLinearLayout = (LinearLayout) findViewById(R.id.launchicons2);
		mNiteLifeLinearLayout = (LinearLayout) findViewById(R.id.nitelifearea);
		mNiteLifeLinearLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Uri uri = Uri.parse("http://nitelife.listings.example");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			}
		});

		mCinemaLinearLayout = (LinearLayout) findViewById(R.id.cinearea);
		mCinemaLinearLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Uri uri = Uri.parse("http://cine.listings.example");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			}
		});

		loadViews();

		Button button = (Button) findViewById(R.id.searchbutton);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Empty text starts no search; without a connection a toast is shown instead.
				if (Tools.isPhoneConnected(getApplicationContext())) {

					String queryString = mEdittext.getText().toString();
					if (queryString != null && queryString.length() > 0)
						doSearch(queryString);
				} else {
					Toast.makeText(getApplicationContext(),
							R.string.annu_not_connected, Toast.LENGTH_LONG)
							.show();
				}
			}
		});

	}

	private void doSearch(String queryString) {
		if (!Tools.isPhoneConnected(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), R.string.annu_not_connected,
					Toast.LENGTH_LONG).show();
		} else {
			mProgressBar.setVisibility(ProgressBar.VISIBLE);
			// The observer is added before the request is sent so a notification raised while
			// requestServer runs is not missed; the empty second argument is the address, which
			// this screen has no field for.
			ApplicationAnnu.mApplicationManagers.mRequestManager.addObserver(this);
			ApplicationAnnu.mApplicationManagers.mRequestManager.requestServer(queryString,"");
		}
	}

	private void loadViews() {
		LayoutInflater inflator = getLayoutInflater();
		// The tile count comes from the icon array; each tile is inflated, filled and added to
		// mLinearLayout in array order.
		int nbitems = mThumbIds2.length;
		ViewHolder holder;
		for (int i = 0; i < nbitems; i++) {
			holder = new ViewHolder();
			View convertView = inflator.inflate(R.layout.grid_item, null);
			holder.txtViewTitle = (TextView) convertView
					.findViewById(R.id.gridimagetext);
			holder.imgViewFlag = (ImageView) convertView
					.findViewById(R.id.gridimage);
			convertView.setTag(holder);

			holder.txtViewTitle.setText(mThumbString2[i]);
			holder.imgViewFlag.setImageResource(mThumbIds2[i]);
			// The JSON asset name travels in the holder set as the view's tag, so the click
			// listener below knows which tile was tapped.
			holder.searchTxt = mThumbJson2[i];
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ViewHolder viewholder = (ViewHolder) v.getTag();
					try {
						mruContactUrgencesArray = (MruContactUrgencesArray) JsonSimpleParser.parseJson(
								MruContactUrgencesArray.class,
								Tools.convertStreamToString(getAssets().open(
										viewholder.searchTxt)));
					} catch (IOException e) {

					}

					// The shared list is cleared and refilled from the parsed array, then update
					// is called directly to open the result screen without any network request.
					ApplicationAnnu.mApplicationManagers.contactList.clear();
					for (int i = 0; i < mruContactUrgencesArray.mruContactUrgencesArray.length; i++) {
						ApplicationAnnu.mApplicationManagers.contactList
								.add(mruContactUrgencesArray.mruContactUrgencesArray[i]);
					}
					update(null, null);
				}

			});

			mLinearLayout.addView(convertView);

		}

	}

	/**
	 * Adapter for a five-entry grid built from its own two arrays; getView reuses a passed
	 * convertView and its tagged holder, inflating a new grid_item only when none is given.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Integer[] mThumbIds = { R.drawable.annu_police_icon,
				R.drawable.annu_hopital_icon, R.drawable.annu_ambulance_icon,
				R.drawable.annu_fire_icon, R.drawable.annu_remorque_icon };

		private Integer[] mThumbString = { R.string.menu_police,
				R.string.menu_hospital, R.string.menu_ambulance,
				R.string.menu_fire, R.string.menu_towing };

		public ImageAdapter(Context c) {
		}

		public int getCount() {
			return mThumbIds.length;
		}

		/**
		 * Returns the position itself as both item and id; no item objects stand behind it.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			LayoutInflater inflator = getLayoutInflater();
			if ( convertView == null ) {
				holder = new ViewHolder();
				convertView = inflator.inflate(R.layout.grid_item, null);
				holder.txtViewTitle = (TextView) convertView
						.findViewById(R.id.gridimagetext);
				holder.imgViewFlag = (ImageView) convertView
						.findViewById(R.id.gridimage);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.txtViewTitle.setText(mThumbString[position]);
			holder.imgViewFlag.setImageResource(mThumbIds[position]);
			return convertView;
		}

	}

	/**
	 * Holds a tile's title and icon views plus, for loadViews tiles, the JSON asset name the tile
	 * loads.
	 */
	public static class ViewHolder {
		public TextView txtViewTitle;
		public ImageView imgViewFlag;
		public String searchTxt;
	}

	@Override
	public void update(Observable observable, Object data) {
		// Unregistering first means a later notification from the same manager won't open a second
		// result screen from this activity.
		ApplicationAnnu.mApplicationManagers.mRequestManager.deleteObserver(this);
		
		Intent searchIntent = new Intent(getApplicationContext(), SearchResultActivity.class);
		startActivity(searchIntent);
	}

}
