package app.translation

/**
 * The installed translation service.
 */
val translationService: AppService
    get() = AppServiceLocator.translationService
