/*
 * System-level exception carrying a numeric code alongside its message.
 */
package com.welrefen.apollo.common.exception;

import com.welrefen.Tiny.exception.CommonException;

public class ApolloSystemException extends CommonException {
	
	public ApolloSystemException(Integer code,String message){
		super(code,message);
	}

}
