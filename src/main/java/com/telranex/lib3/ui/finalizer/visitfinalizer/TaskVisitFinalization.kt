package com.telranex.lib3.ui.finalizer.visitfinalizer

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * A visit opened for a task stays open for the task's other photos: the task is closed on its own
 * and nothing more is checked here.
 */
class TaskVisitFinalization @Inject constructor() : VisitFinalization {

    override fun finalize(param: VisitFinalization.Param): TelranexCall<VisitFinalization.Result> =
        telranexCall { VisitFinalization.Result.Completed }
}
