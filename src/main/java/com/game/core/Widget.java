package com.game.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.game.config.ScreenInfo;

/**
 * One drawn element of a screen, placed in design units and drawn by state.
 */
public abstract class Widget {

	protected GameBean game;
	public int state;
	public int frame;
	public int posX;
	public int posY;

	public Widget(GameBean game) {
		this.game = game;
	}

	public void update() {
	}

	public abstract void draw(Canvas canvas);

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * pos is {x, y}, as the LayoutConfig ...Pos arrays.
	 */
	public void setPosition(int[] pos) {
		posX = pos[0];
		posY = pos[1];
	}

	protected void advanceFrame(int n) {
		frame = (frame + 1) % n;
	}

	/**
	 * Drawables come already scaled, so only the position is scaled here.
	 */
	protected void drawImage(Canvas canvas, int id, int x, int y) {
		Drawable d = game.drawables.getDrawable(id);
		int left = (int) (x * ScreenInfo.scaleX);
		int top = (int) (y * ScreenInfo.scaleY);
		d.setBounds(left, top, left + d.getIntrinsicWidth(), top + d.getIntrinsicHeight());
		d.draw(canvas);
	}

	protected void drawRotatedImage(Canvas canvas, int id, int x, int y, float degrees) {
		Drawable d = game.drawables.getDrawable(id);
		canvas.save();
		canvas.rotate(degrees, x * ScreenInfo.scaleX + d.getIntrinsicWidth() / 2f,
				y * ScreenInfo.scaleY + d.getIntrinsicHeight() / 2f);
		drawImage(canvas, id, x, y);
		canvas.restore();
	}

	protected void drawText(Canvas canvas, String text, int x, int y, TextStyle style) {
		canvas.drawText(text, x * ScreenInfo.scaleX, y * ScreenInfo.scaleY, style);
	}

	protected TextStyle lookupStyle(int id) {
		return game.styles.getStyle(id);
	}

	/**
	 * rect is {left, top, right, bottom}.
	 */
	public boolean isInside(int x, int y, int[] rect) {
		return x >= rect[0] && x < rect[2] && y >= rect[1] && y < rect[3];
	}

	/**
	 * Whether the point lies in rect placed at this widget's position.
	 */
	public boolean isHit(int x, int y, int[] rect) {
		return isInside(x - posX, y - posY, rect);
	}

}
