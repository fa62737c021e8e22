/*
 * Starts the activity as the launcher does, checks the main screen's first frame, and follows taps
 * and back presses between screens 2, 3 and 4.
 */
package com.game.wifisetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void mainScreenShowsItsPanelsWhichOpenTheirScreensAndBackReturns() {
		App app = new App();
		String frame = app.frame();
		for (String art : new String[] { "drawable/ground", "raw/wifi", "raw/hotspot", "raw/join", "raw/create" })
			assertTrue(art, frame.contains(art));

		app.tap(265, 375); // Wi-Fi panel
		assertEquals(3, app.game.screenID);
		app.activity.onBackPressed();
		assertEquals(2, app.game.screenID);
		app.tap(960, 600); // create
		assertEquals(4, app.game.screenID);
		// The first back returns to the main screen, and the second finishes the activity.
		app.activity.onBackPressed();
		app.activity.onBackPressed();
		assertTrue(app.activity.isFinishing());
	}

}
