package com.tortalio.maktoub;

/** The name some pages use for AnalyticsHelper (a stand-in, see there). */
public class PageAddons extends AnalyticsHelper {
}
