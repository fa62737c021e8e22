/*
 * The launch screen: four images placed once, with no update logic. A released touch is tested in
 * design units against each image's hit rectangle. The Wi-Fi panel or its join label switch the
 * view to screen 3, and the hotspot panel or its create label switch it to screen 4.
 */
package com.game.wifisetting;

import static com.game.config.LayoutConfig.bottomLeftPos;
import static com.game.config.LayoutConfig.bottomRightPos;
import static com.game.config.LayoutConfig.iconRect;
import static com.game.config.LayoutConfig.leftPanelPos;
import static com.game.config.LayoutConfig.panelRect;
import static com.game.config.LayoutConfig.rightPanelPos;

import android.view.MotionEvent;

import com.game.core.GameBean;
import com.game.core.Screen;
import com.game.core.Widget;
import com.game.screen.GroundScreen;
import com.game.screen.IconSequenceScreen;

/**
 * The Wi-Fi and hotspot panels, with the join and create labels under them.
 */
public class MainScreen extends Screen {

	private Widget wifi;
	private Widget hotspot;
	private Widget join;
	private Widget create;

	public MainScreen(GameBean game) {
		super(game);
		add(new GroundScreen(game), 0, new int[] { 0, 0 });
		wifi = add(new IconSequenceScreen(game), 4, leftPanelPos);
		hotspot = add(new IconSequenceScreen(game), 3, rightPanelPos);
		join = add(new IconSequenceScreen(game), 6, bottomLeftPos);
		create = add(new IconSequenceScreen(game), 5, bottomRightPos);
	}

	@Override
	public void onTouch(MotionEvent e, int x, int y) {
		// Only the release acts, so one tap changes the screen once.
		if (e.getAction() != MotionEvent.ACTION_UP)
			return;
		// Each rectangle is offset by its widget's position through isHit, so panelRect and
		// iconRect are relative to the image they belong to.
		if (wifi.isHit(x, y, panelRect) || join.isHit(x, y, iconRect))
			game.setScreen(3);
		else if (hotspot.isHit(x, y, panelRect) || create.isHit(x, y, iconRect))
			game.setScreen(4);
	}

}
