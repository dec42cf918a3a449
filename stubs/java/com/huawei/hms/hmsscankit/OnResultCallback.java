// Stand-in for HUAWEI Scan Kit (com.huawei.hms), written from the app's calls.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
