/*
 * Detects which IP stacks the device's non-loopback interfaces carry and maps the result to
 * GslbDns stack codes. ipAddressType() enumerates NetworkInterface addresses under a lock,
 * classifies them into IP and stores the result in mCurrentStack. The object's init runs this scan
 * once, on the thread that first touches the object. updateStack() reschedules the same scan
 * through YYTaskExecutor. isDoubleStack relies on the local scan, while the IPv4-only and
 * IPv6-only Boolean queries read IpVersionController's judged version string. currrentIPStack
 * combines both sources.
 */
package com.yy.mobile.http.dns

import com.bumptech.glide.util.LogTime
import com.yy.gslbsdk.control.IpVersionController
import com.yy.mobile.util.log.MLog
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import com.yy.mobile.util.taskexecutor.YYTaskExecutor

object CommonUtilsKt {
    enum class IP {
        IPV6_ONLY,
        IPV4_ONLY,
        IPV6_V4
    }

    /**
     * Written by every scan that completes. It is null only until the first scan finishes.
     */
    private var mCurrentStack: IP? = null

    /**
     * Serializes only the interface enumeration. Classifying the lists and writing the cache
     * happen outside it.
     */
    private val lock = Any()

    private val mCheckRunnable = Runnable {
        ipAddressType()
    }

    init {
        mCheckRunnable.run()
    }

    fun updateStack() {
        YYTaskExecutor.removeTask(mCheckRunnable)
        // Removes any queued copy of the runnable before queuing it again on the IO task type.
        YYTaskExecutor.execute(mCheckRunnable, 3000L, 10, YYTaskExecutor.TaskType.IO)
    }

    fun ipAddressType(): IP {
        val time = LogTime.getLogTime()
        val curStack: IP
        val v6Address = mutableListOf<String>()
        val v4Address = mutableListOf<String>()
        try {
            synchronized(lock) {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addresses = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val addr = addresses.nextElement()
                        if (!addr.isLoopbackAddress) {
                            when (addr) {
                                is Inet6Address -> {
                                    // Zone-scoped IPv6 addresses are dropped. For example, a
                                    // link-local "fe80::1%wlan0" is skipped, while a global
                                    // address without "%" is kept.
                                    if (!addr.hostAddress.contains("%")) {
                                        v6Address.add(addr.hostAddress)
                                    }
                                }
                                is Inet4Address -> {
                                    v4Address.add(addr.hostAddress)
                                }
                            }
                        }
                    }
                }
            }
            curStack = when {
                v4Address.isEmpty() && v6Address.isNotEmpty() -> IP.IPV6_ONLY
                v4Address.isNotEmpty() && v6Address.isEmpty() -> IP.IPV4_ONLY
                else -> IP.IPV6_V4
            }
            mCurrentStack = curStack

            MLog.info(CommonUtilsKt::class.java.simpleName, "v6List:$v6Address")
            MLog.info(CommonUtilsKt::class.java.simpleName, "v4List:$v4Address")

            return curStack
        } finally {
            // Runs even when enumeration throws. In that case the exception propagates and
            // mCurrentStack keeps its previous value.
            MLog.info("", "GslbDns_ update Net Stack:${LogTime.getElapsedMillis(time)}")
        }
    }

    /**
     * @only-ipv4; 仅ipv4
     */
    fun isIpv4Only(): Boolean = ipAddressType() == IP.IPV4_ONLY

    fun isIpv4Only(useCache: Boolean): Boolean {
        // Refreshes the controller's judgment before reading it. isIpv6Only does not refresh, so
        // it depends on a call like this one.
        IpVersionController.getInstance().judgeIpVersion()
        return IpVersionController.getInstance().currIpVerStr == "ipv4-only"
    }

    /**
     * @only-ipv6; 仅ipv6
     */
    fun isIpv6Only(useCache: Boolean): Boolean =
        IpVersionController.getInstance().currIpVerStr == "ipv6-only"

    /**
     * @is-double-stack; 双栈(支持ipv4和v6)
     */
    fun isDoubleStack(useCache: Boolean = true): Boolean {
        // The cached path scans only when no result exists yet. Otherwise it may return a stale
        // stack until updateStack or another scan runs.
        if (useCache) {
            if (mCurrentStack == null) {
                ipAddressType()
            }
            return mCurrentStack == IP.IPV6_V4
        }
        return ipAddressType() == IP.IPV6_V4
    }

    fun currrentIPStack(): Long {
        val ipType: Long
        // The order matters. The IPv4-only check runs first and re-judges the controller, so the
        // later isIpv6Only reads a fresh value. The dual-stack check in between uses a fresh local
        // scan.
        if (isIpv4Only(useCache = false)) {
            ipType = GslbDns.E_IPSTACK_IPV4
            MLog.info(CommonUtilsKt::class.java.simpleName, "currrentIPStack -> ipv4 only")
        } else if (isDoubleStack(useCache = false)) {
            ipType = GslbDns.E_IPSTACK_DUAL
            MLog.info(CommonUtilsKt::class.java.simpleName, "currrentIPStack -> double stack ")
        } else if (isIpv6Only(useCache = false)) {
            ipType = GslbDns.E_IPSTACK_IPV6
            MLog.info(CommonUtilsKt::class.java.simpleName, "currrentIPStack -> ipv6 only")
        } else {
            // Reached when the controller reports neither single-stack string and the local scan
            // does not classify as IPV6_V4.
            ipType = GslbDns.E_IPSTACK_NONE
            MLog.info(CommonUtilsKt::class.java.simpleName, "currrentIPStack -> unknown ")
        }
        return ipType
    }

    /**
     * Covers all three IP values, so E_IPSTACK_NONE is never produced here.
     */
    fun stackTransformToLivekitLong(ip: IP) : Long {
        return when(ip) {
            IP.IPV4_ONLY -> GslbDns.E_IPSTACK_IPV4
            IP.IPV6_ONLY -> GslbDns.E_IPSTACK_IPV6
            IP.IPV6_V4 -> GslbDns.E_IPSTACK_DUAL
        }
    }
}
