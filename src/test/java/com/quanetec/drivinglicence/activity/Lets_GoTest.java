/*
 * Checks Lets_Go's two ways out: the start button opens DL_MainActivity and the back key opens
 * DL_StartingActivity, each read in turn as the next started intent.
 */
package com.quanetec.drivinglicence.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.quanetec.drivinglicence.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Lets_GoTest {

	@Test
	public void startOpensServicesAndBackOpensHome() {
		Lets_Go activity = Robolectric.buildActivity(Lets_Go.class).setup().get();
		activity.findViewById(R.id.start_btn).performClick();
		assertEquals(DL_MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Back is pressed after the first intent has been taken, so the next read returns only the
		// one the back key started.
		activity.onBackPressed();
		assertEquals(DL_StartingActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
