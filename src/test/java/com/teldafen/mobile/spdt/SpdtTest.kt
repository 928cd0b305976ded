/*
 * Checks that Spdt.of returns the class of the flavor set by Spdt.init, for both AppIds and
 * LogPathGetter, including an unknown channel falling back to the default classes. The flavor is
 * global state in Spdt, so each helper calls init right before of. restoreChannel then resets it
 * to BuildConfig.UNION_CHANNEL after each test, so later tests see the build's channel.
 */
package com.teldafen.mobile.spdt

import com.yy.mobile.config.DefaultLogPathGetter
import com.yy.mobile.config.LogPathGetter
import com.yy.mobile.config.MiLogPathGetter
import com.yy.mobile.config.OPPOLogPathGetter
import com.yy.mobile.config.TieLogPathGetter
import com.yy.mobile.framework.BuildConfig
import com.yy.mobile.uniondif.AppIdConfig
import com.yy.mobile.uniondif.appidconfig.AnchorVivoAppConfig
import com.yy.mobile.uniondif.appidconfig.DefaultAppIdConfig
import com.yy.mobile.uniondif.appidconfig.MeiPaiAppIdConfig
import com.yy.mobile.uniondif.appidconfig.OppoAppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SpdtTest {
    private fun appIds(channel: String): AppIdConfig.AppIds {
        Spdt.init(channel)
        return Spdt.of(AppIdConfig.AppIds::class.java)!!
    }

    private fun logPathGetter(channel: String): LogPathGetter {
        Spdt.init(channel)
        return Spdt.of(LogPathGetter::class.java)!!
    }

    @After
    fun restoreChannel() = Spdt.init(BuildConfig.UNION_CHANNEL)

    @Test
    fun appIdsFollowTheChannel() {
        val oppo = appIds("OPPO")
        assertTrue(oppo is OppoAppConfig)
        assertEquals(1049, oppo.sceneId)
        assertEquals("oppo", oppo.pluginCenterAppid)

        val anchorVivo = appIds("ANCHORVIVO")
        assertTrue(anchorVivo is AnchorVivoAppConfig)
        // These expected lianmai types differ from the interface's default 0, so
        // AnchorVivoAppConfig must override both getters.
        assertEquals(listOf(3087, 3017, 1017), listOf(anchorVivo.pkLianmaiType, anchorVivo.yiqiboLianmaiType, anchorVivo.sceneId))

        assertTrue(appIds(BuildConfig.UNION_CHANNEL) is MeiPaiAppIdConfig)
    }

    @Test
    fun logPathGetterFollowsTheChannel() {
        // ANCHOROPPO is expected to share OPPO's log path getter, since no LogPathGetter class is
        // named for it.
        assertTrue(logPathGetter("ANCHOROPPO") is OPPOLogPathGetter)
        assertTrue(logPathGetter("XIAOMI") is MiLogPathGetter)
        assertTrue(logPathGetter("LAOTIE") is TieLogPathGetter)
    }

    @Test
    fun channelNamingNoFlavorGetsTheDefaults() {
        val ids = appIds("HUAWEI")
        assertTrue(ids is DefaultAppIdConfig)
        assertEquals(0, ids.pkLianmaiType)
        assertTrue(logPathGetter("HUAWEI") is DefaultLogPathGetter)
    }
}
