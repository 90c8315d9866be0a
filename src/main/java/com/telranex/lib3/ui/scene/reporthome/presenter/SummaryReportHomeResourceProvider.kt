/*
 * Supplies the presenter's localized miss reasons questions, one general and one naming several
 * matrices, and the message shown while the report is still being received.
 */
package com.telranex.lib3.ui.scene.reporthome.presenter

import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion

interface SummaryReportHomeResourceProvider {
    fun provideMissReasonsRequestMessage(): TelranexQuestion
    fun provideMissReasonsRequestMessageMultipleMatrices(matrixNames: List<String>): TelranexQuestion
    fun provideReceivingReportInProcessMessage(): TelranexMessage
}
