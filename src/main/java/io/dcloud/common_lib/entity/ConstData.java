/*
 * Declares an empty class with no fields, constants or methods.
 */
package io.dcloud.common_lib.entity;

public class ConstData {
}
