/*
 * Holds shared layout constants and localized text for the Wi-Fi settings screens as static
 * fields, which widgets read through static imports. Where the shown code reads a position array,
 * it takes index 0 as x and index 1 as y. The String fields stay null until a LayoutConfig is
 * constructed with the app's Resources. The constructor loads the text once, and TextLabel and
 * WifiListScreen draw that text, so construction must come before they draw.
 */
package com.game.config;

import android.content.res.Resources;

import com.game.wifisetting.R;

public class LayoutConfig {

	/**
	 * TextLabel reads each of these arrays at indexes 0 and 1, so the string-array resources need
	 * at least two entries.
	 */
	public static String[] wifiOpenInfo;
	public static String[] hotspotCloseInfo;
	public static String[] hotspotOpenInfo;
	public static String[] wifiCloseInfo;

	/**
	 * WifiListScreen draws wifiScanText while its network list is null or empty.
	 */
	public static String wifiOpenText;
	public static String wifiScanText;

	/**
	 * final fixes only the array references; any code can still change the elements.
	 */
	public static final int[] hotspotButtonPos = new int[] { 680, 730 };
	public static final int[] backButtonPos = new int[] { 255, 45 };
	public static final int[] closeButtonPos = new int[] { 835, 45 };

	public static final int[] leftPanelPos = new int[] { 115, 300 };
	public static final int[] rightPanelPos = new int[] { 760, 325 };
	public static final int[] bottomLeftPos = new int[] { 230, 525 };
	public static final int[] panelRect = new int[] { 0, 0, 300, 150 };

	public static final int[] bottomRightPos = new int[] { 810, 525 };
	public static final int[] iconRect = new int[] { 0, 0, 300, 150 };

	public static final int[] titlePos = new int[] { 60, 50 };
	public static final int[] menuPos = new int[] { 1100, 50 };
	public static final int[] menuRect = new int[] { 0, 0, 150, 150 };

	public static final int[] settingPos = new int[] { 1100, 230 };
	public static final int[] settingRect = new int[] { 0, 0, 150, 150 };
	public static final int[] helpPos = new int[] { 1100, 410 };
	public static final int[] helpRect = new int[] { 0, 0, 150, 150 };

	public static final int[] addPos = new int[] { 920, 245 };
	/**
	 * Of this array, the shown code reads only index 2 (120), as the gap TextLabel puts between
	 * the two lines of wifiCloseInfo and hotspotOpenInfo.
	 */
	public static final int[] footerSpacing = new int[] { 680, 480, 120 };

	public static final int[] statusPos = new int[] { 60, 180 };
	public static final int[] wifiStatusPos = new int[] { 60, 310 };

	public static final int[] listHeaderPos = new int[] { 420, 70 };
	public static final int[] listItemPos = new int[] { 420, 200 };
	public static final int[] listFooterPos = new int[] { 420, 330 };
	public static final int[] refreshPos = new int[] { 950, 60 };
	public static final int[] refreshRect = new int[] { 0, 0, 150, 150 };
	public static final int[] closeIconPos = new int[] { 1120, 60 };
	public static final int[] closeIconRect = new int[] { 0, 0, 150, 150 };
	public static final int[] editPos = new int[] { 1035, 230 };
	public static final int[] editRect = new int[] { 0, 0, 150, 150 };
	public static final int[] editDisablePos = new int[] { 1035, 400 };
	public static final int[] editDisableRect = new int[] { 0, 0, 150, 150 };
	/**
	 * Index 2 (120) is the offset of the second line of wifiOpenInfo and hotspotCloseInfo in
	 * TextLabel, the same value as footerSpacing[2].
	 */
	public static final int[] lineSpacing = new int[] { 680, 300, 120 };
	public static final int[] headerPos = new int[] { 770, 65 };
	/**
	 * DotAnimScreen adds these per-frame x offsets to the finger image's position; the 14 entries
	 * set the frame count, so the image moves out by up to 6 and back.
	 */
	public static final int[] dotOffsets = new int[] { 0, 0, 2, 2, 4, 6, 6, 6,
			6, 4, 2, 2, 0, 0 };
	public static final int[] loadingPos = new int[] { 580, 400 };
	public static final int[] scanTextPos = new int[] { 640, 300 };
	public static final int[] linePos = new int[] { 6, 150 };
	public static final int[] ssidPos = new int[] { 105, 45 };
	/**
	 * These are DrawableCache IDs 25 to 30, indexed by WifiNetwork2.getSignalLevel, so that level
	 * must be between 0 and 5.
	 */
	public static final int[] signalIcons = new int[] { 25, 26, 27, 28, 29, 30 };
	public static final int[] signalIconPos = new int[] { 15, 35 };
	public static final int[] securityTextPos = new int[] { 10, 110 };
	public static final int[] statePos = new int[] { 760, 0 };

	/**
	 * These DrawableCache IDs are cycled by frame: 32, 33, then 16 (wifi_on); the length 3 bounds
	 * frame in both IconSequenceScreen and WifiListScreen.
	 */
	public static final int[] wifiAnimFrames = new int[] { 32, 33, 16 };
	public static final int[] refreshAnimFrames = new int[] { 34, 35 };

	/**
	 * This is the hit box of one list row, relative to the row's top; its x from 760 to 910 covers
	 * the status icon drawn at statePos x 760, and WifiListScreen shifts the touch y by the row
	 * index times 160 before testing it.
	 */
	public static final int[] rowHitRect = new int[] { 760, 0, 910, 150 };

	Resources resources;

	/**
	 * Assigning the static text fields is a side effect of construction, so each new instance
	 * reloads them from the given Resources.
	 */
	public LayoutConfig(Resources resources) {
		this.resources = resources;
		wifiOpenInfo = getTextArray(R.array.wifi_open_info);
		hotspotCloseInfo = getTextArray(R.array.hotspot_close_info);
		hotspotOpenInfo = getTextArray(R.array.hotspot_open_info);
		wifiCloseInfo = getTextArray(R.array.wifi_close_info);
		wifiOpenText = getText(R.string.wifi_open);
		wifiScanText = getText(R.string.wifi_scan);
	}

	public String getText(int id) {
		return resources.getString(id);
	}

	public String[] getTextArray(int id) {
		return resources.getStringArray(id);
	}

}
