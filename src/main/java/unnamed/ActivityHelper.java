package unnamed;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class ActivityHelper {

	/** Asks the user for the given permissions; the answer comes to the activity's onRequestPermissionsResult. */
	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}
}
