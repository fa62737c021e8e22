/*
 * A custom View that builds the drawable, style and screen caches, shows screen 2 first, and runs
 * its own loop: each onDraw updates then draws the current screen and asks for another frame 50 ms
 * later. onSizeChanged works out the design-to-view scale and drops the drawables scaled at the
 * old size. Touches are converted back to design units before the screen sees them.
 */
package com.game.core;

import android.content.Context;
import android.graphics.Canvas;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;

import com.game.cache.DrawableCache;
import com.game.cache.ScreenCache;
import com.game.cache.StyleCache;
import com.game.config.LayoutConfig;
import com.game.config.ScreenInfo;

/**
 * The view the activity shows. It holds the caches, the WifiManager and the current screen, and
 * redraws that screen frame by frame.
 */
public class GameBean extends View {

	public DrawableCache drawables;
	public StyleCache styles;
	public ScreenCache screens;
	public WifiManager wifiManager;
	public int screenID;
	private Screen screen;

	public GameBean(Context context) {
		super(context);
		new LayoutConfig(context.getResources());
		drawables = new DrawableCache(context);
		styles = new StyleCache(this);
		screens = new ScreenCache(this);
		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		// This must follow the ScreenCache, which it reads. onDraw and onTouchEvent rely on screen
		// being set from here on.
		setScreen(2);
	}

	/**
	 * 2 is the main screen, 3 Wi-Fi, 4 hotspot.
	 */
	public void setScreen(int screenID) {
		this.screenID = screenID;
		screen = screens.getScreen(screenID);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Example: a 640 x 400 view gives 0.5 on both axes.
		ScreenInfo.scaleX = w / 1280f;
		ScreenInfo.scaleY = h / 800f;
		drawables.clear();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		screen.update();
		screen.draw(canvas);
		postInvalidateDelayed(50);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		screen.onTouch(e, (int) (e.getX() / ScreenInfo.scaleX), (int) (e.getY() / ScreenInfo.scaleY));
		return true;
	}

}
