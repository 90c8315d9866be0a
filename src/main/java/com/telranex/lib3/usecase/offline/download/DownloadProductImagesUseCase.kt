/*
 * Preloads every product's miniature image into Glide's disk cache and reports progress through
 * the download-state use case. build resets a shared counter, writes 0% image progress, gathers
 * the non-blank miniature URLs and submits one Glide request per URL. Each request's listener
 * calls checkIsFinished, which bumps the counter and either writes a percentage or, once the
 * counter reaches the total, marks images DOWNLOADED, posts StopWakeLockEvent and stores a sync
 * timestamp. The counter is an instance field shared by every listener of a run, so calling build
 * again restarts it.
 */
package com.telranex.lib3.usecase.offline.download

import android.content.Context
import android.graphics.Bitmap
import com.telranex.common.connectionstate.TelranexConnectionStateDetector
import com.telranex.common.connectionstate.StateType
import com.telranex.common.events.TelranexEventManager
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.state.StateRepo
import com.telranex.lib3.catalogs.sync.TelranexCatalogType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData
import com.telranex.lib3.usecase.offline.event.StopWakeLockEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import javax.inject.Inject

class DownloadProductImagesUseCase @Inject constructor(
    private val productsRepo: ProductRepo,
    private val context: Context,
    private val stateRepo: StateRepo,
    private val updatePalomnaDownloadStateUseCase: UpdatePalomnaDownloadStateUseCase,
    private val eventManager: TelranexEventManager,
    private val credentialsManager: CredentialsManager,
) : TelranexUseCase<Nothing?, Unit> {

    /**
     * Counts finished loads, both ready ones and failures that happen while the server is not
     * reported offline; build resets it to 0.
     */
    private var successImagesCounter = 0

    /**
     * One Glide request manager bound to the injected context, created on first use and reused
     * across runs.
     */
    private val glide by lazy {
        Glide.with(context)
    }

    override fun build(param: Nothing?): TelranexCall<Unit> {
        successImagesCounter = 0
        return telranexCall {
            updatePalomnaDownloadStateUseCase.build(
                UpdatePalomnaDownloadStateUseCase.Param(
                    imagesProgress = 0,
                )
            ).executeBlocking()

            val allMiniatureUrls = mutableListOf<String>()
            // Null or blank URLs are skipped, so the total handed to listeners counts only usable
            // URLs; for example, 10 products with 3 blank URLs give a total of 7.
            productsRepo.findAll().forEach { product ->
                val miniatureUrl = product.miniatureUrl
                if (!miniatureUrl.isNullOrBlank()) {
                    allMiniatureUrls.add(miniatureUrl)
                }
            }
            // With an empty list no listener fires, so completion is recorded here directly.
            if (allMiniatureUrls.isEmpty()) {
                checkIsFinished(0, "empty")
            } else {
                downloadImages(allMiniatureUrls)
            }
        }
    }

    private fun downloadImages(imageUrls: List<String>) {
        // Requests are paused while the loop submits them and resumed once every URL has been
        // queued.
        glide.pauseAllRequests()

        for (url in imageUrls) {
            // Each image is fetched as a bitmap with full disk caching and no memory cache or
            // transformation, and each request gets its own listener carrying the same total.
            glide
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(initDownloadListener(imageUrls.size))
                .skipMemoryCache(true)
                .dontTransform()
                .submit()

            glide.downloadOnly()
        }

        glide.resumeRequests()
    }

    private fun initDownloadListener(totalCount: Int): RequestListener<Bitmap> {
        // Both callbacks return false, so Glide still runs its normal handling after the counter
        // is updated.
        return object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean
            ): Boolean {
                // A failure while the server is unreachable is not counted as processed
                credentialsManager.getCurrentAuthState()?.server?.url?.let {
                    val serverStatus = TelranexConnectionStateDetector(context)
                        .directCheck()
                        .state(it)
                    if (serverStatus.type == StateType.OFFLINE) {
                        // An offline failure leaves the counter unchanged, so the progress stays
                        // where it was.
                        return false
                    }
                }
                checkIsFinished(totalCount, "fail")
                return false
            }

            override fun onResourceReady(
                resource: Bitmap, model: Any?, target: Target<Bitmap?>,
                dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                checkIsFinished(totalCount, "ready")
                return false
            }
        }
    }

    private fun commitEvent(percent: Int) {
        updatePalomnaDownloadStateUseCase.build(
            UpdatePalomnaDownloadStateUseCase.Param(
                imagesState = DownloadPalomnaData.State.DOWNLOADING,
                imagesProgress = percent,
            )
        ).executeBlocking()
    }

    /**
     * With a total of 4, the third call gives counter 3, and 3*100/4 writes 75%. The fourth call
     * reaches 4 and writes DOWNLOADED at 100. Integer division truncates, so a total of 3 first
     * writes 33. With a total of 0 (the empty case), the first call makes 1 >= 0 and finishes
     * without dividing.
     */
    private fun checkIsFinished(total: Int, type: String) {
        successImagesCounter++
        if (successImagesCounter >= total) {
            updatePalomnaDownloadStateUseCase.build(
                UpdatePalomnaDownloadStateUseCase.Param(
                    imagesState = DownloadPalomnaData.State.DOWNLOADED,
                    imagesProgress = 100,
                )
            ).executeBlocking()
            eventManager.post(StopWakeLockEvent())
            stateRepo.updateSyncTimeStamp(TelranexCatalogType.PRODUCTS_IMAGES, timeStamp())
        } else {
            val percent = successImagesCounter * 100 / total
            commitEvent(percent)
        }
    }
}
