/*
 * Turns a theme name into a colour by finding its index in theme_names and reading the same index
 * of theme_colors. The two arrays must therefore list themes in the same order.
 */
package com.tortalio.maktoub;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.Arrays;

/**
 * Looks up a theme's action bar colour by the theme's name, in the theme_names and theme_colors
 * arrays. A name that is not there gets the first theme's colour.
 */
public class ThemeHelper {

	public int getThemeColor(Context context, String themeName) {
		String[] names = context.getResources().getStringArray(R.array.theme_names);
		// indexOf gives -1 for an unknown or null name, and max(-1, 0) picks index 0.
		return colorAt(context, Math.max(Arrays.asList(names).indexOf(themeName), 0));
	}

	/** The colour of the theme at this index of the theme_names array. */
	static int colorAt(Context context, int index) {
		TypedArray colors = context.getResources().obtainTypedArray(R.array.theme_colors);
		int color = colors.getColor(index, 0);
		colors.recycle();
		return color;
	}
}
