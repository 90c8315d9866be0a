package com.telranex.common.networking.client.support

/**
 * Marks an interface that describes backend endpoints with Retrofit's annotations.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitService
