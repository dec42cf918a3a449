// Stand-in for HUAWEI Scan Kit (com.huawei.hms), written from the app's calls.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {

    public WriterException(String message) {
        super(message);
    }
}
