/*
 * Launches the TakePicture contract on a cache file named after the photo uuid from the intent. On
 * return it reports RESULT_OK with the file path or RESULT_CANCELED, then finishes.
 */
package com.telranex.lib3.feature.stockcamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.fileprovider.ExposedFileGenerator
import com.telranex.lib3.feature.stockcamera.databinding.FscActivityStockCameraProxyBinding
import java.io.File

/**
 * Takes a picture with the device's own camera application into a file of the cache, and hands
 * the file's path back to the visit.
 */
class StockCameraProxyActivity : AppCompatActivity() {

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { isTaken ->
        val file = outputFile()
        // An empty file counts as not taken, as does a cancelled capture.
        if (isTaken && file.length() > 0) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FILE_PATH, file.path))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FscActivityStockCameraProxyBinding.inflate(layoutInflater).root)
        // Launches only on first creation, so a recreated activity waits for the pending result
        // instead of opening the camera again.
        if (savedInstanceState == null) {
            val file = outputFile().apply { parentFile?.mkdirs() }
            takePicture.launch(ExposedFileGenerator(this).expose(file))
        }
    }

    /**
     * Rebuilt from the intent each time, so onCreate and the result callback agree on the path
     * without saved state; a missing uuid gives null.jpg.
     */
    private fun outputFile(): File =
        File(File(cacheDir, DIRECTORY), "${intent.getStringExtra(EXTRA_PHOTO_UUID)}.jpg")

    companion object {
        const val EXTRA_FILE_PATH = "stock_camera_file_path"
        private const val EXTRA_PHOTO_UUID = "stock_camera_photo_uuid"
        private const val DIRECTORY = "stock_camera"

        fun createIntent(context: Context, photoUuid: String): Intent =
            Intent(context, StockCameraProxyActivity::class.java).putExtra(EXTRA_PHOTO_UUID, photoUuid)
    }
}
