/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package io.dcloud.home_module.adapter

class OptionInterfaceAdapter
