/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lansalio.chalabazaar.Model;

public class modelHomeSliderStaticData {
}
