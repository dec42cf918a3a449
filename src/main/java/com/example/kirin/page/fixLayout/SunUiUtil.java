package com.example.kirin.page.fixLayout;

/**
 * Screen scale shared by the fixLayout views; 0 means unscaled.
 */
public class SunUiUtil {
    public static float densityRate;
}
