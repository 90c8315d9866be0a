// Stand-in (stubs/) for the native offline recogniser (Palomna, a JNI library): what its callers
// pass to it and get back.
package com.telranex.lib3.offline.algorithms

import com.telranex.lib3.offline.algorithms.data.md.model.Product
import com.telranex.lib3.offline.algorithms.data.report.metrics.model.MetricRequest
import com.telranex.lib3.offline.algorithms.data.report.osa.model.OsaMatrixRow
import com.telranex.lib3.offline.algorithms.data.report.osa.model.PhotosInfo
import com.telranex.lib3.offline.algorithms.data.visit.model.Visit

interface OfflineAlgorithmsContract {

    enum class MetricType(val code: String) {
        OSA("osa"),
        SOS("sos"),
        BRAND_BLOCK("brand_block"),
    }

    sealed class Params {
        /**
         * Recognises the products on one photo file.
         */
        data class ByPhoto(
            val photoPath: String,
            val productsByUuid: List<Product>,
        ) : Params()

        /**
         * Computes the widgets of a visit from the realograms of its photos.
         */
        data class ByVisit(
            val visit: Visit,
            val ossList: List<MetricRequest>,
            val sosList: List<MetricRequest>,
            val matrixRowList: List<OsaMatrixRow>,
            val productsByUuid: List<Product>,
            val taskIds: List<String>,
            val brandBlockList: List<MetricRequest>,
            val photosInfoList: List<PhotosInfo>,
        ) : Params()
    }

    sealed class Result {
        /**
         * realogram and metadata are JSON objects in the backend's form; recognitionData is the raw
         * output kept with the photo.
         */
        data class SuccessByPhoto(
            val realogram: String,
            val metadata: String,
            val recognitionData: String,
            val recognitionTime: String,
        ) : Result()

        /**
         * widgets is a JSON object in the backend's form; brandBlocks is a JSON array of
         * {telranex_id (of the photo), metric_name, x1, y1, x2, y2}.
         */
        data class SuccessByVisit(
            val widgets: String,
            val brandBlocks: String,
            val algorytmsTime: String,
        ) : Result()

        data class Failure(val throwable: Throwable) : Result()
    }
}
