package com.dravoto.app.domain.exception

/*
CacheError

Represents a failure related to cache.

 */

object CacheError : Failure()
