/*
 * Animates the finger image (DrawableCache ID 23) sliding along x by the dotOffsets table while
 * the state is 2, and draws nothing in any other state; frame is advanced with the table's length
 * as its bound.
 */
package com.game.screen;

import static com.game.config.LayoutConfig.dotOffsets;

import android.graphics.Canvas;

import com.game.core.GameBean;
import com.game.core.Widget;

public class DotAnimScreen extends Widget {

	public DotAnimScreen(GameBean game) {
		super(game);
	}

	@Override
	public void update() {
		if (state == 2)
			advanceFrame(dotOffsets.length);
	}

	@Override
	public void draw(Canvas canvas) {
		if (state == 2)
			drawImage(canvas, 23, posX + dotOffsets[frame], posY);
	}
}
