package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Callers' name for the MutableState that mutableStateOf(value) makes: a snapshot state holding value. */
class MutableStateHolder<T>(value: T) : MutableState<T> by mutableStateOf(value)
