/*
 * Checks the action bar's colour by reading the background drawable of the platform action bar
 * container in the window's decor view, so it follows what is drawn rather than any stored name.
 * Items are chosen from options menus that the test builds itself. Dialog id 0 must give an
 * indeterminate progress dialog.
 */
package com.tortalio.maktoub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The themed action bar and its theme menu, and the progress dialog. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

	/** The colour that the page's action bar is drawn in. */
	private static int barColor(Activity page) {
		// action_bar_container is the platform's own id, looked up by name. The cast below fails
		// unless the bar's background is a plain ColorDrawable.
		int id = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
		View container = page.getWindow().getDecorView().findViewById(id);
		return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
	}

	private static MenuBuilder optionsMenu(SherlockActivity page) {
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void pickedThemeRecoloursThePageAndLaterPages() {
		Custompage285589 page = Robolectric.buildActivity(Custompage285589.class).setup().get();
		int classic = page.getColor(R.color.theme_classic);
		int dark = page.getColor(R.color.theme_dark);
		assertEquals(classic, barColor(page));

		// true means the page handled the dark item itself rather than leaving it.
		assertTrue(page.onOptionsItemSelected(optionsMenu(page).findItem(R.id.theme_dark)));

		assertEquals(dark, barColor(page));
		// A page opened after the pick starts dark as well, so the choice outlives the page that
		// made it.
		assertEquals(dark, barColor(Robolectric.buildActivity(Custompage285894.class).setup().get()));
	}

	@Test
	public void otherItemsAreLeftToTheSuperclass() {
		Custompage285589 page = Robolectric.buildActivity(Custompage285589.class).setup().get();

		// R.id.theme picks no colour, so the page returns false and the bar stays classic.
		assertFalse(page.onOptionsItemSelected(optionsMenu(page).findItem(R.id.theme)));

		assertEquals(page.getColor(R.color.theme_classic), barColor(page));
	}

	@Test
	public void dialogZeroIsTheProgressDialog() {
		Custompage285566 page = Robolectric.buildActivity(Custompage285566.class).setup().get();

		// showDialog(0) has the page's onCreateDialog build the dialog for id 0 the first time,
		// then shows it.
		page.showDialog(0);

		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(dialog.isIndeterminate());
		assertEquals("Loading…", shadowOf(dialog).getMessage().toString());
	}
}
