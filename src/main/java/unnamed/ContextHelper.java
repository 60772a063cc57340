package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ContextHelper {

	/** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission in this context. */
	public static int checkSelfPermission(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission);
	}
}
