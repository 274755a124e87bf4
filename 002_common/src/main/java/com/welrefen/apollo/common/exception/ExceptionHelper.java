/*
 * Static guards that hand a failure to the given ErrorCode when a value is null, empty, fails a
 * regex or is false. transErrorMsg copies a caught throwable's code and message onto a response
 * object through its errCode and errMsg setters. ServiceAspect uses the guards while checking
 * parameters and transErrorMsg on the response it builds after a failure.
 */
package com.welrefen.apollo.common.exception;

import com.welrefen.Tiny.exception.ParamException;
import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.Tiny.util.RegexUtil;

import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionHelper {
	
	private static final Logger log = LoggerFactory.getLogger(ExceptionHelper.class);

    public static void notNull(Object object,ErrorCode errorCode) {
        if (object == null) {
            throwException(errorCode);
        }
    }
    
	public static void notEmpty(Collection object,ErrorCode errorCode){
		if(CommonUtil.isEmpty(object)){
			throwException(errorCode);
		}
	}
	
	public static void notEmpty(Map object,ErrorCode errorCode){
		if(CommonUtil.isEmpty(object)){
			throwException(errorCode);
		}
	}
	
	public static void notEmpty(String string,ErrorCode errorCode){
		if(CommonUtil.isEmpty(string)){
			throwException(errorCode);
		}
	}
	
	public static void regexParam(String string,String regex,ErrorCode errorCode){
		if(!RegexUtil.regexValidate(regex, string)){
			throwException(errorCode);
		}
	}
	
	public static void beTrue(Boolean boo,ErrorCode errorCode){
		if(!boo){
			throwException(errorCode);
		}
	}
	
	public  static void throwException(ErrorCode errorCode) {
		errorCode.throwException();
	}
	
	/**
	 * Same as throwException, but errorMessage is passed on to the ErrorCode.
	 */
	public  static void throwServiceException(ErrorCode errorCode,String errorMessage) {
		errorCode.throwException(errorMessage);
	}
	
	/**
	 * change this Exception to request Errcode and Errmsg
	 * @param e
	 * @param resDto
	 */
	public static void transErrorMsg(Throwable e,Object resDto){
		// Logged before mapping so the stack trace is kept, because the response only receives a
		// code and a message.
		log.error("transErrorMsg Exception:" + e, e);
		if (e instanceof ApolloSystemException) {
			BeanUtil.invokeSetter("errCode", resDto,((ApolloSystemException) e).getCode());
			BeanUtil.invokeSetter("errMsg", resDto,e.getMessage());
			return;
		}
		// Types are tested in order and the first match wins; this type and ParamException copy
		// their own code and message.
		if (e instanceof ApolloServiceException) {
			BeanUtil.invokeSetter("errCode", resDto, ((ApolloServiceException) e).getCode());
			BeanUtil.invokeSetter("errMsg", resDto,e.getMessage());
		} else if (e instanceof ParamException) {
			BeanUtil.invokeSetter("errCode", resDto, ((ParamException) e).getCode());
			BeanUtil.invokeSetter("errMsg", resDto,e.getMessage());
		} else {
			BeanUtil.invokeSetter("errCode", resDto, ErrorCode.SYS_ERROR.code());
			BeanUtil.invokeSetter("errMsg", resDto,ErrorCode.SYS_ERROR.toString());
		}
	}
}
