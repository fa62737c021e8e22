/*
 * Drives the hotspot screen through taps in design units. ShadowHotspotWifiManager keeps the
 * access point's on/off state. Only app.frame() runs update, so widget states follow the radio
 * only after a frame.
 */
package com.game.wifisetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HotspotScreenTest {

	private App app = new App();
	private WifiManager wm = app.game.wifiManager;

	@Test
	public void editStoresWhatTheSwitchStartsAndTheRowsShow() {
		// The create label opens the hotspot screen.
		app.tap(960, 600);
		app.tap(1110, 305); // edit
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's view is the vertical layout: child 0 is the SSID field and child 1 the
		// password.
		ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
		((EditText) fields.getChildAt(0)).setText("MyAP");
		((EditText) fields.getChildAt(1)).setText("pass1234");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// This runs what the click posted to the main looper, so the configuration is stored
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		WifiConfiguration config = wm.getWifiApConfiguration();
		assertEquals("MyAP", config.SSID);
		assertEquals("pass1234", config.preSharedKey);
		assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA2_PSK));

		// Tapping the switch starts the access point with the configuration just stored.
		app.tap(1195, 135);
		assertTrue(wm.isWifiApEnabled());
		String frame = app.frame();
		for (String shown : new String[] { "raw/hotspot_on", "raw/ssid", "MyAP", "WPA2 PSK",
				"pass1234", "Hotspot is on", "raw/edit_disable" })
			assertTrue(shown, frame.contains(shown));
		app.tap(1195, 135);
		assertFalse(wm.isWifiApEnabled());
		frame = app.frame();
		assertTrue(frame, frame.contains("raw/hotspot_off") && !frame.contains("MyAP"));
	}

	@Test
	public void editDoesNothingWhileTheHotspotIsOn() {
		app.tap(960, 600);
		app.tap(1195, 135);
		// This frame moves edit out of state 10; without it, the taps below would still open the
		// dialog.
		app.frame();
		app.tap(1110, 305);
		app.tap(1110, 475);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

}
