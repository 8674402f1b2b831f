/*
 * Stand-in for com.esafirm.imagepicker (not served here): the picked-image type, which the project
 * only names as a parameter type.
 */
package com.esafirm.imagepicker.model;

public class Image {
}
