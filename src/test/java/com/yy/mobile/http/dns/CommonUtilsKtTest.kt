/*
 * Runs CommonUtilsKt's IP-stack checks under Robolectric and judges them through return values and
 * the Android log captured by ShadowLog. The first test rebuilds the machine's non-loopback IPv4
 * list to match the logged one and checks the stack-to-number mapping 1, 2, 3. The second stores
 * each log entry's thread name in its time field, so that checks run on YYTaskExecutor threads can
 * be counted.
 */
package com.yy.mobile.http.dns

import com.yy.mobile.http.dns.CommonUtilsKt.IP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.Inet4Address
import java.net.NetworkInterface

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [33])
class CommonUtilsKtTest {
    private fun logs() = ShadowLog.getLogs().map { it.msg }

    @Test
    fun tellsTheStackOfTheInterfaces() {
        val v4 = NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .filter { it is Inet4Address && !it.isLoopbackAddress }
            .map { it.hostAddress }
        val stack = CommonUtilsKt.ipAddressType()
        assertTrue(logs().contains("v4List:$v4"))
        assertEquals(CommonUtilsKt.stackTransformToLivekitLong(stack), CommonUtilsKt.currrentIPStack())
        assertTrue(logs().any { it.startsWith("currrentIPStack -> ") })
        assertEquals(listOf(1L, 2L, 3L), listOf(IP.IPV4_ONLY, IP.IPV6_ONLY, IP.IPV6_V4).map(CommonUtilsKt::stackTransformToLivekitLong))
    }

    @Test
    fun updateStackChecksAgainAfterThreeSecondsAndANewerCallReplacesIt() {
        ShadowLog.setTimeSupplier { Thread.currentThread().name }
        fun backgroundChecks() = ShadowLog.getLogs().count { it.msg.startsWith("v4List:") && it.timeString?.startsWith("YYTaskExecutor") == true }
        CommonUtilsKt.updateStack()
        // Timing trace: the second call at 1 s replaces the first. At 3.5 s, 2.5 s after it, no
        // check has run. By 4.7 s, 3.7 s after it, exactly one check has run.
        Thread.sleep(1000)
        CommonUtilsKt.updateStack()
        Thread.sleep(2500)
        assertEquals(0, backgroundChecks())
        Thread.sleep(1200)
        assertEquals(1, backgroundChecks())
    }
}
