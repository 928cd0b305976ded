/*
 * Supplies the ids and keys of the LAOTIE flavor, which Spdt.init picks only for the exact channel
 * "LAOTIE", since flavors are keyed by class simple name.
 */
package com.yy.mobile.uniondif.appidconfig

import com.teldafen.mobile.spdt.annotation.LAOTIE
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.uniondif.AppIdConfig

@SpdtActual(LAOTIE::class)
class LaotieAppIdConfig : AppIdConfig.AppIds {

    override val hiidoAppKey: String
        get() = "YOUR_LAOTIE_HIIDO_APP_KEY"
    override val udbAppId: String
        get() = "YOUR_LAOTIE_UDB_APP_ID"
    override val udbAppKey: String
        get() = "YOUR_LAOTIE_UDB_APP_KEY"
    override val crashSdkAppId: String
        get() = "YOUR_LAOTIE_CRASH_SDK_APP_ID"
    /**
     * Zero, as is pkPluginCenterId; both lianmai types keep the interface's default of 0.
     */
    override val sceneId: Int
        get() = 0
    override val pluginCenterAppid: String
        get() = "YOUR_LAOTIE_PLUGIN_CENTER_APP_ID"
    override val pkPluginCenterId: Long
        get() = 0
    override val gslbAppId: String
        get() = "YOUR_LAOTIE_GSLB_APP_ID"
}
