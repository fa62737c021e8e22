package com.game.stubs;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * Stand-in for the hotspot radio under Robolectric, whose WifiManager does nothing for these three
 * calls: it only keeps the hotspot's on/off state. Registered in robolectric.properties.
 */
@Implements(WifiManager.class)
public class ShadowHotspotWifiManager extends ShadowWifiManager {

	private boolean apEnabled;

	@Implementation
	protected boolean isWifiApEnabled() {
		return apEnabled;
	}

	@Implementation
	protected boolean startSoftAp(WifiConfiguration config) {
		apEnabled = true;
		return true;
	}

	@Implementation
	protected boolean stopSoftAp() {
		apEnabled = false;
		return true;
	}

}
