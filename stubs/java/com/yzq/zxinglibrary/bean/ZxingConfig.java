// Stand-in for yzq zxing's ZxingConfig (com.yzq.zxinglibrary), a library no registry serves.
// The scanner settings passed to CaptureActivity under "zxingConfig".
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean fullScreenScan = true;

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
