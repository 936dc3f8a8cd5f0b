package com.dravoto.app.domain.exception

/*
Failure

Represents any failure that could occurs in the app.

 */

sealed class Failure
