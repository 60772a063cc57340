/*
 * Checks DL_StartingActivity. Its toolbar serves as the action bar, and the start image opens
 * Lets_Go. It requests write and read storage permissions only when they are not already granted.
 * The first back press shows a toast and the second finishes the activity. The menu items open the
 * store page, the developer page and a share chooser; menu fires a toolbar item by id and returns
 * the intent that item started.
 */
package com.quanetec.drivinglicence.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.quanetec.drivinglicence.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DL_StartingActivityTest {

	/**
	 * Shared part of the app's store address: the rate link adds it to http, while the shared text
	 * must contain it with https.
	 */
	private static final String STORE = "play.google.com/store/apps/details?id=com.quanetec.drivinglicence";

	private final DL_StartingActivity activity = Robolectric.buildActivity(DL_StartingActivity.class).setup().get();

	private Intent menu(int id) {
		((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void toolbarIsActionBarAndStartOpensLetsGo() {
		assertNotNull(activity.getSupportActionBar());
		activity.findViewById(R.id.ivStart).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Lets_Go.class.getName(), started.getComponent().getClassName());
		assertTrue(started.hasExtra("isaddshow"));
	}

	@Test
	public void asksOnlyForStoragePermissionsNotGranted() {
		// assertArrayEquals also checks order, so write must come before read.
		assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
				shadowOf(activity).getLastRequestedPermission().requestedPermissions);

		// Granting both on the application before building a second activity means its startup
		// finds them held, so no request is recorded.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		DL_StartingActivity granted = Robolectric.buildActivity(DL_StartingActivity.class).setup().get();
		assertNull(shadowOf(granted).getLastRequestedPermission());
	}

	@Test
	public void backTwiceExits() {
		activity.onBackPressed();
		assertEquals("Press again To Exit", ShadowToast.getTextOfLatestToast());
		// The first press only warns, and the activity still running shows a second press is
		// needed.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuRatesMoreAppsAndShares() {
		Intent rate = menu(R.id.rate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("http://" + STORE, rate.getDataString());

		Intent more = menu(R.id.more);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// Only the prefix is checked, so the developer id after it is not pinned.
		assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

		Intent chooser = menu(R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://" + STORE));
	}
}
