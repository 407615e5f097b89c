package com.tortalio.maktoub;

/** How the LifecycleHelper stand-in treats a page's content layout. */
public class LayoutMode {

	/** Leaves the content layout as the page's layout made it. */
	public static final LayoutMode NONE = new LayoutMode();
}
