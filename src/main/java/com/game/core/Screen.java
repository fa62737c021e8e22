package com.game.core;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Vector;

/**
 * A whole screen: its widgets, updated and drawn in the order they were added.
 */
public class Screen {

	protected GameBean game;
	private Vector<Widget> widgets = new Vector<Widget>();

	public Screen(GameBean game) {
		this.game = game;
	}

	protected <T extends Widget> T add(T widget, int state, int[] pos) {
		widget.setState(state);
		widget.setPosition(pos);
		widgets.add(widget);
		return widget;
	}

	public void update() {
		for (Widget w : widgets)
			w.update();
	}

	public void draw(Canvas canvas) {
		for (Widget w : widgets)
			w.draw(canvas);
	}

	/**
	 * x and y are in design units.
	 */
	public void onTouch(MotionEvent e, int x, int y) {
	}

}
