/*
 * Declares an empty state class with no properties or behavior.
 */
package com.dravoto.app.presentation.features

class MainUIState
