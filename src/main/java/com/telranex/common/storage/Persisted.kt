package com.telranex.common.storage

/**
 * A value that Storage keeps in its serialized form.
 */
interface Persisted
