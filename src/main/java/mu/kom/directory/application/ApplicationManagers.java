package mu.kom.directory.application;

import java.util.ArrayList;

import mu.kom.directory.model.MruContactUrgences;

/**
 * Managers shared by the screens: the directory server requests, and the one contact list that
 * the emergency tiles and the search fill and the results screen shows.
 */
public class ApplicationManagers {
	public RequestManager mRequestManager = new RequestManager();
	public ArrayList<MruContactUrgences> contactList = new ArrayList<MruContactUrgences>();
}
