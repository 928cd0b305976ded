/*
 * Stand-in for the GSLB HTTP DNS SDK (YY's, not served): resolves host names with the JDK's
 * resolver instead of YY's DNS servers, keeps IPv6 answers only while IPv6 is enabled and the
 * network is not said to lack it, and sends its event messages through the executor it was given.
 */
package com.yy.gslbsdk;

import android.content.Context;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class HttpDnsService {
    private static final int DATA_SOURCE_LOCAL_DNS = 1;
    private static final int ERROR_OK = 0;
    private static final int ERROR_NO_ADDRESS = 1;

    private static HttpDnsService sService;

    private final Executor mExecutor;
    private volatile boolean mLogEnabled;
    private volatile boolean mEnableIpv6;
    private volatile boolean mNetworkSupportV6 = true;
    private volatile GslbEvent.GslbEventListener mListener;

    private HttpDnsService(Executor executor) {
        mExecutor = executor;
    }

    public static synchronized HttpDnsService getService(Context context, String accountId, Executor executor,
                                                         String region) {
        if (sService == null) {
            sService = new HttpDnsService(executor);
        }
        return sService;
    }

    public void setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
    }

    public void setEnableIpv6(boolean enable) {
        mEnableIpv6 = enable;
    }

    public void setNetworkSupportV6(boolean support) {
        mNetworkSupportV6 = support;
    }

    public void setGslbEventMessager(GslbEvent.GslbEventListener listener) {
        mListener = listener;
    }

    public DnsResultInfo getIpsByHost(String host) {
        DnsResultInfo info = new DnsResultInfo();
        info.mDataSource = DATA_SOURCE_LOCAL_DNS;
        List<String> ips = new ArrayList<>();
        try {
            boolean keepV6 = mEnableIpv6 && mNetworkSupportV6;
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (keepV6 || !(address instanceof Inet6Address)) {
                    ips.add(address.getHostAddress());
                }
            }
        } catch (UnknownHostException e) {
            message("getIpsByHost " + host + ": " + e.getMessage());
        }
        info.mIps = ips.toArray(new String[0]);
        info.mErrorCode = ips.isEmpty() ? ERROR_NO_ADDRESS : ERROR_OK;
        message("getIpsByHost " + host + " -> " + ips);
        return info;
    }

    private void message(final String msg) {
        final GslbEvent.GslbEventListener listener = mListener;
        if (mLogEnabled && listener != null) {
            mExecutor.execute(() -> listener.onMessage(msg));
        }
    }
}
