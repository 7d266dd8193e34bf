/*
 * Lists the shared contact list through AnnuArrayAdapter under a banner header, or shows a no-data
 * toast when the list is null or empty. A tap dials the row's phone number, and a long press opens
 * the contacts editor prefilled with the row's name, phone and address. Both handlers read the
 * text straight from the row's tagged holder views rather than looking entries up in the list.
 */
package mu.kom.directory;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import mu.kom.directory.application.ApplicationAnnu;

public class SearchResultActivity extends ListActivity {
	String mQueryStr;
	ListView mSearchListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mQueryStr = "";

		mSearchListView = getListView();
		// The header takes list position 0, so positions passed to the click handlers are one
		// ahead of contactList indexes; the handlers sidestep this by reading the row views.
		mSearchListView.addHeaderView(((ApplicationAnnu) getApplication()).getPubView());
		mSearchListView.setHeaderDividersEnabled(true);

		if (ApplicationAnnu.mApplicationManagers.contactList != null
				&& ApplicationAnnu.mApplicationManagers.contactList.size() > 0) {
			AnnuArrayAdapter arrayAdapter = new AnnuArrayAdapter(
					getApplicationContext(),
					android.R.layout.simple_list_item_2,
					ApplicationAnnu.mApplicationManagers.contactList);
			setListAdapter(arrayAdapter);
		} else {
			Toast.makeText(getApplicationContext(), R.string.annu_no_data,
					Toast.LENGTH_LONG).show();
		}

		mSearchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
				AnnuArrayAdapter.ViewHolder holder = (AnnuArrayAdapter.ViewHolder) view.getTag();
				String phone = holder.textView2.getText().toString();
				startPhoneCall(phone);
			}
		});

		mSearchListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> listView, View view, int position, long id) {
				AnnuArrayAdapter.ViewHolder holder = (AnnuArrayAdapter.ViewHolder) view.getTag();
				String name = holder.textView1.getText().toString();
				String phone = holder.textView2.getText().toString();
				String address = holder.textView3.getText().toString();
				addToAddressBook(name, phone, address);
				// Returning true consumes the long press so the tap handler does not also place a
				// call.
				return true;
			}

		});

	}

	private void startPhoneCall(String phoneNumber) {
		try {
			TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			// Calls only on devices with a phone radio; the number becomes a tel: URI, and any
			// exception from the lookup or the start is dropped silently.
			if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
				startActivity(callIntent);
			}
		} catch (Exception e) {
		}
	}

	private void addToAddressBook(String name, String phone, String address) {
		try {
			Intent intent = new Intent(Intent.ACTION_INSERT);
			intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
			intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
			intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
			intent.putExtra(ContactsContract.Intents.Insert.POSTAL, address);
			// Request code for startActivityForResult; the result comes back tagged with 100.
			int PICK_CONTACT = 100;
			startActivityForResult(intent, PICK_CONTACT);
		} catch (Exception e) {
		}
	}
}
