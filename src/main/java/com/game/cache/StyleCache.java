/*
 * Builds text styles lazily by ID and caches them, and creates TextLabel widgets that are set up
 * with one of those styles according to a mode number.
 */
package com.game.cache;

import android.graphics.Paint.Align;
import android.util.SparseArray;

import com.game.screen.TextLabel;
import com.game.core.GameBean;
import com.game.core.TextStyle;

public class StyleCache {

	private GameBean game;

	private SparseArray<TextStyle> styles;

	public StyleCache(GameBean game) {
		this.game = game;
		styles = new SparseArray<TextStyle>();
	}

	public TextStyle getStyle(int styleID) {
		TextStyle style = styles.get(styleID);
		// Styles 0 and 1 differ only in their first four constructor values, and the others add a
		// fifth value and an alignment.
		if (style == null) {
			switch (styleID) {
			case 0:
				style = new TextStyle(0xff, 0xbb, 0xad, 0xa0);
				break;
			case 1:
				style = new TextStyle(0xff, 0x00, 0x00, 0x00);
				break;
			case 2:
				style = new TextStyle(0xff, 0x00, 0x00, 0x00, 40);
				style.setTextAlign(Align.CENTER);
				break;
			case 3:
				style = new TextStyle(0xff, 0x00, 0x00, 0x00, 80);
				style.setTextAlign(Align.LEFT);
				break;
			case 4:
				style = new TextStyle(0xff, 0x00, 0x00, 0x00, 80);
				style.setTextAlign(Align.CENTER);
				break;
			case 16:
				style = new TextStyle(0xff, 0x00, 0x00, 0x00, 60);
				style.setTextAlign(Align.LEFT);
				break;
			case 17:
				style = new TextStyle(0xff, 0x00, 0x00, 0x00, 30);
				style.setTextAlign(Align.LEFT);
				break;
			// An unknown ID yields null, and the null is stored; since it reads back as a miss,
			// the switch runs again on each request and the caller gets null.
			default:
				break;
			}
			styles.put(styleID, style);
		}

		return style;
	}

	/**
	 * Mode 1 pairs centred style 2 with state 1, and mode 2 pairs left-aligned style 3 with state
	 * 1; mode 3 takes centred style 4 and leaves the state to the caller, and other modes get no
	 * style. TextLabel.draw uses these same mode numbers.
	 */
	public TextLabel createLabel(int mode) {
		TextLabel l = new TextLabel(game);
		l.setMode(mode);
		switch (mode) {
		case 1:
			l.setTextStyle(getStyle(2));
			l.setState(1);
			break;
		case 2:
			l.setTextStyle(getStyle(3));
			l.setState(1);
			break;
		case 3:
			l.setTextStyle(getStyle(4));
			break;
		default:
			break;
		}
		return l;

	}
}
