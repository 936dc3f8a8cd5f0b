/*
 * Contract for fetching wallpapers from the server, either one page of search results or a single
 * wallpaper by id, with failures reported as ServerError.
 */
package com.dravoto.app.data.source.remote

import com.dravoto.app.data.entities.remote.WallpaperEntity
import com.dravoto.app.domain.exception.ServerError
import arrow.core.Either

interface WallpaperRemoteDataSource {
    suspend fun searchByQuery(page: Int, query: String): Either<ServerError, List<WallpaperEntity>>
    suspend fun searchById(id: String): Either<ServerError, WallpaperEntity>
}
