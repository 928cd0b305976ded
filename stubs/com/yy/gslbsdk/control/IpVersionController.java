/*
 * Stand-in for the GSLB HTTP DNS SDK (YY's, not served): judges the IP version from the
 * machine's network interfaces (loopback and scoped IPv6 addresses left out).
 */
package com.yy.gslbsdk.control;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpVersionController {
    private static final IpVersionController sInstance = new IpVersionController();

    public volatile String currIpVerStr;

    private IpVersionController() {
        judgeIpVersion();
    }

    public static IpVersionController getInstance() {
        return sInstance;
    }

    public void judgeIpVersion() {
        boolean v4 = false;
        boolean v6 = false;
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    if (address instanceof Inet4Address) {
                        v4 = true;
                    } else if (!address.getHostAddress().contains("%")) {
                        v6 = true;
                    }
                }
            }
        } catch (SocketException e) {
            // no interfaces to read: the version stays unknown
        }
        currIpVerStr = v4 && v6 ? "dual-stack" : v4 ? "ipv4-only" : v6 ? "ipv6-only" : "unknown";
    }
}
