package places

/**
 * Why a place search failed.
 */
class SearchError(val exception: Exception)
