/*
 * Shows one of a fixed set of web pages in an in-app WebView, chosen by the integer "position"
 * extra, after showing the shared interstitial ad from DL_SplashActivity if the "isaddshow" extra
 * is present. onCreate sets up the banner ad, the back button, a non-cancelable wait dialog and
 * the WebView settings, then a switch on position sets the title and starts the load.
 * PageLoadClient handles the first page: when it finishes, it dismisses the wait dialog and
 * installs SslErrorClient in its place. SslErrorClient keeps link navigation inside the WebView
 * and reports SSL errors in a dialog whose buttons both cancel the load.
 */
package com.quanetec.drivinglicence.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanetec.drivinglicence.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DL_CibilWebActivity extends AppCompatActivity  {
	
	ImageView backButton;
	TextView titleText;
	private WebView webView;
	AdView adView;
	/**
	 * Index from the "position" extra; 0 to 11 select a page, and a missing extra gives 0, the
	 * licence status page.
	 */
	private int position;

	/**
	 * Shared with PageLoadClient, which is the only code that dismisses it; setCancelable(false)
	 * keeps the back key from closing it while it is shown.
	 */
	private ProgressDialog progressDialog;
	@Override
	public void onBackPressed() {
		// finish closes only this activity, so the screen that launched it comes back.
		finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cibil_web);

		// Only the presence of the key is checked, not its value. The ad shows only if the splash
		// created it and it has finished loading; otherwise nothing happens.
		if(getIntent().hasExtra("isaddshow")) {
					if (DL_SplashActivity.interstitialAd != null) {
			if (DL_SplashActivity.interstitialAd.isLoaded()) {
				DL_SplashActivity.interstitialAd.show();
			}
		}
		}

		adView = findViewById (R.id.adviewmain_first_fivee);


		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		backButton=findViewById(R.id.Iv_back_imglist);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleText=findViewById(R.id.txt);
		position = getIntent().getIntExtra("position",0);
		progressDialog=new ProgressDialog(this);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false);
		// Shown before any load starts and stays up until the first page reports that it has
		// finished.
		progressDialog.show();
		webView = findViewById(R.id.wv);
		// Must be set before loadUrl so that the first page's finish callback reaches
		// PageLoadClient.
		webView.setWebViewClient(new PageLoadClient());
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setGeolocationEnabled(true);
		webView.getSettings().setCursiveFontFamily("true");
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setSaveEnabled(false);
		// Positions 0 and 6 load the same page, as do 1 and 7, under different titles. For any
		// position outside 0 to 11, nothing loads and the title keeps its layout text.
		switch (position)
		{
			case 0:
				titleText.setText("Check Driving Licence Status");
				webView.loadUrl("https://parivahan.gov.in/rcdlstatus/?pur_cd=101");
				break;
			
			case 1:
				titleText.setText("Check RC Status");
				webView.loadUrl("https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
				break;
			case 2:
				titleText.setText("New Learner Licence Apply");
				webView.loadUrl("https://parivahan.gov.in/sarathiservice9/stateSelection.do");
				break;
			case 3:
				titleText.setText("National Permit");
				webView.loadUrl("https://parivahan.gov.in/npermit/");
				break;
			case 4:
				titleText.setText("Fancy Number Booking");
				webView.loadUrl("https://vahan.parivahan.gov.in/fancy/");
				break;
			case 5:
				titleText.setText("e-AuthorasationCard");
				webView.loadUrl("https://parivahan.gov.in/authorization/welcome");
				break;
			case 6:
				titleText.setText("Know your License Details");
				webView.loadUrl("https://parivahan.gov.in/rcdlstatus/?pur_cd=101");
				break;
			case 7:
				titleText.setText("Know your Vehicle Details");
				webView.loadUrl("https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
				break;
			case 8:
				titleText.setText("NR Service");
				webView.loadUrl("https://vahan.nic.in/nrservices/");
				break;
			case 9:
				titleText.setText("Paid NR Service");
				webView.loadUrl("https://vahan.nic.in/paidnrservices/");
				break;
			case 10:
				titleText.setText("Homologation");
				webView.loadUrl("https://parivahan.gov.in/makermodel/vahan/welcome.xhtml");
				break;
			case 11:
				titleText.setText("Vehicle Related Services");
				webView.loadUrl("https://parivahan.gov.in/parivahan/en/content/vehicle-related-services");
				break;
			
			
			default:
				break;
		}
	}
	/**
	 * Client used only for the first page; onPageFinished replaces it, so its callbacks stop once
	 * that page is done.
	 */
	public class PageLoadClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps every followed link inside this
			// WebView instead of handing it to another app.
			view.loadUrl(url);

			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			Log.e("Click", "onPageStarted-- " + url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			Log.e("Click", "onPageFinished-- " + url);
			// Runs only once per activity, because the next step swaps this client out; later
			// pages finish without touching the dialog.
			progressDialog.dismiss();
			// After the first page, switch to a client that tells the user of SSL errors and does not open the page
			webView.setWebViewClient(new SslErrorClient());

		}



	}
	/**
	 * Installed after the first page finishes. It does not override onPageFinished, so later loads
	 * leave the wait dialog alone.
	 */
	class SslErrorClient extends WebViewClient{
		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			final AlertDialog dialog = new AlertDialog.Builder(DL_CibilWebActivity.this).create();
			String message = "SSL Certificate error.";
			// For example, an expired certificate yields "The certificate has expired. The page
			// will not be opened."; any other primary error keeps the generic "SSL Certificate
			// error." start.
			switch (error.getPrimaryError()) {
				case SslError.SSL_NOTYETVALID:
					message = "The certificate is not yet valid.";
					break;
				case SslError.SSL_EXPIRED:
					message = "The certificate has expired.";
					break;
				case SslError.SSL_IDMISMATCH:
					message = "The certificate Hostname mismatch.";
					break;
				case SslError.SSL_UNTRUSTED:
					message = "The certificate authority is not trusted.";
					break;
				default:
					break;
			}
			message += " The page will not be opened.";

			dialog.setTitle("SSL Certificate Error");
			dialog.setMessage(message);
			// Both buttons call handler.cancel(), so the load is refused whichever one the user
			// presses.
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					handler.cancel();
				}
			});
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					handler.cancel();
				}
			});
			dialog.show();

		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Same rule as in PageLoadClient: links keep loading inside this WebView.
			view.loadUrl(url);
			return true;
		}
	}

}
