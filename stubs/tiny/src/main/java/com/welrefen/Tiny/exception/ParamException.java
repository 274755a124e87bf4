// Stand-in for the maker's Tiny library (com.welrefen.Tiny), which no registry serves.
package com.welrefen.Tiny.exception;

public class ParamException extends CommonException {

	public ParamException(Integer code, String message) {
		super(code, message);
	}
}
