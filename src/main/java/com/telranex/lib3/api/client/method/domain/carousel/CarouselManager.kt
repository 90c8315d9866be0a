package com.telranex.lib3.api.client.method.domain.carousel

/**
 * Помогает запускать обучающие карусели
 */
interface CarouselManager {

    /**
     * Each carousel type carries its own fixed engId string.
     */
    enum class CarouselType(val engId: String) {
        CAMERA("24311926"),
        WIDECAMERA("24223024"),
        PANORAMA("24314936"),
        CROP("24428372"),
        PLANOGRAM("27706784"),
        NEW_REPORTS("27693163"),
        PALOMNA("24641554"),
        PALOMNA_AFTER_AUTH("24641138"),
        INSTRUCTION("32436425"),
    }

    /**
     * Sealed, so a when over Carousel and NotRequired is exhaustive; NotRequired is one shared
     * instance.
     */
    sealed class Result {
        class Carousel(val carouselId: String) : Result()
        object NotRequired : Result()
    }

    /**
     * Проверяет, нужно ли запускать данную карусель
     * Если запускать не нужно, вернет Result.NotRequired
     * Если нужно, вернет Result.Carousel с идентификатором карусели
     */
    fun getCarouselIfNeed(carouselType: CarouselType): Result
}
