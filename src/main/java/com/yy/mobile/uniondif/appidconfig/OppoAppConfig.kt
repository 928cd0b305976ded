/*
 * Holds the default OPPO-tagged app ids, keys and numeric ids. Each one is a getter that returns a
 * constant and has no backing field. The class is open so that AnchorOppoAppConfig can replace
 * selected values and inherit the rest.
 */
package com.yy.mobile.uniondif.appidconfig

import com.teldafen.mobile.spdt.annotation.OPPO
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.uniondif.AppIdConfig

@SpdtActual(OPPO::class)
open class OppoAppConfig : AppIdConfig.AppIds {

    override val hiidoAppKey: String
        get() = "YOUR_OPPO_HIIDO_APP_KEY"
    override val udbAppId: String
        get() = "YOUR_OPPO_UDB_APP_ID"
    override val udbAppKey: String
        get() = "YOUR_OPPO_UDB_APP_KEY"
    override val crashSdkAppId: String
        get() = "YOUR_OPPO_UDB_APP_ID"
    override val sceneId: Int
        get() = 1049
    override val pluginCenterAppid: String
        get() = "oppo"
    /**
     * The declared Long type makes the literal 136 a Long, so no conversion is written here.
     */
    override val pkPluginCenterId: Long
        get() = 136
    override val gslbAppId: String
        get() = "YOUR_OPPO_GSLB_APP_ID"
}
