/*
 * Draws text for a widget in one of three modes set by StyleCache.createLabel. Modes 1 and 2 draw
 * the text given through setText when the state is 1. Mode 3 draws a fixed two-line message from
 * LayoutConfig chosen by state. update is empty, so nothing changes unless the caller sets text,
 * mode or state.
 */
package com.game.screen;

import static com.game.config.LayoutConfig.footerSpacing;
import static com.game.config.LayoutConfig.hotspotCloseInfo;
import static com.game.config.LayoutConfig.hotspotOpenInfo;
import static com.game.config.LayoutConfig.lineSpacing;
import static com.game.config.LayoutConfig.wifiCloseInfo;
import static com.game.config.LayoutConfig.wifiOpenInfo;

import android.graphics.Canvas;

import com.game.core.GameBean;
import com.game.core.TextStyle;
import com.game.core.Widget;

public class TextLabel extends Widget {

	private int mode;
	private String defaultText = "0";
	private String text;

	/**
	 * This field is public, so it can be replaced directly as well as through setTextStyle.
	 */
	public TextStyle textStyle;

	public TextLabel(GameBean game) {
		super(game);
	}

	@Override
	public void update() {
	}

	@Override
	public void draw(Canvas canvas) {

		// Modes 1 and 2 draw the same way and differ only in the style StyleCache assigns to them:
		// centred for mode 1, left-aligned for mode 2.
		if (mode == 1) {
			if (state == 1)
				drawText(canvas, text, posX, posY,
						textStyle);
		} else if (mode == 2) {
			if (state == 1)
				drawText(canvas, text, posX, posY,
						textStyle);
		} else if (mode == 3) {
			// States 2 and 5 place the second line lineSpacing[2] (120) below the first, and
			// states 6 and 7 use footerSpacing[2], also 120; so a label at y 300 draws its lines
			// at 300 and 420. Other states in mode 3 draw nothing.
			if (state == 2) {
				drawText(canvas, wifiOpenInfo[0],
						posX, posY,
						textStyle);
				drawText(canvas, wifiOpenInfo[1],
						posX, posY
								+ lineSpacing[2],
						textStyle);

			} else if (state == 5) {
				drawText(canvas, hotspotCloseInfo[0],
						posX, posY,
						textStyle);
				drawText(canvas, hotspotCloseInfo[1],
						posX, posY
								+ lineSpacing[2],
						textStyle);

			} else if (state == 6) {
				drawText(canvas, wifiCloseInfo[0],
						posX, posY,
						textStyle);
				drawText(canvas, wifiCloseInfo[1],
						posX, posY
								+ footerSpacing[2],
						textStyle);

			} else if (state == 7) {
				drawText(canvas, hotspotOpenInfo[0],
						posX, posY,
						textStyle);
				drawText(canvas, hotspotOpenInfo[1],
						posX, posY
								+ footerSpacing[2],
						textStyle);
			}
		}
	}

	public void setTextStyle(TextStyle textStyle) {
		this.textStyle = textStyle;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

}
