/*
 * Runtime exception whose message embeds the available and required free space in megabytes.
 */
package com.telranex.lib3.domain.exception

class NoSpaceAvailableException(
    val spaceAvailableMb: Long,
    val requiredFreeSpace: Long,
) : RuntimeException(
    "No free space on device: ${spaceAvailableMb}Mb available, " +
        "but ${requiredFreeSpace}Mb required",
)
