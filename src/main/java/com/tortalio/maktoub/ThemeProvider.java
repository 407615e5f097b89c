package com.tortalio.maktoub;

/** The name some pages use for ThemeHelper. */
public class ThemeProvider extends ThemeHelper {
}
