package com.telranex.common.router.launch.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher

import java.util.UUID

/**
 * Starts the activity of the intent with the input among the launch arguments, under the input's
 * class name, and hands its result to the destination: RESULT_OK with the payload, the failure
 * code with the throwable.
 */
class TelranexActivityLauncher<I, O>(
    private val activity: ComponentActivity,
    private val intent: Intent,
) : TelranexLauncher<I, O> {

    override fun launch(input: I?): Destination<O> {
        val destination = Destination<O>()
        (input as? Parcelable)?.let {
            val arguments = Bundle().apply { putParcelable(it::class.java.name, it) }
            intent.putExtra(LAUNCH_ARGUMENTS, arguments)
        }
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register(
            UUID.randomUUID().toString(),
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            // One launch, one result: the registration is not needed afterwards.
            launcher.unregister()
            val data = result.data
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            when (result.resultCode) {
                Activity.RESULT_OK -> (data?.getParcelableExtra<Parcelable>(TelranexLauncher.RESULT_PAYLOAD) as? O)
                    ?.let(destination::deliverSuccess)
                TelranexLauncher.RESULT_FAILURE -> (data?.getSerializableExtra(TelranexLauncher.RESULT_THROWABLE) as? Throwable)
                    ?.let(destination::deliverFailure)
            }
        }
        launcher.launch(intent)
        return destination
    }

    private companion object {
        const val LAUNCH_ARGUMENTS = "launch_arguments"
    }
}
