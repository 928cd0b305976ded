/*
 * Returns the LogPathGetter implementation for the current build flavor, keyed on the runtime
 * class of Spdt.currentFlavor(). Several flavors share a getter, and every branch constructs a
 * fresh object. Unmatched flavors fall back to DefaultLogPathGetter, so create() never yields
 * null.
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
import com.yy.mobile.config.DefaultLogPathGetter
import com.yy.mobile.config.LogPathGetter
import com.yy.mobile.config.MPLogPathGetter
import com.yy.mobile.config.MiLogPathGetter
import com.yy.mobile.config.OPPOLogPathGetter
import com.yy.mobile.config.TieLogPathGetter
import com.yy.mobile.config.VivoLogPathGetter

// 按当前渠道选择 LogPathGetter 实现
@SpdtIndex(clsName = "com.yy.mobile.config.LogPathGetter")
internal class Framework474462259SpdtFactory : SpdtExpectToActualFactory<LogPathGetter> {
    override fun create(): LogPathGetter? {
        return when(Spdt.currentFlavor()::class) {
            OPPO::class -> {
                OPPOLogPathGetter()
            }
            // The anchor variant reuses the plain OPPO getter instead of having its own class.
            ANCHOROPPO::class -> {
                OPPOLogPathGetter()
            }
            VIVO::class -> {
                VivoLogPathGetter()
            }
            // ANCHORVIVO shares VivoLogPathGetter with VIVO, just as ANCHOROPPO shares the OPPO
            // getter.
            ANCHORVIVO::class -> {
                VivoLogPathGetter()
            }
            LAOTIE::class -> {
                TieLogPathGetter()
            }
            XIAOMI::class -> {
                MiLogPathGetter()
            }
            MEIPAI::class -> {
                MPLogPathGetter()
            }
            else -> {
                // Reached by any flavor whose class matches none of the seven entries above.
                DefaultLogPathGetter()
            }
        }
    }
}
