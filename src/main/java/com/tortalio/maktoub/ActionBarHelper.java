/*
 * Stores the chosen theme as an int under THEME_INDEX in the default SharedPreferences and turns
 * an index into a bar colour through ThemeHelper.colorAt. handleMenuItem saves the index and
 * recolours the bar at once, while refreshActionBar reapplies a saved index when a page starts.
 * The menu from inflateThemeMenu must be in place before its items can reach handleMenuItem.
 */
package com.tortalio.maktoub;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Styles the pages' action bars and runs the theme menu. A theme is known by its index in the
 * theme_names array; the chosen one is kept in the default SharedPreferences.
 */
public final class ActionBarHelper {

	private static final String THEME_INDEX = "theme_index";

	private ActionBarHelper() {
	}

	/** The index of the theme the user chose, 0 (classic) when none was chosen. */
	public static int getThemeIndex(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(THEME_INDEX, 0);
	}

	public static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int color) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setBackgroundDrawable(new ColorDrawable(color));
	}

	/** Colours the bar for the theme at this index. */
	public static void applyTheme(Context context, ActionBar actionBar, int themeIndex) {
		actionBar.setBackgroundDrawable(new ColorDrawable(ThemeHelper.colorAt(context, themeIndex)));
	}

	/** Applies the theme again when a page starts. */
	public static void refreshActionBar(ActionBar actionBar, int themeIndex) {
		// A null bar is skipped, which leaves the page unstyled.
		if (actionBar != null) {
			applyTheme(actionBar.getThemedContext(), actionBar, themeIndex);
		}
	}

	/** Adds the Theme item, whose submenu offers each theme. */
	public static void inflateThemeMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.theme_menu, menu);
	}

	/**
	 * Handles a theme item: saves its theme and restyles the page's bar. Returns false for any
	 * other item.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getGroupId() != R.id.theme_group) {
			return false;
		}
		// The item's menu order is used as the theme index, so an item with order 2 saves and
		// shows theme 2; the menu order must follow theme_names.
		int themeIndex = item.getOrder();
		// commit writes before it returns, so a later getThemeIndex already sees the new index.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(THEME_INDEX, themeIndex).commit();
		item.setChecked(true);
		// The activity must be a SherlockActivity, or the cast throws ClassCastException.
		applyTheme(activity, ((SherlockActivity) activity).getSupportActionBar(), themeIndex);
		return true;
	}
}
