package com.eldatia.lib.thirdParty

/**
 * The visit parameters of the legacy API. EldaTia's members are deprecated and return an empty one.
 */
class VisitParams
