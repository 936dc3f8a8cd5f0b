package com.dravoto.app.domain.exception

/*
ConnectionError

Represents a failure related to network connection
and internet connectivity.

 */

object ConnectionError : Failure()
