/*
 * Main menu of twelve tiles, each of which opens DL_CibilWebActivity with a fixed "position" index
 * and the "isaddshow" extra, plus a back icon that opens DL_StartingActivity. onCreate loads a
 * banner ad, then initViews looks up every clickable view and registers this activity as their one
 * click listener. onClick maps the clicked view's id to an index. That index must match the switch
 * in DL_CibilWebActivity; for example, the mock_test tile sends 4, which that activity shows as
 * fancy number booking. A back press clears the task and restarts at Lets_Go.
 */
package com.quanetec.drivinglicence.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanetec.drivinglicence.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DL_MainActivity extends AppCompatActivity implements View.OnClickListener {

	AdView adView;
	ImageView backIcon;

	/**
	 * The page each tile opens is fixed by the index it sends in onClick, not by its field name.
	 */
	LinearLayout llStatus,editLayout,mockTest,newLearnerLicenceApply,
			checkRcStatus,checkDriving,printLearner,dlApps,dlAppsStatus,dlTest,dlTestCancel,payment;

	@SuppressLint("WrongConstant")
	@Override
	public void onBackPressed() {
		// NEW_TASK combined with CLEAR_TASK removes every activity in the task, so Lets_Go starts
		// as the only one and back presses from there cannot reach this screen.
		Intent intent = new Intent(DL_MainActivity.this, Lets_Go.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adView = findViewById (R.id.adviewmain_first_nine);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Has to run after setContentView, because findViewById searches the layout that call
		// inflated.
		initViews();
	}


	/**
	 * Each view registered here needs a matching case in onClick; the switch ignores a view
	 * without one.
	 */
	private void initViews(){


		backIcon = findViewById(R.id.ivBack_);
		backIcon.setOnClickListener(this);

		checkDriving = findViewById(R.id.check_driving);
		checkDriving.setOnClickListener(this);

		checkRcStatus = findViewById(R.id.check_rc_status);
		checkRcStatus.setOnClickListener(this);

		newLearnerLicenceApply = findViewById(R.id.new_learner_licence_apply);
		newLearnerLicenceApply.setOnClickListener(this);

		llStatus = findViewById(R.id.ll_status);
		llStatus.setOnClickListener(this);

		mockTest = findViewById(R.id.mock_test);
		mockTest.setOnClickListener(this);

		editLayout = findViewById(R.id.edit_ll);
		editLayout.setOnClickListener(this);

		printLearner = findViewById(R.id.print_learner);
		printLearner.setOnClickListener(this);

		dlApps = findViewById(R.id.dlapps);
		dlApps.setOnClickListener(this);

		dlAppsStatus = findViewById(R.id.dlappsstatus);
		dlAppsStatus.setOnClickListener(this);

		dlTest = findViewById(R.id.dltest);
		dlTest.setOnClickListener(this);

		dlTestCancel = findViewById(R.id.dltestcancel);
		dlTestCancel.setOnClickListener(this);

		payment = findViewById(R.id.payment);
		payment.setOnClickListener(this);


	}


	@Override
	public void onClick(View v) {

		Intent intent;
		// Every tile case passes "isaddshow" as well as its index, so DL_CibilWebActivity tries
		// the interstitial on each launch; only the key's presence matters there.
		switch (v.getId()){

			case R.id.ivBack_:
				// This activity is not finished, so it stays on the back stack beneath
				// DL_StartingActivity.
				intent = new Intent(DL_MainActivity.this,DL_StartingActivity.class);
				startActivity(intent);
				break;

			case R.id.check_driving:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				// Index 0 makes DL_CibilWebActivity title the page "Check Driving Licence Status"
				// and load the status page.
				intent.putExtra("position", 0);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.check_rc_status:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 1);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.new_learner_licence_apply:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 2);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.ll_status:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 3);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.mock_test:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 4);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.edit_ll:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 5);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;
			case R.id.print_learner:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 6);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.dlapps:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 7);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.dlappsstatus:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 8);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.dltest:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 9);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			case R.id.dltestcancel:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 10);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;

			// Index 11 is the last case in DL_CibilWebActivity's switch, the vehicle related
			// services page.
			case R.id.payment:
				intent = new Intent(DL_MainActivity.this, DL_CibilWebActivity.class);
				intent.putExtra("position", 11);
				intent.putExtra("isaddshow", "isaddshow");
				startActivity(intent);
				break;


		}

	}
}
