/*
 * Resolves the launcher activity from the manifest with a MAIN/LAUNCHER intent limited to the
 * app's package, then builds it. It checks that the activity shows the loading indicator and has
 * set DL_SplashActivity.interstitialAd. It then checks that DL_StartingActivity opens, and the
 * splash finishes, only after three seconds. Time is advanced on the main looper, measured from
 * just before setup.
 */
package com.quanetec.drivinglicence.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.quanetec.drivinglicence.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashOpensHomeAfterThreeSeconds() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launch, 0).activityInfo.name;
		// Taken before setup, so the idle below counts from when the splash was created, not from
		// when the asserts run.
		long start = SystemClock.uptimeMillis();
		Activity splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
				.setup().get();

		assertEquals(View.VISIBLE, splash.findViewById(R.id.avi).getVisibility());
		assertNotNull(DL_SplashActivity.interstitialAd);

		// Idles to 100 ms short of the 3000 ms mark: start + 2900 minus now, so 20 ms spent in
		// setup leaves 2880 ms, and nothing may have started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2900 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		// The further 100 ms reaches 3000 ms, when the home activity must start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(DL_StartingActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
