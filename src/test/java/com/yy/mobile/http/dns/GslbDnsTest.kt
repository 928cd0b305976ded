/*
 * Checks GslbDns over the stub HttpDnsService, which resolves with the JDK. The tests cover
 * addresses for a known host, null and an error log for an unresolvable one, how the IPv6 switch
 * follows config and stack, and first use of the singleton while another thread creates it. Before
 * each test, the app context is set in BasicConfig. ShadowLog also records each entry's thread
 * name in its time field, so a test can tell which log lines came from YYTaskExecutor threads.
 */
package com.yy.mobile.http.dns

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.dns.CommonUtilsKt.IP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [33])
class GslbDnsTest {
    private fun logs() = ShadowLog.getLogs().filter { it.tag == "GslbDns" }.map { it.msg }

    @Before
    fun setAppContext() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication())
        ShadowLog.setTimeSupplier { Thread.currentThread().name }
    }

    @Test
    fun getIpsGivesTheHostsAddressesAndTheSdkMessagesReachTheLog() {
        GslbDns.inst().setEnableIpv6(false)
        assertEquals(listOf("127.0.0.1"), GslbDns.inst().getIps("localhost"))
        assertTrue(logs().any { it.startsWith("hostname:localhost ") && it.endsWith(" res.IPList:[127.0.0.1]") })
        // The stub hands its messages to the executor it was given, and the assertion expects them
        // logged from a YYTaskExecutor thread; the pause gives that background run time to finish.
        Thread.sleep(500)
        assertTrue(ShadowLog.getLogs().any {
            it.msg.startsWith("HttpDnsService ") && "localhost" in it.msg && it.timeString?.startsWith("YYTaskExecutor") == true
        })
    }

    @Test
    fun getIpsGivesNullForAHostThatCannotBeResolved() {
        assertNull(GslbDns.inst().getIps("no-such-host.invalid"))
        assertTrue(logs().any { it.startsWith("getIpsByHost error.hostname:no-such-host.invalid") })
    }

    @Test
    fun ipv6SwitchFollowsTheConfigAndStackAndFiltersTheAnswers() {
        val dns = GslbDns.inst()
        // Expected switch: IPV6_ONLY turns IPv6 on whatever the config, IPV4_ONLY turns it off,
        // and IPV6_V4 follows the config.
        dns.updateIpv6ConfigAsync(true, IP.IPV6_V4)
        assertTrue(dns.isEnableIpv6)
        assertEquals(listOf("127.0.0.1", "0:0:0:0:0:0:0:1"), dns.getIps("dual.test"))
        dns.updateIpv6ConfigAsync(true, IP.IPV4_ONLY)
        assertFalse(dns.isEnableIpv6)
        // With IPv6 off, the stub drops the IPv6 loopback answer and keeps only the IPv4 one.
        assertEquals(listOf("127.0.0.1"), dns.getIps("dual.test"))
        dns.updateIpv6ConfigAsync(false, IP.IPV6_ONLY)
        assertTrue(dns.isEnableIpv6)
        dns.updateIpv6ConfigAsync(false, IP.IPV6_V4)
        assertFalse(dns.isEnableIpv6)
        assertTrue(logs().contains("updateIpv6ConfigAsync: current stack is IPV6_V4, config = false"))
    }

    @Test
    fun aThreadThatSeesTheInstanceWhileItIsMadeCanUseIt() {
        // Each round clears the private static mInstance by reflection. The user thread spins
        // until an instance is published, then uses it at once, so an instance seen before it is
        // fully built would throw and be recorded in failure.
        val instance = GslbDns::class.java.getDeclaredField("mInstance").apply { isAccessible = true }
        repeat(20) {
            instance.set(null, null)
            val failure = AtomicReference<Throwable>()
            val user = thread {
                while (instance.get(null) == null) Thread.onSpinWait()
                try { GslbDns.inst().getIps("localhost") } catch (e: Throwable) { failure.set(e) }
            }
            // The short sleep lets the user thread start spinning before the main thread creates
            // the instance.
            Thread.sleep(5)
            GslbDns.inst()
            user.join()
            assertNull(failure.get())
        }
    }
}
