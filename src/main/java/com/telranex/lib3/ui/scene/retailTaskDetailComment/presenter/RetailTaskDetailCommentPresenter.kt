/*
 * Presenter of the task comment dialog. onAttach reads the argument the same way the details
 * presenter does, then shows the title and the message, with the delete button only for a
 * non-blank message. Saving writes or clears the one persisted comment slot, logs, and navigates
 * back. Deleting clears the slot and the input but keeps the dialog open.
 */
package com.telranex.lib3.ui.scene.retailTaskDetailComment.presenter

import android.os.Parcelable
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.common.storage.Storage
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.ui.scene.retailTaskDetailComment.RetailTaskDetailCommentContract
import javax.inject.Inject

/**
 * Keeps one comment at a time, for the task that completes its iteration next.
 */
class RetailTaskDetailCommentPresenter @Inject constructor(
    private val storage: Storage,
    @PrimaryLogger private val logger: TelranexLogger,
) : AbstractPresenter<RetailTaskDetailCommentContract.View>(),
    RetailTaskDetailCommentContract.Presenter {

    /**
     * Set in onAttach; onSaveCommentClick before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var argument: RetailTaskDetailCommentContract.Argument

    override fun onAttach(view: RetailTaskDetailCommentContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = RetailTaskDetailCommentContract.Argument::class.java.name
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            data[name] as Parcelable?
        }
        argument = args as? RetailTaskDetailCommentContract.Argument ?: throw IllegalArgumentException("No $name in $data")
        view.showTitle(argument.title)
        view.showComment(argument.message)
        // A message of spaces counts as empty and shows no delete button.
        view.showDeleteCommentButton(argument.message.isNotBlank())
    }

    override fun onSaveCommentClick(comment: String) {
        // Saving a blank text clears the slot, even when the stored comment belongs to another
        // task.
        if (comment.isBlank()) {
            storage.clearPersisted(RetailTaskDetailCommentContract.KEY_PERSISTED_COMMENT)
        } else {
            // Overwrites whatever comment is stored, for any task; the text is trimmed and tagged
            // with this task id.
            storage.setPersisted(
                RetailTaskDetailCommentContract.KEY_PERSISTED_COMMENT,
                RetailTaskDetailCommentContract.StoredComment(argument.taskId, comment.trim()),
            )
        }
        logger.log(
            formLogTag(this::class.java.simpleName, "onSaveCommentClick", null, null),
            formLogMessage("Сохранён комментарий задания id - ${argument.taskId}", null),
            TelranexLogger.Level.INFO,
        )
        // Leaves the dialog only after the storage change and the log.
        navigateBack()
    }

    override fun onShowDeleteButton(isShow: Boolean) {
        view.showDeleteCommentButton(isShow)
    }

    override fun onDeleteComment() {
        // Clears the shared slot whichever task owns it; the dialog stays open with an empty
        // input.
        storage.clearPersisted(RetailTaskDetailCommentContract.KEY_PERSISTED_COMMENT)
        view.showClearedInput()
    }
}
