/*
 * Contract marked @SpearService for showing Jacoco upload windows, generating coverage reports and
 * uploading coverage.
 */
package com.dornelia.foody.nowmerchant.debugservice

import android.content.Context
import com.dalveren.android.spear.SpearService

@SpearService
interface IDebugService {
    fun hideJacocoUploadWindow()
    fun showJacocoUploadWindow(context: Context, buildMode: Int, version: String)
    fun generateCoverageReport()
    fun startPeriodJacocoUpload(mode: Int, version: String)
    fun uploadJacocoManually(mode: Int, version: String)
}
