/*
 * Holds the default VIVO-tagged app ids, keys and numeric ids. Each one is a getter that returns a
 * constant and has no backing field. The class is open so that AnchorVivoAppConfig can replace
 * selected values and inherit the rest.
 */
package com.yy.mobile.uniondif.appidconfig

import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.uniondif.AppIdConfig

@SpdtActual(VIVO::class)
open class VivoAppConfig : AppIdConfig.AppIds {

    override val udbAppId: String
        get() = "YOUR_VIVO_UDB_APP_ID"
    override val hiidoAppKey: String
        get() = "YOUR_VIVO_HIIDO_APP_KEY"
    override val crashSdkAppId: String
        get() = "YOUR_VIVO_UDB_APP_ID"
    override val udbAppKey: String
        get() = "YOUR_VIVO_UDB_APP_KEY"
    override val sceneId: Int
        get() = 1017
    /**
     * AnchorVivoAppConfig does not override this value or pkPluginCenterId, so the anchor variant
     * reports the same plugin-center ids.
     */
    override val pluginCenterAppid: String
        get() = "vivo"
    override val pkPluginCenterId: Long
        get() = 132
    override val gslbAppId: String
        get() = "YOUR_VIVO_GSLB_APP_ID"
}
