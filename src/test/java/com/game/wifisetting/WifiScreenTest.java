/*
 * Exercises the Wi-Fi screen through taps in design units, with scan results and connection state
 * set on the Robolectric WifiManager shadow. It also drives WifiListScreen directly to check its
 * scrolling. Each app.frame() runs update, which rereads the radio, so assertions on drawn art
 * come after a frame.
 */
package com.game.wifisetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.game.screen.WifiListScreen;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiScreenTest {

	private App app = new App();
	private WifiManager wm = app.game.wifiManager;

	private static ScanResult scanned(String ssid, String capabilities) {
		ScanResult r = new ScanResult();
		r.SSID = ssid;
		r.capabilities = capabilities;
		r.level = -60;
		return r;
	}

	private static int count(String frame, String art) {
		// n occurrences split the description into n + 1 pieces. The space after art keeps it from
		// matching a longer name that begins with it.
		return frame.split(art + " ").length - 1;
	}

	@Test
	public void switchTurnsWifiOffAndOn() {
		app.tap(265, 375);
		app.tap(1195, 135);
		assertFalse(wm.isWifiEnabled());
		String frame = app.frame();
		assertTrue(frame, frame.contains("raw/wifi_off") && frame.contains("Wi-Fi is off"));
		app.tap(1195, 135);
		assertTrue(wm.isWifiEnabled());
		frame = app.frame();
		assertTrue(frame, frame.contains("raw/wifi_on") && frame.contains("Scanning for networks…"));
	}

	@Test
	public void rowsShowScanResultsAndJoinOpenAndSecuredNetworks() {
		app.tap(265, 375);
		// The results are set after the screen opens; the next frame's update reads them.
		shadowOf(wm).setScanResults(Arrays.asList(scanned("Cafe", "[ESS]"),
				scanned("Home", "[WPA2-PSK-CCMP][ESS]")));
		String frame = app.frame();
		for (String shown : new String[] { "Cafe", "Open", "Home", "WPA2", "raw/add",
				"raw/signal0" + (WifiManager.calculateSignalLevel(-60, 6) + 1) })
			assertTrue(shown, frame.contains(shown));

		// Cafe is open, so the tap joins with no password: the stored SSID is quoted and key
		// management is NONE.
		app.tap(835, 75); // row 0's state icon
		List<WifiConfiguration> configured = wm.getConfiguredNetworks();
		assertEquals("\"Cafe\"", configured.get(0).SSID);
		assertTrue(configured.get(0).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
		assertEquals("\"Cafe\"", wm.getConnectionInfo().getSSID());
		// Row 0 now matches the connection's quoted SSID, so only row 1 still draws raw/add.
		assertEquals(1, count(app.frame(), "raw/add"));
		shadowOf(wm.getConnectionInfo()).setSupplicantState(SupplicantState.COMPLETED);
		assertEquals(2, count(app.frame(), "raw/wifi_on")); // the switch and row 0
		app.tap(835, 75); // the current network is not joined again
		assertEquals(1, wm.getConfiguredNetworks().size());

		// Home advertises WPA2, so the tap opens a dialog whose view is the bare EditText.
		app.tap(835, 235); // row 1 asks its password
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("secret");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("\"secret\"", wm.getConfiguredNetworks().get(1).preSharedKey);
		assertEquals("\"Home\"", wm.getConnectionInfo().getSSID());
	}

	/**
	 * Steps y by 10 from fromY until it equals toY, then releases at toY. The two must differ by a
	 * multiple of 10 or the loop does not end.
	 */
	private static void drag(WifiListScreen list, int fromY, int toY) {
		list.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0), 0, fromY);
		for (int y = fromY; y != toY; y += Integer.signum(toY - fromY) * 10)
			list.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0), 0, y);
		list.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0), 0, toY);
	}

	@Test
	public void listScrollsByTheDragWithinItsRangeAndHitsRowStateIcons() {
		// The list is set to state 1, the state WifiScreen gives it while Wi-Fi is on.
		WifiListScreen list = new WifiListScreen(app.game);
		list.setState(1);
		Vector<WifiNetwork2> networks = new Vector<WifiNetwork2>();
		for (int i = 0; i < 6; i++) // 6 rows of 160 in 752: scrolls 0 to 208
			networks.add(new WifiNetwork2(scanned("n" + i, "[ESS]"), null));
		list.setNetworks(networks);

		// A 40-unit drag up scrolls by 40, so row 1 moves from 160 to 120.
		drag(list, 500, 460);
		assertSame(networks.get(0), list.findNetworkAt(800, 105)); // row 0's icon ends at 110
		assertSame(networks.get(1), list.findNetworkAt(800, 125)); // row 1 now starts at 120
		assertNull(list.findNetworkAt(700, 125));
		// A 600-unit drag up is clamped at the 208 maximum.
		drag(list, 700, 100);
		assertSame(networks.get(2), list.findNetworkAt(800, 115)); // row 2 at 320 - 208
		// Dragging back down is clamped at 0, which puts row 0 at the top again.
		drag(list, 100, 700);
		assertSame(networks.get(0), list.findNetworkAt(800, 5));
	}

}
