/*
 * Loads bitmap resources on demand, scales them by ScreenInfo.scaleX and scaleY, and keeps the
 * results in a SparseArray keyed by an integer item ID. Each ID is decoded only once until it is
 * removed or the cache is cleared. getDrawable is the entry point: on a miss it maps the ID to a
 * resource, decodes it through decodeBitmap with the shared options, scales it in
 * createScaledDrawable and stores the result. setBitmap lets callers put their own bitmap under an
 * ID, and remove and clear drop entries so that the next getDrawable loads them again.
 */
package com.game.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.game.config.ScreenInfo;
import com.game.wifisetting.R;

public class DrawableCache {

	private Context context;

	private SparseArray<Drawable> drawables;

	public DrawableCache(Context context) {
		// decodeOptions is declared further down, but its initializer runs before this constructor
		// body, so it is already non-null here; RGB_565 uses 2 bytes per pixel instead of the 4 of
		// ARGB_8888 and has no alpha.
		decodeOptions.inPreferredConfig = Config.RGB_565;
		decodeOptions.inPurgeable = true;
		decodeOptions.inInputShareable = true;
		this.context = context;
		drawables = new SparseArray<Drawable>();
	}

	/**
	 * Builds a new bitmap from the whole source, transformed by matrix with filtering on, and
	 * wraps it with the context's resources; the source may be recycled, so callers must not use
	 * the passed bitmap afterwards.
	 */
	private Drawable createScaledDrawable(Bitmap bitmap, Matrix matrix) {
		Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		BitmapDrawable drawable = new BitmapDrawable(context.getResources(),
				temp);
		// createBitmap may hand back the source itself; only recycle a distinct source
		if (bitmap != temp) {
			bitmap.recycle();
		}
		return drawable;
	}

	private Drawable loadScaledDrawable(int res) {
		Matrix matrix = new Matrix();
		// For example, a scale of 1.5 by 1.5 turns a 100 x 60 source into a 150 x 90 drawable.
		matrix.postScale(ScreenInfo.scaleX, ScreenInfo.scaleY);
		return createScaledDrawable(decodeBitmap(res), matrix);
	}

	public Drawable getDrawable(int itemID) {
		// A hit returns the same Drawable instance each time, so any state set on it is shared by
		// every caller.
		Drawable drawable = drawables.get(itemID);
		if (drawable == null) {
			switch (itemID) {
			// ID -2 loads nothing, so null is stored and returned; a stored null reads back as a
			// miss, so this case runs again on every call.
			case -2:
				break;
			// ID -1 takes the ground resource unscaled through ContextCompat, while ID 1 below
			// takes the same resource scaled.
			case -1:
				drawable = ContextCompat.getDrawable(context, R.drawable.ground);
				break;
			case 1:
				drawable = loadScaledDrawable(R.drawable.ground);
				break;
			case 2:
				drawable = loadScaledDrawable(R.raw.icon_hotspot);
				break;
			case 3:
				drawable = loadScaledDrawable(R.raw.icon_wifi);
				break;
			case 4:
				drawable = loadScaledDrawable(R.raw.hotspot);
				break;
			case 5:
				drawable = loadScaledDrawable(R.raw.wifi);
				break;
			case 6:
				drawable = loadScaledDrawable(R.raw.create);
				break;
			case 7:
				drawable = loadScaledDrawable(R.raw.join);
				break;
			case 8:
				drawable = loadScaledDrawable(R.raw.ssid);
				break;
			case 9:
				drawable = loadScaledDrawable(R.raw.secrity);
				break;
			case 10:
				drawable = loadScaledDrawable(R.raw.password);
				break;
			case 11:
				drawable = loadScaledDrawable(R.raw.edit);
				break;
			case 15:
				drawable = loadScaledDrawable(R.raw.setting);
				break;
			case 16:
				drawable = loadScaledDrawable(R.raw.wifi_on);
				break;
			case 17:
				drawable = loadScaledDrawable(R.raw.wifi_off);
				break;
			case 18:
				drawable = loadScaledDrawable(R.raw.refresh_on);
				break;
			case 19:
				drawable = loadScaledDrawable(R.raw.refresh_off);
				break;
			case 20:
				drawable = loadScaledDrawable(R.raw.time_on);
				break;
			case 21:
				drawable = loadScaledDrawable(R.raw.time_off);
				break;
			case 22:
				drawable = loadScaledDrawable(R.raw.loading);
				break;
			case 23:
				drawable = loadScaledDrawable(R.raw.finger);
				break;
			case 24:
				drawable = loadScaledDrawable(R.raw.line);
				break;
			case 25:
				drawable = loadScaledDrawable(R.raw.signal01);
				break;
			case 26:
				drawable = loadScaledDrawable(R.raw.signal02);
				break;
			case 27:
				drawable = loadScaledDrawable(R.raw.signal03);
				break;
			case 28:
				drawable = loadScaledDrawable(R.raw.signal04);
				break;
			case 29:
				drawable = loadScaledDrawable(R.raw.signal05);
				break;
			case 30:
				drawable = loadScaledDrawable(R.raw.signal06);
				break;
			case 31:
				drawable = loadScaledDrawable(R.raw.add);
				break;
			case 32:
				drawable = loadScaledDrawable(R.raw.wifi01);
				break;
			case 33:
				drawable = loadScaledDrawable(R.raw.wifi02);
				break;
			case 34:
				drawable = loadScaledDrawable(R.raw.refresh01);
				break;
			case 35:
				drawable = loadScaledDrawable(R.raw.refresh02);
				break;
			case 36:
				drawable = loadScaledDrawable(R.raw.hotspot_on);
				break;
			case 37:
				drawable = loadScaledDrawable(R.raw.hotspot_off);
				break;
			case 38:
				drawable = loadScaledDrawable(R.raw.edit_disable);
				break;
			// Any unlisted ID, including the gap from 12 to 14, falls back to the mark image,
			// which is cached under the requested ID.
			default:
				drawable = loadScaledDrawable(R.mipmap.mark);
			}
			drawables.put(itemID, drawable);
		}
		return drawable;
	}

	public void clear() {
		drawables.clear();
	}

	/**
	 * Wraps b without scaling; the getDrawable call that follows finds this entry and does not
	 * load any resource.
	 */
	public void setBitmap(int itemID, Bitmap b) {
		drawables.put(itemID, new BitmapDrawable(context.getResources(), b));
		getDrawable(itemID);
	}

	/**
	 * One options object is shared by every decode, so the settings made in the constructor apply
	 * to all of them.
	 */
	private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	/**
	 * Returns the bitmap unscaled; BitmapFactory returns null if the resource cannot be decoded.
	 */
	public Bitmap decodeBitmap(int res) {
		return BitmapFactory.decodeResource(context.getResources(), res,
				decodeOptions);
	}

	public void remove(int itemID) {
		drawables.remove(itemID);
	}

}
