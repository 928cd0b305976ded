/*
 * Stand-in for the GSLB HTTP DNS SDK (YY's, not served): its event messages.
 */
package com.yy.gslbsdk;

public class GslbEvent {
    public interface GslbEventListener {
        void onMessage(String msg);
    }
}
