package com.telranex.lib3.di.domain.storage.module

import android.content.Context
import android.content.SharedPreferences

import com.telranex.common.serializer.Serializer
import com.telranex.common.serializer.impl.gson.GsonSerializer
import com.telranex.common.storage.SharedPreferencesStorage
import com.telranex.common.storage.Storage
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.common.format.DefaultPersistedFileFormatter
import com.telranex.lib3.common.files.common.format.PersistedFileFormatter
import com.telranex.lib3.common.files.common.hash.TelranexFileHashCalculator
import com.telranex.lib3.common.files.common.model.PersistedFile
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager

import java.io.File

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Where the library keeps its data: small values in its own SharedPreferences, downloaded copies
 * under the cache directory and its own files under the files directory, both in a "telranex"
 * folder.
 */
@Module
class StorageModule {

    @Provides
    @Singleton
    fun provideSerializer(): Serializer = GsonSerializer()

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideStorage(preferences: SharedPreferences, serializer: Serializer): Storage =
        SharedPreferencesStorage(preferences, serializer)

    /**
     * Created here: the downloader of the cache manager requires it to exist.
     */
    @Provides
    @Singleton
    @Named(CACHE_ROOT)
    fun provideCacheRootPath(context: Context): String = File(context.cacheDir, FOLDER).apply { mkdirs() }.path

    @Provides
    @Singleton
    @Named(FILES_ROOT)
    fun provideFilesRootPath(context: Context): String = "${context.filesDir.path}/$FOLDER"

    @Provides
    @Singleton
    fun providePersistedFileFormatter(
        @Named(CACHE_ROOT) cacheRootPath: String,
        @Named(FILES_ROOT) filesRootPath: String,
    ): PersistedFileFormatter = DefaultPersistedFileFormatter(
        DefaultPersistedFileFormatter.Options(
            categories = setOf(
                PersistedFile.Category(RemoteFileCacheManager.CATEGORY_ID, cacheRootPath),
                PersistedFile.Category(PersistedFileManager.CATEGORY_ID, filesRootPath),
            ),
            indexLength = INDEX_LENGTH,
        ),
    )

    /**
     * Downloads send the token of whoever is signed in at that moment.
     */
    @Provides
    @Singleton
    fun provideCacheManager(
        @Named(CACHE_ROOT) cacheRootPath: String,
        formatter: PersistedFileFormatter,
        credentialsManager: CredentialsManager,
    ): RemoteFileCacheManager = RemoteFileCacheManager(cacheRootPath, formatter) {
        credentialsManager.getCurrentAuthState()?.authData?.token
    }

    @Provides
    @Singleton
    fun provideFileManager(
        @Named(FILES_ROOT) filesRootPath: String,
        formatter: PersistedFileFormatter,
        context: Context,
    ): PersistedFileManager = PersistedFileManager(formatter)

    @Provides
    @Singleton
    fun provideFileHashCalculator(): TelranexFileHashCalculator = TelranexFileHashCalculator()

    private companion object {
        const val PREFERENCES_NAME = "telranex"
        const val FOLDER = "telranex"
        const val CACHE_ROOT = "cacheRootPath"
        const val FILES_ROOT = "filesRootPath"

        /**
         * Files are spread over nested folders named after the first characters of their hash.
         */
        const val INDEX_LENGTH = 2
    }
}
