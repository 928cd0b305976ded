/*
 * Provides the ANCHOROPPO-tagged ids by extending OppoAppConfig and replacing its UDB and Hiido
 * keys. The crash, scene, plugin-center and GSLB values are inherited unchanged.
 */
package com.yy.mobile.uniondif.appidconfig

import com.teldafen.mobile.spdt.annotation.ANCHOROPPO
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.uniondif.AppIdConfig

@SpdtActual(ANCHOROPPO::class)
class AnchorOppoAppConfig : OppoAppConfig(), AppIdConfig.AppIds{
    override val udbAppId: String
        get() = "YOUR_ANCHOR_OPPO_UDB_APP_ID"
    override val udbAppKey: String
        get() = "YOUR_ANCHOR_OPPO_UDB_APP_KEY"
    override val hiidoAppKey: String
        get() = "YOUR_ANCHOR_OPPO_HIIDO_APP_KEY"

    /**
     * OppoAppConfig declares no pkLianmaiType, so this overrides the AppIds member directly.
     */
    override val pkLianmaiType: Int
        get() = 4087

}
