package app.valdevel.service

import app.valdevel.model.ValdeVelRatingResponse

/** The fire danger rating feed, fetched and decoded. */
interface ValdeVelService {
    suspend fun fetchValdeVelRatings(): ValdeVelRatingResponse
}
