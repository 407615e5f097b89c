package com.tortalio.maktoub;

/** The name some pages use for LifecycleHelper (a stand-in, see there). */
public class LifecycleHandler extends LifecycleHelper {
}
