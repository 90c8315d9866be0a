/*
 * Completes a retail task iteration, then runs three steps side by side: uploading that iteration,
 * syncing tasks and reading the task's state. It returns the task state and its last iteration.
 * The completion must finish first because its result supplies the iteration uuid that the upload
 * needs.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.usecase

import com.telranex.common.rx.asObservable
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract
import com.telranex.lib3.usecase.retailTask.UploadRetailTaskIterationUseCase
import com.telranex.lib3.usecase.sync.SyncSfaTasksUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class CheckRetailTaskIterationStateUseCase @Inject constructor(
    private val completeRetailTaskUseCase: CompleteRetailTaskUseCase,
    private val uploadTaskIterationUseCase: UploadRetailTaskIterationUseCase,
    private val syncSfaTasksUseCase: SyncSfaTasksUseCase,
    private val getRetailTaskStateUseCase: GetRetailTaskStateUseCase,
) : TelranexUseCase<CheckRetailTaskIterationStateUseCase.Param, CheckRetailTaskIterationStateUseCase.Result> {

    /**
     * Zip emits only after upload, sync and state lookup have each emitted. The upload and sync
     * values are discarded, so only the state lookup fills the Result.
     */
    override fun build(param: Param): TelranexCall<Result> {
        // fromCallable defers the completion until subscription. If it throws, the stream ends
        // before the upload, sync or state lookup starts.
        val observable = Observable.fromCallable {
            completeRetailTaskUseCase.build(CompleteRetailTaskUseCase.Param(param.retailTaskId)).executeBlocking()
        }.flatMap { iterationResult ->
            Observable.zip(
                uploadTaskIterationUseCase.build(
                    UploadRetailTaskIterationUseCase.Param(
                        iterationResult.iteration.uuid,
                    ),
                ).asObservable(),
                syncSfaTasksUseCase.build(SyncSfaTasksUseCase.Param()).asObservable(),
                getRetailTaskStateUseCase.build(
                    GetRetailTaskStateUseCase.Param(param.retailTaskId),
                ).asObservable(),
                { _, _, state ->
                    Result(state.state, state.lastIteration)
                },
            )
        }
        return observable.toTelranexCall()
    }

    data class Param(
        val retailTaskId: String,
    )

    /**
     * lastIteration stays null when the state lookup reports no last iteration.
     */
    data class Result(
        val state: RetailTaskDetailsContract.ViewState,
        val lastIteration: TelranexRetailTaskIteration?,
    )
}
