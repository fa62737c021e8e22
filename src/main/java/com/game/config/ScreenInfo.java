package com.game.config;

/**
 * Scale from the 1280 x 800 design space to the view, set when the view is sized.
 */
public class ScreenInfo {

	public static float scaleX = 1;
	public static float scaleY = 1;

}
