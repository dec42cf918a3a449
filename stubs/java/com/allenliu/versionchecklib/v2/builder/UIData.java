// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written from the app's calls.
package com.allenliu.versionchecklib.v2.builder;

/**
 * Texts of the library's update dialog; the app shows its own, so this stays empty.
 */
public class UIData {

    public static UIData create() {
        return new UIData();
    }
}
