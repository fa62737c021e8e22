package com.game.wifisetting;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.game.config.ScreenInfo;
import com.game.core.GameBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;

/**
 * The app started as its launcher starts it, driven through its view in design units.
 */
class App {

	final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	final GameBean game = (GameBean) ((ViewGroup) activity.findViewById(android.R.id.content))
			.getChildAt(0);

	void touch(int action, int x, int y) {
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * ScreenInfo.scaleX,
				y * ScreenInfo.scaleY, 0));
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * Updates and draws one frame; under legacy graphics the canvas tells which images and texts
	 * were drawn.
	 */
	String frame() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888));
		game.draw(canvas);
		ShadowCanvas shadow = shadowOf(canvas);
		StringBuilder drawn = new StringBuilder(shadow.getDescription());
		for (int i = 0; i < shadow.getTextHistoryCount(); i++)
			drawn.append('\n').append(shadow.getDrawnTextEvent(i).text);
		return drawn.toString();
	}

}
