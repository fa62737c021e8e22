/*
 * Shows scanned Wi-Fi networks as a vertically scrolling list of 160-pixel rows, or scan text with
 * a rotating loading icon while the list is null or empty, but only in state 1. setNetworks
 * supplies the list and recomputes the scroll limit. onTouch turns drags into a scrollOffset
 * clamped by clampScrollOffset. draw and findNetworkAt both shift rows by scrollOffset, so the
 * drawn rows and the hit tests line up.
 */
package com.game.screen;

import static com.game.config.LayoutConfig.linePos;
import static com.game.config.LayoutConfig.loadingPos;
import static com.game.config.LayoutConfig.rowHitRect;
import static com.game.config.LayoutConfig.scanTextPos;
import static com.game.config.LayoutConfig.securityTextPos;
import static com.game.config.LayoutConfig.signalIconPos;
import static com.game.config.LayoutConfig.signalIcons;
import static com.game.config.LayoutConfig.ssidPos;
import static com.game.config.LayoutConfig.statePos;
import static com.game.config.LayoutConfig.wifiAnimFrames;
import static com.game.config.LayoutConfig.wifiScanText;

import android.graphics.Canvas;
import android.net.wifi.SupplicantState;
import android.view.MotionEvent;

import com.game.core.GameBean;
import com.game.core.Widget;
import com.game.wifisetting.WifiNetwork2;

import java.util.Vector;

public class WifiListScreen extends Widget {

	/**
	 * pressY holds the y of the last handled touch, and 0 means no drag is active; as a result, a
	 * press at exactly y 0 leaves the following moves ignored.
	 */
	private int pressY;
	private int lastY;
	private int scrollOffset;
	private int maxScroll;

	public WifiListScreen(GameBean game) {
		super(game);
	}

	// each row is 160 high; 752 is the visible list height
	private void updateScrollRange() {
		if (networks != null) {
			// For example, 8 networks give 8 * 160 - 752 = 528 pixels of scroll, while 4 give
			// -112, which is clamped to 0; a null list keeps the previous maxScroll.
			maxScroll = networks.size() * 160 - 752;
			if (maxScroll < 0) {
				maxScroll = 0;
			}
		}
	}

	private Vector<WifiNetwork2> networks;

	/**
	 * Steps frame once per call rather than once per update; it does nothing outside state 1 or
	 * when there are no networks.
	 */
	public void startAnimation() {
		if (state == 1 && networks != null
				&& networks.size() != 0) {
			advanceFrame(wifiAnimFrames.length);
		}
	}

	@Override
	public void update() {
		// The spin value grows by 3 on each update while the loading icon shows, so 120 updates
		// add 360; the shown code never resets it.
		if ((state == 1)
				&& (networks == null || networks.size() == 0))
			spinOffset += 3f;
	}

	private float spinOffset;

	@Override
	public void draw(Canvas canvas) {

		if (state == 1) {
			if (networks == null || networks.size() == 0) {
				drawText(canvas, wifiScanText,
						scanTextPos[0], scanTextPos[1], lookupStyle(4));
				drawRotatedImage(canvas, 22, loadingPos[0], loadingPos[1], spinOffset);
				return;
			}

			// Rows start at the canvas top, shifted up by scrollOffset; x adds posX but y ignores
			// posY, which matches findNetworkAt testing the raw touch y.
			int y = -scrollOffset;
			for (int i = 0; i < networks.size(); i++) {
				WifiNetwork2 network = networks.get(i);

				drawText(canvas, network.getSsid(), posX + ssidPos[0],
						y + ssidPos[1],
						lookupStyle(16));

				drawImage(canvas, 24, posX + linePos[0],
						linePos[1] + y);
				
				// getSignalLevel must return a value from 0 to 5 to index signalIcons.
				drawImage(canvas, signalIcons[network.getSignalLevel()],
						posX + signalIconPos[0], signalIconPos[1] + y);
				
				drawText(canvas, network.getSummary(), posX + securityTextPos[0],
						y + securityTextPos[1],
						lookupStyle(17));

				// A null state shows the add icon (31), COMPLETED shows wifi_on (16), and any
				// other state shows the current wifiAnimFrames image, which startAnimation steps.
				SupplicantState ss = network.getSupplicantState();
				if(ss == null){
					drawImage(canvas, 31, posX + statePos[0], statePos[1] + y);
				}else if (ss.equals(SupplicantState.COMPLETED)) {
					drawImage(canvas, 16, posX + statePos[0], statePos[1] + y);
				} else {
					drawImage(canvas, wifiAnimFrames[frame], posX + statePos[0], statePos[1] + y);
				}
				y += 160;
			}

		}
	}

	public void onTouch(MotionEvent e, int x, int y) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = y;
			pressY = y;
		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			// Each move scrolls by the distance since the previous event: with scrollOffset 100, a
			// previous y of 500 and a new y of 460, the offset becomes 100 + 500 - 460 = 140, so
			// dragging up moves the content up.
			if (pressY > 0) {
				lastY = y;
				scrollOffset = clampScrollOffset();
				pressY = y;
			}
		} else if (e.getAction() == MotionEvent.ACTION_UP) {
			if (pressY > 0) {
				lastY = y;
				scrollOffset = clampScrollOffset();
				// Setting pressY to 0 ends the drag, so moves after release do nothing until the
				// next down.
				pressY = 0;
				lastY = 0;
			}
		}

	}

	/**
	 * The result always lies between 0 and maxScroll.
	 */
	public int clampScrollOffset() {
		int offset = scrollOffset + pressY - lastY;
		if (offset > maxScroll) {
			offset = maxScroll;
		} else if (offset < 0) {
			offset = 0;
		}
		return offset;
	}

	public void setNetworks(Vector<WifiNetwork2> networks) {
		this.networks = networks;
		updateScrollRange();
	}

	/**
	 * Shifts the touch y into row i's own space; with scrollOffset 40, a touch at y 300 is tested
	 * as 340 for row 0, 180 for row 1 and 20 for row 2. The first row that isInside accepts is
	 * returned, and null is returned when none does or the list is null.
	 */
	public WifiNetwork2 findNetworkAt(int x, int y) {
		if (networks != null) {
			for (int i = 0; i < networks.size(); i++) {
				if (isInside(x, y - i * 160
						+ scrollOffset, rowHitRect)) {
					return networks.get(i);
				}
			}
		}
		return null;
	}

}
