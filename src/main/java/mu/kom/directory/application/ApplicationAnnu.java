package mu.kom.directory.application;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import mu.kom.directory.R;

/**
 * Application class named in the manifest. Creates the managers shared by every screen.
 */
public class ApplicationAnnu extends Application {
	public static ApplicationManagers mApplicationManagers;

	@Override
	public void onCreate() {
		super.onCreate();
		mApplicationManagers = new ApplicationManagers();
	}

	/**
	 * Stand-in for the ad service banner, which is not part of this app: a new view showing the
	 * advertise drawable on each call, since each screen adds it to its own parent. Like a banner
	 * it takes its own taps, so a list it heads gets no item click from it.
	 */
	public View getPubView() {
		ImageView pubView = new ImageView(this);
		pubView.setImageResource(R.drawable.advertise);
		pubView.setClickable(true);
		return pubView;
	}
}
