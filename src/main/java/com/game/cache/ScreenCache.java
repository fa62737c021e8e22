/*
 * Creates each screen object the first time its ID is requested and returns the same instance
 * afterwards; every screen is built with the shared GameBean. clear drops all instances, so the
 * next request builds fresh ones.
 */
package com.game.cache;

import android.util.SparseArray;

import com.game.core.GameBean;
import com.game.core.Screen;
import com.game.wifisetting.HotspotScreen;
import com.game.wifisetting.MainScreen;
import com.game.wifisetting.WifiScreen;

public class ScreenCache {

	private GameBean game;
	private SparseArray<Screen> screens;

	public ScreenCache(GameBean game) {
		this.game = game;
		screens = new SparseArray<Screen>();
	}

	public Screen getScreen(int screenID) {
		Screen screen = screens.get(screenID);
		if (screen == null) {
			switch (screenID) {
			case 2:
				screen = new MainScreen(game);
				break;
			case 3:
				screen = new WifiScreen(game);
				break;
			case 4:
				screen = new HotspotScreen(game);
				break;
			// An unknown ID gets its own MainScreen stored under that ID, separate from the one
			// for ID 2.
			default:
				screen = new MainScreen(game);
			}
			screens.put(screenID, screen);
		}

		return screen;
	}

	public void clear() {
		screens.clear();
	}

}
