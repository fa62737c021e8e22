package com.game.core;

import android.graphics.Paint;

import com.game.config.ScreenInfo;

/**
 * A text paint whose size is given in design units.
 */
public class TextStyle extends Paint {

	public TextStyle(int a, int r, int g, int b) {
		setAntiAlias(true);
		setARGB(a, r, g, b);
	}

	public TextStyle(int a, int r, int g, int b, int size) {
		this(a, r, g, b);
		setTextSize(size * ScreenInfo.scaleY);
	}

}
