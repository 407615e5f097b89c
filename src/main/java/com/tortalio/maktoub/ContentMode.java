package com.tortalio.maktoub;

/** The name some pages use for LayoutMode. */
public class ContentMode extends LayoutMode {
}
