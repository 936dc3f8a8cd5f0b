package com.dravoto.app.domain.exception

/*
Success

Represents any success that could occurs in the app.

 */
sealed class Success
