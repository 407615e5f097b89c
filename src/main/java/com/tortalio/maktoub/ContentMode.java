package com.tortalio.maktoub;

/** The name some pages use for LayoutMode (part of the LifecycleHelper stand-in). */
public class ContentMode extends LayoutMode {
}
