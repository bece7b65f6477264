/*
 * Named int result codes; VALUE_TWO is matched against ApiResult codes in
 * BaseMiddleWareApplication.
 */
package com.selvabex.middleware;

public class StatusCodes {
    //返回码
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
}
