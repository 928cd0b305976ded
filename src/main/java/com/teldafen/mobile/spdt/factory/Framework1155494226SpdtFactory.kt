/*
 * Returns the AppIdConfig.AppIds implementation for the current build flavor, choosing by the
 * runtime class of the object Spdt.currentFlavor() returns. The SpdtIndex annotation links this
 * factory to the AppIds class name as a string. Each create() call builds a new config object, and
 * every branch constructs one, so it never returns null even though the return type allows it.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHOROPPO
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.LAOTIE
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.OPPO
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.mobile.uniondif.AppIdConfig
import com.yy.mobile.uniondif.appidconfig.AnchorOppoAppConfig
import com.yy.mobile.uniondif.appidconfig.AnchorVivoAppConfig
import com.yy.mobile.uniondif.appidconfig.DefaultAppIdConfig
import com.yy.mobile.uniondif.appidconfig.LaotieAppIdConfig
import com.yy.mobile.uniondif.appidconfig.MeiPaiAppIdConfig
import com.yy.mobile.uniondif.appidconfig.OppoAppConfig
import com.yy.mobile.uniondif.appidconfig.VivoAppConfig
import com.yy.mobile.uniondif.appidconfig.XiaomiAppIdConfig

// 按当前渠道选择 AppIds 实现
@SpdtIndex(clsName = "com.yy.mobile.uniondif.AppIdConfig.AppIds")
internal class Framework1155494226SpdtFactory : SpdtExpectToActualFactory<AppIdConfig.AppIds> {
    override fun create(): AppIdConfig.AppIds? {
        // Matching is by exact KClass equality. A flavor object whose class is not one of the
        // seven listed, including a subclass of one, falls through to the default branch.
        return when(Spdt.currentFlavor()::class) {
            ANCHOROPPO::class -> {
                AnchorOppoAppConfig()
            }
            MEIPAI::class -> {
                MeiPaiAppIdConfig()
            }
            OPPO::class -> {
                OppoAppConfig()
            }
            LAOTIE::class -> {
                LaotieAppIdConfig()
            }
            XIAOMI::class -> {
                XiaomiAppIdConfig()
            }
            VIVO::class -> {
                VivoAppConfig()
            }
            ANCHORVIVO::class -> {
                AnchorVivoAppConfig()
            }
            else -> {
                // Any unlisted flavor gets DefaultAppIdConfig rather than null.
                DefaultAppIdConfig()
            }
        }
    }
}
