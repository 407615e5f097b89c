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
 * theme_names array; the chosen one is kept in the default SharedPreferences. The pages call each
 * method under several names; the extra names call the one that does the work.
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
		if (actionBar != null) {
			applyTheme(actionBar.getThemedContext(), actionBar, themeIndex);
		}
	}

	/** Adds the Theme item, whose submenu offers each theme. */
	public static void inflateMenu(MenuInflater inflater, Menu menu) {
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
		int themeIndex = item.getOrder();
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(THEME_INDEX, themeIndex).commit();
		item.setChecked(true);
		applyTheme(activity, ((SherlockActivity) activity).getSupportActionBar(), themeIndex);
		return true;
	}

	public static int getActionBarMode(Context context) {
		return getThemeIndex(context);
	}

	public static int resolveActionBarMode(Context context) {
		return getThemeIndex(context);
	}

	public static int getDefaultThemeIndex(Context context) {
		return getThemeIndex(context);
	}

	public static int getThemeId(Context context) {
		return getThemeIndex(context);
	}

	public static int getActionBarStyle(Context context) {
		return getThemeIndex(context);
	}

	public static int loadThemeId(Context context) {
		return getThemeIndex(context);
	}

	public static int getDefaultMode(Context context) {
		return getThemeIndex(context);
	}

	public static int getOptimalBackgroundContrast(Context context) {
		return getThemeIndex(context);
	}

	public static void setActionBarColor(ActionBar actionBar, boolean homeAsUp, int color) {
		setupActionBar(actionBar, homeAsUp, color);
	}

	public static void setStyle(ActionBar actionBar, boolean homeAsUp, int color) {
		setupActionBar(actionBar, homeAsUp, color);
	}

	public static void configureActionBar(ActionBar actionBar, boolean homeAsUp, int color) {
		setupActionBar(actionBar, homeAsUp, color);
	}

	public static void applyStyle(ActionBar actionBar, boolean homeAsUp, int color) {
		setupActionBar(actionBar, homeAsUp, color);
	}

	public static void setup(ActionBar actionBar, boolean homeAsUp, int color) {
		setupActionBar(actionBar, homeAsUp, color);
	}

	public static void configure(ActionBar actionBar, boolean homeAsUp, int color) {
		setupActionBar(actionBar, homeAsUp, color);
	}

	public static void applyActionBarMode(Context context, ActionBar actionBar, int themeIndex) {
		applyTheme(context, actionBar, themeIndex);
	}

	public static void applyActionBarStyle(Context context, ActionBar actionBar, int themeIndex) {
		applyTheme(context, actionBar, themeIndex);
	}

	public static void applyMode(Context context, ActionBar actionBar, int themeIndex) {
		applyTheme(context, actionBar, themeIndex);
	}

	public static void applyBackgroundContrast(Context context, ActionBar actionBar, int themeIndex) {
		applyTheme(context, actionBar, themeIndex);
	}

	public static void setupActionBar(Context context, ActionBar actionBar, int themeIndex) {
		applyTheme(context, actionBar, themeIndex);
	}

	public static void updateTheme(ActionBar actionBar, int themeIndex) {
		refreshActionBar(actionBar, themeIndex);
	}

	public static void updateActionBar(ActionBar actionBar, int themeIndex) {
		refreshActionBar(actionBar, themeIndex);
	}

	public static void refreshActionBarStyle(ActionBar actionBar, int themeIndex) {
		refreshActionBar(actionBar, themeIndex);
	}

	public static void restoreActionBar(ActionBar actionBar, int themeIndex) {
		refreshActionBar(actionBar, themeIndex);
	}

	public static void refreshTheme(ActionBar actionBar, int themeIndex) {
		refreshActionBar(actionBar, themeIndex);
	}

	public static void updateBackgroundContrast(ActionBar actionBar, int themeIndex) {
		refreshActionBar(actionBar, themeIndex);
	}

	public static void inflateThemeMenu(MenuInflater inflater, Menu menu) {
		inflateMenu(inflater, menu);
	}

	public static void setupOptionsMenu(MenuInflater inflater, Menu menu) {
		inflateMenu(inflater, menu);
	}

	public static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflateMenu(inflater, menu);
	}

	public static void inflateCommonMenu(MenuInflater inflater, Menu menu) {
		inflateMenu(inflater, menu);
	}

	public static void onCreateMenu(MenuInflater inflater, Menu menu) {
		inflateMenu(inflater, menu);
	}

	public static boolean handleOptionsItem(Activity activity, MenuItem item) {
		return handleMenuItem(activity, item);
	}

	public static boolean onMenuItemSelected(Activity activity, MenuItem item) {
		return handleMenuItem(activity, item);
	}
}
