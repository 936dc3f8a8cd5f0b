package com.dravoto.app.data.source.remote

import com.dravoto.app.data.entities.remote.WallpaperEntity
import com.dravoto.app.domain.exception.ServerError
import arrow.core.Either as Outcome

/**
 * Page numbering and query syntax are passed through to the service unchanged.
 */
interface WallpaperRemoteDataSource {
    suspend fun searchByQuery(page: Int, query: String): Outcome<ServerError, List<WallpaperEntity>>
    suspend fun searchById(id: String): Outcome<ServerError, WallpaperEntity>
}
