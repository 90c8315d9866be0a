/*
 * Builds a call that computes an MD5 hash for each given file and returns a map from file to hash.
 */
package com.telranex.lib3.usecase.files

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.common.files.common.hash.TelranexFileHashCalculator
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import java.io.File
import javax.inject.Inject

class CheckFilesHashesUseCase @Inject constructor(
    private val fileHashCalculator: TelranexFileHashCalculator,
) : TelranexUseCase<CheckFilesHashesUseCase.Param, CheckFilesHashesUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> =
        telranexCall {
            // The map keeps the input order; an empty list gives an empty map, and a file listed
            // twice ends up as one key.
            val hashes = param.files.associateWith { file ->
                fileHashCalculator.calculateWithMd5(file)
            }
            Result(hashes)
        }

    data class Param(
        val files: List<File>,
    )

    data class Result(
        val files: Map<File, String>,
    )
}
