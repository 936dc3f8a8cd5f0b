/*
 * Adapts WallpaperService calls into Either results through request, keeping only the data field
 * of each response body.
 */
package com.dravoto.app.data.source.remote

import com.dravoto.app.BuildConfig
import com.dravoto.app.data.entities.remote.WallpaperEntity
import com.dravoto.app.domain.exception.ServerError
import arrow.core.Either

class WallpaperRemoteDataSourceImpl(private val service: WallpaperService) : WallpaperRemoteDataSource,
    RemoteDataSourceUtils {

    override suspend fun searchByQuery(page: Int, query: String): Either<ServerError, List<WallpaperEntity>> =
        request(service.searchByQuery(page = page, query = "${BuildConfig.BASE_QUERY} $query")) { entity -> entity.data }

    override suspend fun searchById(id: String): Either<ServerError, WallpaperEntity> =
        request(service.searchById(id = id)) { entity -> entity.data }

}
