/*
 * Checks DL_MainActivity's navigation. Each tile starts DL_CibilWebActivity with its index as the
 * "position" extra and with an "isaddshow" extra. The back icon starts DL_StartingActivity, and
 * the back key starts Lets_Go in a cleared new task. click reads the next started intent from the
 * shadow, which hands back intents in start order.
 */
package com.quanetec.drivinglicence.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanetec.drivinglicence.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DL_MainActivityTest {

	/** The tiles in the order of the positions that they open. */
	private static final int[] TILES = {R.id.check_driving, R.id.check_rc_status, R.id.new_learner_licence_apply,
			R.id.ll_status, R.id.mock_test, R.id.edit_ll, R.id.print_learner, R.id.dlapps, R.id.dlappsstatus,
			R.id.dltest, R.id.dltestcancel, R.id.payment};

	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own freshly set
	 * up activity.
	 */
	private final DL_MainActivity activity = Robolectric.buildActivity(DL_MainActivity.class).setup().get();

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachTileOpensItsService() {
		for (int position = 0; position < TILES.length; position++) {
			Intent started = click(TILES[position]);
			assertEquals(DL_CibilWebActivity.class.getName(), started.getComponent().getClassName());
			// The default -1 can never equal a loop index, so a missing extra fails the check.
			assertEquals(position, started.getIntExtra("position", -1));
			assertTrue(started.hasExtra("isaddshow"));
		}
	}

	@Test
	public void backIconOpensHomeAndBackOpensLetsGoInNewTask() {
		assertEquals(DL_StartingActivity.class.getName(), click(R.id.ivBack_).getComponent().getClassName());

		activity.onBackPressed();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Lets_Go.class.getName(), started.getComponent().getClassName());
		// The flags must match exactly: NEW_TASK and CLEAR_TASK together and no others.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
	}
}
