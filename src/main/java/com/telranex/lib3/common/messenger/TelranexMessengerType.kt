package com.telranex.lib3.common.messenger

/**
 * The kind of dialog a messenger shows, so that the same dialog is not shown twice.
 */
interface TelranexMessengerType
