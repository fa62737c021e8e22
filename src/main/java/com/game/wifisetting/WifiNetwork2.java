package com.game.wifisetting;

import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * One scanned network, seen against the current connection.
 */
public class WifiNetwork2 {

	public static final String OPEN = "Open";

	private ScanResult result;
	private WifiInfo current;

	public WifiNetwork2(ScanResult result, WifiInfo current) {
		this.result = result;
		this.current = current;
	}

	public String getSsid() {
		return result.SSID;
	}

	/**
	 * 0 to 5, the range of LayoutConfig.signalIcons.
	 */
	public int getSignalLevel() {
		return WifiManager.calculateSignalLevel(result.level, 6);
	}

	public String getSummary() {
		String caps = result.capabilities;
		if (caps.contains("WPA2"))
			return "WPA2";
		if (caps.contains("WPA"))
			return "WPA";
		if (caps.contains("WEP"))
			return "WEP";
		return OPEN;
	}

	/**
	 * The connection's state when this is the current network (WifiInfo quotes the SSID), else
	 * null.
	 */
	public SupplicantState getSupplicantState() {
		if (current != null && ("\"" + result.SSID + "\"").equals(current.getSSID()))
			return current.getSupplicantState();
		return null;
	}

}
