/*
 * Start screen reached from the splash. It shows the shared interstitial if that has loaded, sets
 * up the toolbar and two banner ads, asks for storage permissions on Android 6.0 and later, and
 * opens Lets_Go from the start view. Two back presses within two seconds exit the app;
 * lastBackPressTime holds the time of the previous press. The options menu offers rating, more
 * apps and sharing, each by handing an intent to another app.
 */
package com.quanetec.drivinglicence.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quanetec.drivinglicence.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class DL_StartingActivity extends AppCompatActivity {

	AdView firstAdView;
	AdView secondAdView;
	private long lastBackPressTime;
	private RelativeLayout startView;
	private Toolbar toolbar;


	/**
	 * Collects only the permissions not yet granted and asks for them in one request with code 1.
	 * Returns true when both are already held and false when a request was made.
	 */
	private boolean requestStoragePermissions() {
		int checkSelfPermissionReadGallary = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
		int checkSelfPermissionWrite = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		List<String> listPermissionsNeeded = new ArrayList<>();

		if (checkSelfPermissionWrite != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (checkSelfPermissionReadGallary != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
			return false;
		}
		return true;
	}
	@SuppressLint("WrongConstant")
	@Override
	public void onBackPressed() {

		// lastBackPressTime starts at 0, so the first press always shows the toast. Example: a
		// press at t stores t; a second press at t+1500 passes t+2000 > t+1500 and exits, while
		// one at t+2500 shows the toast again and stores t+2500.
		if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
			super.onBackPressed();
			// finishAffinity also closes the activities below this one in the task that share its
			// affinity, not just this screen.
			finishAffinity();
		} else {
			Toast.makeText(getBaseContext(), "Press again To Exit", Toast.LENGTH_SHORT).show();
			lastBackPressTime = System.currentTimeMillis();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_starting);

		// Null if the splash has not run in this process; the ad is shown only after it has
		// finished loading.
		if(DL_SplashActivity.interstitialAd !=null){
			if(DL_SplashActivity.interstitialAd.isLoaded()){
				DL_SplashActivity.interstitialAd.show();
			}
		}
		toolbar=findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Runtime permission requests exist only from API 23; on earlier versions these
		// permissions are granted at install time.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
		{
			requestStoragePermissions();
		}


		firstAdView = findViewById (R.id.adviewmain_first_three);
		AdRequest adRequest = new AdRequest.Builder().build();
		firstAdView.loadAd(adRequest);

		secondAdView = findViewById (R.id.adviewmain_first_four);
		AdRequest adRequests = new AdRequest.Builder().build();
		secondAdView.loadAd(adRequests);



		startView =findViewById(R.id.ivStart);
		startView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),	Lets_Go.class);
				// Makes Lets_Go try to show the shared interstitial when it opens.
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id=item.getItemId();
		if (id==R.id.rate)
		{
			// Builds the store page address from this app's own package name, so the link follows
			// the package id.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
			return true;
		}
		if (id==R.id.more)
		{
			String urlApp="https://play.google.com/store/apps/developer?id=Example+Studio";
			Intent moreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlApp));
			startActivity(moreIntent);

			return true;
		}
		if (id==R.id.share)
		{

			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Subject/Title");
			sendIntent.putExtra(Intent.EXTRA_TEXT," Create By : "+"https://play.google.com/store/apps/details?id="+getPackageName());
			// createChooser shows the app picker every time, even when the user has set a default
			// for sharing text.
			startActivity(Intent.createChooser(sendIntent,"Choose sharing method"));

			return true;
		}

		// Items not handled above go to the superclass, which handles the rest.
		return super.onOptionsItemSelected(item);
	}
}
