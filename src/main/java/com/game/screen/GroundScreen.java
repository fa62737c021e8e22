/*
 * Draws the scaled ground image (DrawableCache ID 1) at the widget's position only while the state
 * is 0; the widget has no update logic of its own.
 */
package com.game.screen;

import android.graphics.Canvas;

import com.game.core.GameBean;
import com.game.core.Widget;

public class GroundScreen extends Widget {

	public GroundScreen(GameBean game) {
		super(game);
	}

	@Override
	public void draw(Canvas canvas) {
		if (state == 0)
			drawImage(canvas, 1, posX, posY);
	}

}
