/*
 * Runs a directory search by name with an optional address. The button checks connectivity, shows
 * the progress bar, registers this activity with the shared request manager and sends both fields.
 * When the manager notifies, update unregisters and opens the result screen, which shows the
 * shared contact list. A second button opens a web page for adding a business number, and a shared
 * banner view sits in the layout.
 */
package mu.kom.directory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.Observable;
import java.util.Observer;

import mu.kom.directory.application.ApplicationAnnu;
import mu.kom.directory.tools.Tools;

public class SearchActivity extends Activity implements Observer {
	private EditText mSearchText;
	private EditText mSearchAddress;
	private ProgressBar mProgressBar;

	@Override
	protected void onResume() {
		super.onResume();
		// Returns from the result screen with the bar hidden, since it was left visible when the
		// search finished.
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
		setContentView(R.layout.activity_search);
		LinearLayout pubLayout = (LinearLayout) findViewById(R.id.pub_layout_search);
		pubLayout.addView(((ApplicationAnnu) getApplication()).getPubView());

		mSearchText = (EditText) findViewById(R.id.searchtext);
		mSearchAddress = (EditText) findViewById(R.id.searchaddress);
		mProgressBar = (ProgressBar) findViewById(R.id.searchprogressBar);
		mProgressBar.setVisibility(ProgressBar.GONE);

		Button button = (Button) findViewById(R.id.searchbutton);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (Tools.isPhoneConnected(getApplicationContext())) {

					String queryString = mSearchText.getText().toString();
					// Only the name field must be non-empty; the address is passed as typed, even
					// when empty.
					if (queryString != null && queryString.length() > 0)
						doSearch(queryString, mSearchAddress.getText().toString());
				} else {
					Toast.makeText(getApplicationContext(),
							R.string.annu_not_connected, Toast.LENGTH_LONG)
							.show();
				}
			}
		});

        Button businessButton = (Button) findViewById(R.id.businessbutton);
        businessButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://business.listings.example/add-number");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
                
            }
        });

	}

	private void doSearch(String queryString,String queryAddress) {
		if (!Tools.isPhoneConnected(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), R.string.annu_not_connected,
					Toast.LENGTH_LONG).show();
		} else {
			mProgressBar.setVisibility(ProgressBar.VISIBLE);
			// Registered before the request is sent so a notification raised during requestServer
			// still reaches update.
			ApplicationAnnu.mApplicationManagers.mRequestManager.addObserver(this);
			ApplicationAnnu.mApplicationManagers.mRequestManager.requestServer(queryString,queryAddress);
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// Removing the observer before navigating keeps one search from opening more than one
		// result screen.
		ApplicationAnnu.mApplicationManagers.mRequestManager.deleteObserver(this);
		
		Intent searchIntent = new Intent(getApplicationContext(), SearchResultActivity.class);
		startActivity(searchIntent);
	}

}
