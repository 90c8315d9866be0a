package com.telranex.lib3.networking.api

/**
 * One group of backend calls; BackendApiProvider hands out an implementation per group.
 */
interface BackendApi
