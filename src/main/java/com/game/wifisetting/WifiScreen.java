/*
 * Rebuilds its view of the radio every frame. update reads the Wi-Fi state and, while Wi-Fi is
 * enabled, the scan results and the current connection. It then sets widget states and hands the
 * network list to the list widget before everything updates and draws. Touch goes to the list for
 * dragging; on release it toggles Wi-Fi, starts a scan or joins a tapped network, asking for a
 * password for secured ones.
 */
package com.game.wifisetting;

import static com.game.config.LayoutConfig.closeIconPos;
import static com.game.config.LayoutConfig.closeIconRect;
import static com.game.config.LayoutConfig.footerSpacing;
import static com.game.config.LayoutConfig.headerPos;
import static com.game.config.LayoutConfig.lineSpacing;
import static com.game.config.LayoutConfig.refreshPos;
import static com.game.config.LayoutConfig.refreshRect;
import static com.game.config.LayoutConfig.titlePos;
import static com.game.config.LayoutConfig.wifiOpenText;

import android.app.AlertDialog;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.widget.EditText;

import com.game.core.GameBean;
import com.game.core.Screen;
import com.game.screen.DotAnimScreen;
import com.game.screen.GroundScreen;
import com.game.screen.IconSequenceScreen;
import com.game.screen.TextLabel;
import com.game.screen.WifiListScreen;

import java.util.List;
import java.util.Vector;

/**
 * The Wi-Fi switch, refresh, and the scanned networks to join. Each update reads the WifiManager.
 */
public class WifiScreen extends Screen {

	private IconSequenceScreen wifiSwitch;
	private IconSequenceScreen refresh;
	private IconSequenceScreen title;
	private DotAnimScreen finger;
	private TextLabel info;
	private TextLabel openText;
	private WifiListScreen list;

	public WifiScreen(GameBean game) {
		super(game);
		add(new GroundScreen(game), 0, new int[] { 0, 0 });
		// The list is added second, so the title, texts and buttons added after it draw over its
		// rows.
		list = add(new WifiListScreen(game), 0, new int[] { 0, 0 });
		title = add(new IconSequenceScreen(game), 0, titlePos);
		finger = add(new DotAnimScreen(game), 0, headerPos);
		info = add(game.styles.createLabel(3), 0, footerSpacing);
		openText = add(game.styles.createLabel(1), 0, footerSpacing);
		openText.setText(wifiOpenText);
		refresh = add(new IconSequenceScreen(game), 18, refreshPos);
		wifiSwitch = add(new IconSequenceScreen(game), 16, closeIconPos);
	}

	@Override
	public void update() {
		WifiManager wm = game.wifiManager;
		int wifiState = wm.getWifiState();
		// Three cases: enabled, enabling, and any other state, which is treated as off.
		boolean on = wifiState == WifiManager.WIFI_STATE_ENABLED;
		boolean enabling = wifiState == WifiManager.WIFI_STATE_ENABLING;
		title.setState(on ? 0 : 2);
		finger.setState(on || enabling ? 0 : 2);
		info.setState(on ? 0 : enabling ? 2 : 6);
		info.setPosition(enabling ? lineSpacing : footerSpacing);
		openText.setState(enabling ? 1 : 0);
		list.setState(on ? 1 : 0);
		if (on) {
			wifiSwitch.setState(15);
			// The list is rebuilt from scratch every frame. Null scan results leave it empty,
			// which puts refresh in state 22.
			Vector<WifiNetwork2> networks = new Vector<WifiNetwork2>();
			List<ScanResult> results = wm.getScanResults();
			if (results != null) {
				// The connection is read once per frame and shared by every row, so all rows
				// compare against the same connection.
				WifiInfo current = wm.getConnectionInfo();
				for (ScanResult r : results)
					networks.add(new WifiNetwork2(r, current));
			}
			list.setNetworks(networks);
			list.startAnimation();
			refresh.setState(networks.isEmpty() ? 22 : 17);
		} else {
			wifiSwitch.setState(enabling ? 21 : 16);
			refresh.setState(18);
		}
		super.update();
	}

	@Override
	public void onTouch(MotionEvent e, int x, int y) {
		WifiManager wm = game.wifiManager;
		// The list sees every action, down and move included, before the release filter below, so
		// it can follow drags.
		if (list.state == 1)
			list.onTouch(e, x, y);
		if (e.getAction() != MotionEvent.ACTION_UP)
			return;
		if (wifiSwitch.isHit(x, y, closeIconRect)) {
			wm.setWifiEnabled(!wm.isWifiEnabled());
		} else if (refresh.isHit(x, y, refreshRect)) {
			if (wm.isWifiEnabled())
				wm.startScan();
		} else if (list.state == 1) {
			WifiNetwork2 network = list.findNetworkAt(x, y);
			// A non-null supplicant state marks the current network, and tapping it does nothing.
			if (network != null && network.getSupplicantState() == null) {
				// Only "Open" connects directly; WEP, WPA and WPA2 all ask for a password.
				if (network.getSummary().equals(WifiNetwork2.OPEN))
					connect(network, null);
				else
					askPassword(network);
			}
		}
	}

	private void askPassword(final WifiNetwork2 network) {
		final EditText password = new EditText(game.getContext());
		new AlertDialog.Builder(game.getContext()).setTitle(network.getSsid()).setView(password)
				.setPositiveButton(android.R.string.ok,
						(dialog, which) -> connect(network, password.getText().toString()))
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	/**
	 * A null password joins an open network.
	 */
	private void connect(WifiNetwork2 network, String password) {
		WifiConfiguration config = new WifiConfiguration();
		// WifiConfiguration expects the SSID in double quotes, and a quoted preSharedKey is read
		// as a text passphrase.
		config.SSID = "\"" + network.getSsid() + "\"";
		if (password == null)
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		else
			config.preSharedKey = "\"" + password + "\"";
		WifiManager wm = game.wifiManager;
		// addNetwork returns the new network's id, enableNetwork with true asks to connect to it,
		// and reconnect starts the attempt.
		wm.enableNetwork(wm.addNetwork(config), true);
		wm.reconnect();
	}

}
