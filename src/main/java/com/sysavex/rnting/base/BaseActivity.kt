package com.sysavex.rnting.base

/**
 * The base class of most screens, NormalActivity under the name that they extend: the layout,
 * the injection and the UI hooks, the loading dialog and the toast. Each layout has R.id.tv_title.
 */
abstract class BaseActivity : NormalActivity()
