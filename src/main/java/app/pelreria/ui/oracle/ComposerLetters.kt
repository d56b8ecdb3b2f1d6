package app.pelreria.ui.oracle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/*
 * The shrinker's names for the Composer calls and Triple fields the decompiled lazy item classes of this package
 * make (OracleChatScreenItemContent, OracleChatQuickTagsBarItemContent); each hands on to the real member.
 */
internal fun Composer.f(value: Any?): Boolean = changed(value)

internal fun Composer.d(value: Int): Boolean = changed(value)

/** shouldExecute, with its arguments in the callers' order. */
@OptIn(InternalComposeApi::class)
internal fun Composer.T(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

internal fun Composer.c0(key: Int) = startReplaceGroup(key)

internal fun Composer.Q(): Any? = rememberedValue()

internal fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** Closes the innermost node (true) or replace group (false). */
internal fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.W() = skipToGroupEnd()

internal val Triple<*, *, *>.a: Any? get() = first

internal val Triple<*, *, *>.b: Any? get() = second

internal val Triple<*, *, *>.c: Any? get() = third
