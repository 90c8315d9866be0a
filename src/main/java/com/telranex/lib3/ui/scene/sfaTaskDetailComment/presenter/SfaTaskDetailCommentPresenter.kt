/*
 * Drives the comment editor of a task or of one of its actions. onAttach reads the argument, shows
 * the title and loads the current comment. Save and delete both write through
 * UpdateSfaTaskCommentUseCase. On success they log and then run a follow-up: leaving the screen
 * after save, clearing the input after delete. Every later save reads the argument stored in
 * onAttach, so the click handlers need onAttach to have run first.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetailComment.presenter

import android.os.Parcelable
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskCommentUseCase
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.UpdateSfaTaskCommentUseCase
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract
import javax.inject.Inject

class SfaTaskDetailCommentPresenter @Inject constructor(
    private val getSfaTaskCommentUseCase: GetSfaTaskCommentUseCase,
    private val updateSfaTaskCommentUseCase: UpdateSfaTaskCommentUseCase,
    private val eventManager: TelranexEventManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : AbstractPresenter<SfaTaskDetailCommentContract.View>(),
    SfaTaskDetailCommentContract.Presenter {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var argument: SfaTaskDetailCommentContract.Argument

    override fun onAttach(view: SfaTaskDetailCommentContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = SfaTaskDetailCommentContract.Argument::class.java.name
        // Bundle-backed data is read with getParcelable and any other data by map lookup; both use
        // the argument's class name as the key.
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            data[name] as Parcelable?
        }
        // A missing or wrongly typed value throws IllegalArgumentException, after super.onAttach
        // has already run.
        argument = args as? SfaTaskDetailCommentContract.Argument ?: throw IllegalArgumentException("No $name in $data")
        view.showTitle(argument.title)
        +getSfaTaskCommentUseCase
            .build(GetSfaTaskCommentUseCase.Param(argument.sfaVisitUuid, argument.sfaTaskId, argument.sfaTaskActionId))
            .execute({
                // A null comment shows as an empty field. A load failure is ignored and leaves the
                // view as it was.
                view.showComment(it.comment.orEmpty())
                // The delete button shows only for a comment with non-blank text.
                view.showDeleteCommentButton(!it.comment.isNullOrBlank())
            }, {})
    }

    override fun onSaveCommentClick(comment: String) {
        // The text is trimmed and blank input becomes null. So " ok " is saved as "ok", and "   "
        // removes the comment just as delete does, but leaves the screen.
        save(comment.trim().ifBlank { null }) { navigateBack() }
    }

    override fun onDeleteComment() {
        save(null) { view.showClearedInput() }
    }

    override fun onShowDeleteButton(isShow: Boolean) {
        view.showDeleteCommentButton(isShow)
    }

    /**
     * then runs only after a successful update. A failure goes to failureMessage, and in that case
     * nothing is logged and then is not run.
     */
    private fun save(comment: String?, then: () -> Unit) {
        +updateSfaTaskCommentUseCase
            .build(
                UpdateSfaTaskCommentUseCase.Param(
                    sfaVisitUuid = argument.sfaVisitUuid,
                    sfaTaskId = argument.sfaTaskId,
                    sfaTaskActionId = argument.sfaTaskActionId,
                    comment = comment,
                )
            )
            .execute({
                logger.log(
                    formLogTag(this::class.java.simpleName, "save", null, null),
                    formLogMessage("Сохранён комментарий задания id - ${argument.sfaTaskId}", null),
                    TelranexLogger.Level.INFO,
                )
                then()
            }, ::failureMessage)
    }
}
