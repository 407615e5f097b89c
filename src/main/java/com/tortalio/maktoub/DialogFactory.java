/*
 * Creates a new ProgressDialog on each call, with an indeterminate spinner and the loading string
 * as its message. create only forwards to createDialog, so both give the same kind of dialog.
 */
package com.tortalio.maktoub;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/** Builds the pages' dialog 0: an indeterminate progress dialog. */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static Dialog createDialog(Activity activity) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setIndeterminate(true);
		dialog.setMessage(activity.getString(R.string.loading));
		return dialog;
	}

	public static Dialog create(Activity activity) {
		return createDialog(activity);
	}
}
