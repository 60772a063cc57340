/*
 * Drives DL_CibilWebActivity under Robolectric to check its web screen. The "position" extra picks
 * the title and first URL, and a missing extra gives the licence-status page. A progress dialog
 * stays up until the first page finishes, and link clicks load inside the same WebView. The back
 * icon and the back key both finish the activity, and every SSL error kind shows a dialog whose
 * two buttons both cancel. Each case builds a fresh activity through open, and title and webView
 * read the shown views by id.
 */
package com.quanetec.drivinglicence.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quanetec.drivinglicence.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DL_CibilWebActivityTest {

	/**
	 * setup() runs create, start and resume in order, so the WebView already has its client and
	 * first URL when a test reads them.
	 */
	private DL_CibilWebActivity open(Intent intent) {
		return Robolectric.buildActivity(DL_CibilWebActivity.class, intent).setup().get();
	}

	private static String title(DL_CibilWebActivity activity) {
		return ((TextView) activity.findViewById(R.id.txt)).getText().toString();
	}

	private static WebView webView(DL_CibilWebActivity activity) {
		return activity.findViewById(R.id.wv);
	}

	@Test
	public void positionGivesTitleAndUrl() {
		DL_CibilWebActivity activity = open(new Intent().putExtra("position", 3));
		assertEquals("National Permit", title(activity));
		assertEquals("https://parivahan.gov.in/npermit/", shadowOf(webView(activity)).getLastLoadedUrl());

		// Without the extra the activity shows the licence-status page, so a missing position must
		// not fail.
		DL_CibilWebActivity first = open(new Intent());
		assertEquals("Check Driving Licence Status", title(first));
		assertEquals("https://parivahan.gov.in/rcdlstatus/?pur_cd=101", shadowOf(webView(first)).getLastLoadedUrl());
	}

	@Test
	public void waitsForFirstPageAndKeepsLinksInWebView() {
		DL_CibilWebActivity activity = open(new Intent());
		WebView webView = webView(activity);
		// Right after setup the latest dialog is the progress dialog, so it must be shown during
		// startup, before any page finishes.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());

		WebViewClient client = shadowOf(webView).getWebViewClient();
		// Returning true means the client handled the URL itself, and the shadow's last loaded URL
		// shows it was loaded into this same WebView.
		assertTrue(client.shouldOverrideUrlLoading(webView, "https://parivahan.gov.in/next"));
		assertEquals("https://parivahan.gov.in/next", shadowOf(webView).getLastLoadedUrl());
		client.onPageFinished(webView, "https://parivahan.gov.in/next");
		assertFalse(progress.isShowing());
		// Once the first page finishes, the WebView carries a different client, so later callbacks
		// go to that new object.
		assertNotSame(client, shadowOf(webView).getWebViewClient());
	}

	@Test
	public void backIconAndBackClose() {
		DL_CibilWebActivity activity = open(new Intent());
		activity.findViewById(R.id.Iv_back_imglist).performClick();
		assertTrue(activity.isFinishing());

		DL_CibilWebActivity other = open(new Intent());
		other.onBackPressed();
		assertTrue(other.isFinishing());
	}

	/**
	 * Records the last decision passed to it, so a test can tell whether the activity proceeded or
	 * cancelled; answer stays null if neither is called.
	 */
	static class Handler extends SslErrorHandler {
		String answer;

		@Override
		public void proceed() {
			answer = "proceed";
		}

		@Override
		public void cancel() {
			answer = "cancel";
		}
	}

	@Test
	public void sslErrorNeverProceeds() {
		DL_CibilWebActivity activity = open(new Intent());
		WebView webView = webView(activity);
		// Finishing the first page swaps in the later client, and that client's SSL handling is
		// what the loop checks.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://parivahan.gov.in/");
		WebViewClient client = shadowOf(webView).getWebViewClient();
		// messages and errors are parallel arrays: index i pairs an SslError code with the text
		// the dialog must show before the fixed suffix.
		String[] messages = {"The certificate is not yet valid.", "The certificate has expired.",
				"The certificate Hostname mismatch.", "The certificate authority is not trusted.", "SSL Certificate error."};
		int[] errors = {SslError.SSL_NOTYETVALID, SslError.SSL_EXPIRED, SslError.SSL_IDMISMATCH,
				SslError.SSL_UNTRUSTED, SslError.SSL_INVALID};
		for (int i = 0; i < errors.length; i++) {
			Handler handler = new Handler();
			// The certificate is null, so the dialog text is checked against the error code alone.
			client.onReceivedSslError(webView, handler, new SslError(errors[i], (SslCertificate) null, "https://x/"));
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals("SSL Certificate Error",
					((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
			assertEquals(messages[i] + " The page will not be opened.",
					((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

			// Even indices press the positive button and odd ones the negative, so positive is
			// tried at 0, 2 and 4 and negative at 1 and 3, and each must end in cancel.
			boolean ok = i % 2 == 0;
			dialog.getButton(ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			// Idling the main looper runs any click work posted to it before the handler's answer
			// is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("cancel", handler.answer);
		}
	}
}
