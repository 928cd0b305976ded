/*
 * Supplies the ids and keys for the DEFAULT flavor, which Spdt.init sets for any channel naming no
 * flavor, such as "HUAWEI" in SpdtTest.
 */
package com.yy.mobile.uniondif.appidconfig

import com.teldafen.mobile.spdt.annotation.DEFAULT
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.uniondif.AppIdConfig

@SpdtActual(DEFAULT::class)
class DefaultAppIdConfig : AppIdConfig.AppIds {

    override val hiidoAppKey: String
        get() = "YOUR_DEFAULT_HIIDO_APP_KEY"
    override val udbAppId: String
        get() = "YOUR_DEFAULT_UDB_APP_ID"
    override val udbAppKey: String
        get() = "YOUR_DEFAULT_UDB_APP_KEY"
    override val crashSdkAppId: String
        get() = "YOUR_DEFAULT_CRASH_SDK_APP_ID"
    /**
     * Zero, as is pkPluginCenterId; both lianmai types are not overridden and keep the interface's
     * default of 0.
     */
    override val sceneId: Int
        get() = 0
    override val pluginCenterAppid: String
        get() = "YOUR_DEFAULT_PLUGIN_CENTER_APP_ID"
    override val pkPluginCenterId: Long
        get() = 0
    override val gslbAppId: String
        get() = "YOUR_DEFAULT_GSLB_APP_ID"
}
