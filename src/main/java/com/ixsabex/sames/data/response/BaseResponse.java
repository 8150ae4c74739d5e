/*
 * Empty class with no fields or methods, available as a common supertype.
 */
package com.ixsabex.sames.data.response;

public class BaseResponse {
}
