// Stand-in for the maker's Tiny library (com.welrefen.Tiny), which no registry serves.
package com.welrefen.Tiny.exception;

public class CommonException extends RuntimeException {

	private final Integer code;

	public CommonException(Integer code, String message) {
		super(message);
		this.code = code;
	}

	public Integer getCode() {
		return code;
	}
}
