package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/** An alert dialog whose title, message and buttons the caller sets after {@link Builder#create()}. */
public class MessageDialog extends AlertDialog {

	protected MessageDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public MessageDialog create() {
			return new MessageDialog(context);
		}
	}
}
