package mu.kom.directory.application;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Observable;

import mu.kom.directory.model.MruContactUrgences;
import mu.kom.directory.model.MruContactUrgencesArray;
import mu.kom.directory.tools.JsonSimpleParser;
import mu.kom.directory.tools.Tools;

/**
 * Asks the directory server for the contacts matching a name and an address, puts them in the
 * shared contact list and notifies the observers on the main thread.
 */
public class RequestManager extends Observable {
	/** The directory server's address: this machine unless a run points it elsewhere. */
	public String mServerUrl = "http://localhost:8080";

	public void requestServer(final String name, final String address) {
		new Thread(new Runnable() {
			public void run() {
				MruContactUrgences[] contacts = new MruContactUrgences[0];
				try {
					InputStream in = new URL(mServerUrl + "/search?name="
							+ URLEncoder.encode(name, "UTF-8") + "&address="
							+ URLEncoder.encode(address, "UTF-8")).openStream();
					MruContactUrgencesArray answer = (MruContactUrgencesArray) JsonSimpleParser
							.parseJson(MruContactUrgencesArray.class, Tools.convertStreamToString(in));
					if (answer != null && answer.mruContactUrgencesArray != null)
						contacts = answer.mruContactUrgencesArray;
				} catch (IOException e) {
					// Server unreachable: the list stays empty and the results screen says so.
				}
				final MruContactUrgences[] found = contacts;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						ApplicationAnnu.mApplicationManagers.contactList.clear();
						for (MruContactUrgences contact : found)
							ApplicationAnnu.mApplicationManagers.contactList.add(contact);
						setChanged();
						notifyObservers();
					}
				});
			}
		}).start();
	}
}
