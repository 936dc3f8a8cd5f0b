/*
 * Retrofit interface for the wallpaper API: a paged search and a lookup of one wallpaper by id,
 * each returning a Call that the caller executes. Paths and query parameter names come from the
 * companion constants, so both endpoints share the /api/v1 prefix.
 */
package com.dravoto.app.data.source.remote

import com.dravoto.app.BuildConfig
import com.dravoto.app.data.entities.remote.WallpaperListEntity
import com.dravoto.app.data.entities.remote.WallpaperSingleEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WallpaperService {

    /**
     * Only page and query vary per call; categories and purity default to BuildConfig values and
     * results are sorted by date added, newest first, e.g. page 2 and query x request
     * /api/v1/search?page=2&q=x&categories=…&purity=…&sorting=date_added&order=desc.
     */
    @GET(SEARCH_BY_QUERY)
    fun searchByQuery(
        @Query(PAGE) page: Int,
        @Query(QUERY) query: String,
        @Query(CATEGORIES) categories: String = BuildConfig.DEFAULT_CATEGORIES,
        @Query(PURITY) purity: String = BuildConfig.DEFAULT_PURITY,
        @Query(SORTING) sorting: String = DEFAULT_SORTING,
        @Query(ORDER) order: String = DEFAULT_ORDER
    ): Call<WallpaperListEntity>

    @GET(SEARCH_BY_ID)
    fun searchById(@Path(ID) id: String): Call<WallpaperSingleEntity>

    companion object {
        private const val API_VERSION = "v1"
        private const val API_URL = "/api/$API_VERSION"
        private const val SEARCH_BY_QUERY = "$API_URL/search"
        private const val ID = "id"
        // Expands to /api/v1/w/{id}; the braces mark the placeholder that the @Path(ID) parameter
        // fills.
        private const val SEARCH_BY_ID = "$API_URL/w/{$ID}"
        private const val PAGE = "page"
        private const val QUERY = "q"
        private const val CATEGORIES = "categories"
        private const val PURITY = "purity"
        private const val SORTING = "sorting"
        private const val ORDER = "order"
        private const val DEFAULT_SORTING = "date_added"
        private const val DEFAULT_ORDER = "desc"
    }


}
