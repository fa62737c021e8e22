/*
 * Mirrors the access point every frame: update asks isWifiApEnabled and reads the stored
 * configuration, then sets states, positions and texts on its widgets before they update and draw.
 * Touch acts only on ACTION_UP. The switch starts or stops the access point, and edit opens a
 * dialog that replaces the stored configuration. Edit is live only while update has left it in
 * state 10, which happens only while the access point is off.
 */
package com.game.wifisetting;

import static com.game.config.LayoutConfig.closeIconPos;
import static com.game.config.LayoutConfig.closeIconRect;
import static com.game.config.LayoutConfig.editDisablePos;
import static com.game.config.LayoutConfig.editPos;
import static com.game.config.LayoutConfig.editRect;
import static com.game.config.LayoutConfig.footerSpacing;
import static com.game.config.LayoutConfig.lineSpacing;
import static com.game.config.LayoutConfig.listFooterPos;
import static com.game.config.LayoutConfig.listHeaderPos;
import static com.game.config.LayoutConfig.listItemPos;
import static com.game.config.LayoutConfig.titlePos;

import android.app.AlertDialog;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.game.core.GameBean;
import com.game.core.Screen;
import com.game.core.Widget;
import com.game.screen.GroundScreen;
import com.game.screen.IconSequenceScreen;
import com.game.screen.TextLabel;

/**
 * The hotspot switch and, while it is on, its SSID, security and password. While it is off, edit
 * changes the stored configuration. Each update reads the WifiManager.
 */
public class HotspotScreen extends Screen {

	private IconSequenceScreen hotspotSwitch;
	private IconSequenceScreen title;
	private IconSequenceScreen edit;
	private TextLabel info;
	/**
	 * rows and values are parallel arrays, matching the texts array in update: index 0 shows the
	 * SSID, 1 the security and 2 the password.
	 */
	private Widget[] rows = new Widget[3];
	private TextLabel[] values = new TextLabel[3];

	public HotspotScreen(GameBean game) {
		super(game);
		add(new GroundScreen(game), 0, new int[] { 0, 0 });
		title = add(new IconSequenceScreen(game), 0, titlePos);
		info = add(game.styles.createLabel(3), 0, lineSpacing);
		int[][] rowPos = { listHeaderPos, listItemPos, listFooterPos };
		for (int i = 0; i < 3; i++) {
			rows[i] = add(new IconSequenceScreen(game), 0, rowPos[i]);
			// right of the 300 x 90 row image, on its middle
			values[i] = add(game.styles.createLabel(2), 0,
					new int[] { rowPos[i][0] + 320, rowPos[i][1] + 75 });
		}
		edit = add(new IconSequenceScreen(game), 10, editPos);
		hotspotSwitch = add(new IconSequenceScreen(game), 24, closeIconPos);
	}

	@Override
	public void update() {
		WifiManager wm = game.wifiManager;
		boolean on = wm.isWifiApEnabled();
		hotspotSwitch.setState(on ? 23 : 24);
		title.setState(on ? 0 : 1);
		info.setState(on ? 7 : 5);
		info.setPosition(on ? footerSpacing : lineSpacing);
		edit.setState(on ? 25 : 10);
		edit.setPosition(on ? editDisablePos : editPos);
		// Before any configuration is stored this is an empty WifiConfiguration whose SSID and key
		// are null; the loop below shows those as empty strings.
		WifiConfiguration config = apConfiguration();
		String[] texts = { config.SSID,
				config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA2_PSK) ? "WPA2 PSK"
						: WifiNetwork2.OPEN,
				config.preSharedKey };
		for (int i = 0; i < 3; i++) {
			// While on, the rows take states 7, 8 and 9 by index. While off, every row and value
			// drops to state 0, and the tests show the texts are then not drawn.
			rows[i].setState(on ? 7 + i : 0);
			values[i].setState(on ? 1 : 0);
			values[i].setText(texts[i] == null ? "" : texts[i]);
		}
		// This runs last so the widgets update with the states just set.
		super.update();
	}

	@Override
	public void onTouch(MotionEvent e, int x, int y) {
		if (e.getAction() != MotionEvent.ACTION_UP)
			return;
		WifiManager wm = game.wifiManager;
		if (hotspotSwitch.isHit(x, y, closeIconRect)) {
			// The access point starts with the stored configuration exactly as the WifiManager
			// returns it, without the empty fallback the rows use.
			if (wm.isWifiApEnabled())
				wm.stopSoftAp();
			else
				wm.startSoftAp(wm.getWifiApConfiguration());
		} else if (edit.state == 10 && edit.isHit(x, y, editRect)) {
			// The state check keeps taps on the disabled edit image from opening the dialog.
			editConfiguration();
		}
	}

	/**
	 * The stored configuration, or an empty one before any is stored.
	 */
	private WifiConfiguration apConfiguration() {
		WifiConfiguration config = game.wifiManager.getWifiApConfiguration();
		return config == null ? new WifiConfiguration() : config;
	}

	private void editConfiguration() {
		WifiConfiguration config = apConfiguration();
		final EditText ssid = new EditText(game.getContext());
		ssid.setHint("SSID");
		ssid.setText(config.SSID);
		final EditText password = new EditText(game.getContext());
		password.setHint("Password");
		password.setText(config.preSharedKey);
		LinearLayout fields = new LinearLayout(game.getContext());
		fields.setOrientation(LinearLayout.VERTICAL);
		fields.addView(ssid);
		fields.addView(password);
		new AlertDialog.Builder(game.getContext()).setView(fields)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					// A fresh configuration replaces the stored one, so only the SSID, key
					// management and key are kept. The SSID is stored as typed, without the quotes
					// WifiScreen adds. Example: "MyAP" with "pass1234" stores WPA2_PSK and that
					// key; an empty password stores NONE and no key.
					WifiConfiguration c = new WifiConfiguration();
					c.SSID = ssid.getText().toString();
					String key = password.getText().toString();
					if (key.isEmpty()) {
						c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
					} else {
						c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA2_PSK);
						c.preSharedKey = key;
					}
					game.wifiManager.setWifiApConfiguration(c);
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

}
