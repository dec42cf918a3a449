// Stand-in for NiceDialog (com.shehuan.nicedialog), written from the app's calls.
package com.shehuan.nicedialog;

/**
 * The dialog the app builds: a layout id plus a convert listener.
 */
public class NiceDialog extends BaseNiceDialog {

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
