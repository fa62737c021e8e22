/*
 * Draws one icon chosen by state, mapping each fixed state to a DrawableCache ID. States 21 and 22
 * instead cycle through the IDs in wifiAnimFrames or refreshAnimFrames. update advances frame only
 * in those two states, bounded by the length of the matching array, and draw indexes the same
 * array with frame, so frame must stay below that length for the current state.
 */
package com.game.screen;

import static com.game.config.LayoutConfig.refreshAnimFrames;
import static com.game.config.LayoutConfig.wifiAnimFrames;

import android.graphics.Canvas;

import com.game.core.GameBean;
import com.game.core.Widget;

public class IconSequenceScreen extends Widget {

	public IconSequenceScreen(GameBean game) {
		super(game);
	}

	@Override
	public void update() {
		if (state == 21)
			advanceFrame(wifiAnimFrames.length);
		else if (state == 22)
			advanceFrame(refreshAnimFrames.length);
	}

	@Override
	public void draw(Canvas canvas) {
		// States 1 to 10 and 14 to 20 draw ID state + 1 (state 9 draws ID 10), and states 23 to 25
		// draw IDs 36 to 38. States 11 to 13, 0, negative values and values above 25 draw nothing.
		if (state == 1) {
			drawImage(canvas, 2, posX, posY);
		} else if (state == 2)
			drawImage(canvas, 3, posX, posY);
		else if (state == 3)
			drawImage(canvas, 4, posX, posY);
		else if (state == 4)
			drawImage(canvas, 5, posX, posY);
		else if (state == 5)
			drawImage(canvas, 6, posX, posY);
		else if (state == 6)
			drawImage(canvas, 7, posX, posY);
		else if (state == 7)
			drawImage(canvas, 8, posX, posY);
		else if (state == 8)
			drawImage(canvas, 9, posX, posY);
		else if (state == 9)
			drawImage(canvas, 10, posX, posY);
		else if (state == 10)
			drawImage(canvas, 11, posX, posY);
		else if (state == 14)
			drawImage(canvas, 15, posX, posY);
		else if (state == 15)
			drawImage(canvas, 16, posX, posY);
		else if (state == 16)
			drawImage(canvas, 17, posX, posY);
		else if (state == 17)
			drawImage(canvas, 18, posX, posY);
		else if (state == 18)
			drawImage(canvas, 19, posX, posY);
		else if (state == 19)
			drawImage(canvas, 20, posX, posY);
		else if (state == 20)
			drawImage(canvas, 21, posX, posY);
		else if (state == 21)
			drawImage(canvas, wifiAnimFrames[frame], posX, posY);
		else if (state == 22)
			drawImage(canvas, refreshAnimFrames[frame], posX, posY);
		else if (state == 23)
			drawImage(canvas, 36, posX, posY);
		else if (state == 24)
			drawImage(canvas, 37, posX, posY);
		else if (state == 25)
			drawImage(canvas, 38, posX, posY);
	}

}
