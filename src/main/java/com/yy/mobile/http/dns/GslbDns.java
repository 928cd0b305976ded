/*
 * Resolves host names to IP lists through the GSLB HTTP DNS service, held by a lazily created
 * singleton, and tracks whether IPv6 resolution is on. inst() builds the instance and runs
 * initHttpDns before publishing it, so getIps and setEnableIpv6 reached through inst() always find
 * a configured service. The IPv6 flag starts from the network-stack check in
 * canEnableGslbIpv6(false). updateIpv6ConfigAsync later recomputes it from a given stack value and
 * pushes it to the service through setEnableIpv6.
 */
package com.yy.mobile.http.dns;

import com.yy.gslbsdk.DnsResultInfo;
import com.yy.gslbsdk.GslbEvent;
import com.yy.gslbsdk.HttpDnsService;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.smartdns.GSLBDnsExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wrapper around the GSLB HTTP DNS service.
 */
public class GslbDns {
    private static final String Tag = "GslbDns";

    private final String accountID = "YOUR_GSLB_ACCOUNT_ID";//申请开通服务后，分配的accountId
    private HttpDnsService mHttpDnsService = null;

    /**
     * Volatile so that the double-checked locking in inst() never hands out a half-built instance
     * to another thread.
     */
    private static volatile GslbDns mInstance = null;
    private GslbDns() {
    }

    public static GslbDns inst() {
        if (mInstance == null) {
            synchronized (GslbDns.class) {
                if (mInstance == null) {
                    // The instance is built and initialized in a local first, so mInstance is
                    // never seen with a null service.
                    GslbDns instance = new GslbDns();

                    instance.initHttpDns();
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    /**
     * Copies the result's IP array into a new list. It returns null, not an empty list, when the
     * service gives no result or an empty or null IP array, so callers must check for null.
     */
    public List<String> getIps(final String hostname) {
        final DnsResultInfo res = mHttpDnsService.getIpsByHost(hostname);

        if (res != null) {
            if (res.mIps != null && res.mIps.length > 0) {
                MLog.info(Tag, "hostname:" + hostname + " mDataSource:" + res.mDataSource + " mErrorCode:" + res.mErrorCode + " res.IPList:" + Arrays.asList(res.mIps));

                List<String> list = new ArrayList<>();
                for(int i = 0; i < res.mIps.length; i++){
                    list.add(res.mIps[i]);
                }
                return list;
            } else {
                MLog.info(Tag, "getIpsByHost error.hostname:" + hostname + " mErrorCode:" + res.mErrorCode);
            }
        } else {
            MLog.info(Tag, "getIpsByHost error.res == null. hostname : " + hostname);
        }

        return null;
    }

    public static final long E_IPSTACK_NONE = 0;
    public static final long E_IPSTACK_IPV4 = 1;
    public static final long E_IPSTACK_IPV6 = 2;
    public static final long E_IPSTACK_DUAL = 3;

    private boolean enableIpv6 = false;

    /**
     * The flag is stored even before the service exists. Network IPv6 support is passed to the
     * service either way, but the service's IPv6 switch is only turned on here, never off.
     */
    public void setEnableIpv6(boolean ableIpv6) {
        enableIpv6 = ableIpv6;
        if(mHttpDnsService != null) {
            mHttpDnsService.setNetworkSupportV6(ableIpv6);
            if (ableIpv6) {
                mHttpDnsService.setEnableIpv6(ableIpv6);
            }
            MLog.info(Tag, "GslbDns_ setEnableIpv6:"+ableIpv6);
        }
    }

    public boolean isEnableIpv6() {
        return enableIpv6;
    }

    private void initHttpDns() {
        mHttpDnsService = HttpDnsService.getService(BasicConfig.getInstance().getAppContext(),
                accountID, new GSLBDnsExecutor(), "");

        mHttpDnsService.setLogEnabled(true);

        // Passing false means only an IPv6-only network enables IPv6 at startup; a dual-stack
        // network stays off.
        enableIpv6 = canEnableGslbIpv6(false);
        mHttpDnsService.setEnableIpv6(enableIpv6);

        mHttpDnsService.setGslbEventMessager(new GslbEvent.GslbEventListener() {
            @Override
            public void onMessage(String s) {
                MLog.info(Tag, "HttpDnsService " + s);
            }
        });
    }


    /**
     * 是否可以开启Gslb ipv6 能力
     * @param config 本地配置开关
     * @return true表示可以开启，false表示不能开启
     */
    public static boolean canEnableGslbIpv6(boolean config) {
        boolean isDoubleStack = CommonUtilsKt.INSTANCE.isDoubleStack(false);
        boolean isIPv6Only = CommonUtilsKt.INSTANCE.isIpv6Only(false);
        boolean isIPv4Only = CommonUtilsKt.INSTANCE.isIpv4Only(false);

        // An IPv4-only network returns false whatever config is.
        if (isIPv4Only) {
            MLog.info(Tag, "canEnableGslbIpv6 config = "+ config +
                    "isIPv4Only is true, , isDoubleStack = " + isDoubleStack + ", isIPv6Only = " + isIPv6Only);
            return false;
        }

        MLog.info(Tag, "canEnableGslbIpv6 config = "+ config +
                ", isDoubleStack = " + isDoubleStack + ", isIPv6Only = " + isIPv6Only);
        // With config true on dual stack this gives true. With config false on dual stack it gives
        // false. IPv6-only gives true either way.
        return (config && isDoubleStack) || isIPv6Only;
    }

    /**
     * 判断是否需要开启直接使用ipv6的接口
     * 满足次条件后，还不能直接开启，需要优先连接ipv6端口，如果连接不上还要切换到ipv4协议
     * @param config 本地配置开关
     * @param ip 是否是双栈网络
     */
    public void updateIpv6ConfigAsync(boolean config, CommonUtilsKt.IP ip) {
        MLog.info(Tag, "updateIpv6ConfigAsync: current stack is %s, config = %b", ip, config);
        // Same rule as canEnableGslbIpv6, but taken from the given stack value. IPV6_ONLY always
        // enables IPv6, IPV6_V4 enables it only when config is true, and any other value disables
        // it.
        if ((config && ip == CommonUtilsKt.IP.IPV6_V4)
                || ip == CommonUtilsKt.IP.IPV6_ONLY) {

            //Keep-alive动态ipv6条件满足时，也要更新当前状态
            inst().setEnableIpv6(true);
        } else {

            //Keep-alive动态ipv6条件不满足时，还是要尝试更新当前ipv6状态
            inst().setEnableIpv6(false);
        }
    }
}
