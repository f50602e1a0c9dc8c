package places

/**
 * The places that a search found.
 */
class SearchResponse(val places: List<SearchPlaceResult>)
