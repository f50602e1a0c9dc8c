package links

/** Fills a deep-link pattern with its arguments: the app's UrlEncoder. */
typealias DeepLinks = app.url.UrlEncoder
