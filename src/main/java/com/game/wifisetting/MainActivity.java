package com.game.wifisetting;

import android.app.Activity;
import android.os.Bundle;

import com.game.core.GameBean;

public class MainActivity extends Activity {

	private GameBean game;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		game = new GameBean(this);
		setContentView(game);
	}

	/**
	 * Back leaves a sub screen for the main screen, and leaves the app from the main screen.
	 */
	@Override
	public void onBackPressed() {
		if (game.screenID != 2)
			game.setScreen(2);
		else
			super.onBackPressed();
	}

}
