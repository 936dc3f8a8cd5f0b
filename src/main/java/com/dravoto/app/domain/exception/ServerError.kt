package com.dravoto.app.domain.exception

/*
ServerError

Represents a failure related to server or data.

 */

object ServerError : Failure()
