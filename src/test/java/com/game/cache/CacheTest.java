/*
 * Checks the three caches on a GameBean built over the Robolectric application: drawables stay
 * cached until cleared, labels pick their style and state by mode, and screens are kept one per
 * id.
 */
package com.game.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;

import com.game.config.ScreenInfo;
import com.game.core.GameBean;
import com.game.core.Screen;
import com.game.screen.TextLabel;
import com.game.wifisetting.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

	private GameBean game = new GameBean(RuntimeEnvironment.getApplication());

	@Test
	public void drawablesAreCachedUntilClearThenReloadAtTheNewScale() {
		// ScreenInfo is static, so the first load uses the scale set here: the 300-wide image
		// comes back 150 wide.
		ScreenInfo.scaleX = 0.5f;
		Drawable wifi = game.drawables.getDrawable(5);
		assertEquals(150, wifi.getIntrinsicWidth());
		assertSame(wifi, game.drawables.getDrawable(5));
		// Restoring the scale alone would keep the 150-wide drawable; clear forces the reload. The
		// reset also keeps the scale from leaking into other tests.
		ScreenInfo.scaleX = 1;
		game.drawables.clear();
		assertEquals(300, game.drawables.getDrawable(5).getIntrinsicWidth());
	}

	@Test
	public void labelsGetTheirModesStyleAndState() {
		TextLabel text = game.styles.createLabel(1);
		assertSame(game.styles.getStyle(2), text.textStyle);
		assertEquals(1, text.state);
		TextLabel info = game.styles.createLabel(3);
		assertSame(game.styles.getStyle(4), info.textStyle);
		assertEquals(0, info.state);
		assertNull(game.styles.createLabel(9).textStyle);
	}

	@Test
	public void screensAreKeptOnePerId() {
		assertSame(game.screens.getScreen(3), game.screens.getScreen(3));
		// An unknown id falls back to a MainScreen, but a separate instance from the one for id 2.
		Screen unknown = game.screens.getScreen(9);
		assertEquals(MainScreen.class, unknown.getClass());
		assertNotSame(game.screens.getScreen(2), unknown);
	}

}
