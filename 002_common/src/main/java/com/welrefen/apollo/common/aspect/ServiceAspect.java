/*
 * Wraps every public method of NonAutoInsuranceService. It checks the first argument's partner,
 * city code and insurer code, then runs the call. On any throwable it builds an empty instance of
 * the method's declared return type, fills in an error code and message, and returns that instead
 * of rethrowing. Every call, whether it succeeds or fails, is then logged to the "cost" logger
 * with its arguments, result and elapsed milliseconds.
 */
package com.welrefen.apollo.common.aspect;

import com.alibaba.fastjson.JSON;
import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.Tiny.util.RegexUtil;
import com.welrefen.apollo.common.exception.ErrorCode;
import com.welrefen.apollo.common.exception.ExceptionHelper;

import java.lang.reflect.Method;

import org.apache.commons.lang3.ArrayUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class ServiceAspect {

	private static final Logger LOG = LoggerFactory.getLogger("cost");
	
	/**
	 * Method names that skip parameter checks entirely; matching is by simple name, so every
	 * overload with one of these names is skipped as well.
	 */
	private static final String[] excludeMethods={"callbackInsureConfirm","callbackUnderwrite"};
	
	private static final String[] excludeInsu={"I00008","I00009"};

	@Around("execution(public * com.welrefen.apollo.api.NonAutoInsuranceService.*(..))")
	public Object aroundServiceMethod(ProceedingJoinPoint pjp) {
		long start = System.currentTimeMillis();
		String implName = pjp.getTarget().getClass()
				.getSimpleName();
		String serviceName = pjp.getSignature().getDeclaringTypeName() + "."
				+ pjp.getSignature().getName();
		String methodName = pjp.getSignature().getName();

		Object returnVal = null;
		try {
			// Validation runs inside the try, so a failed check comes back as an error response
			// rather than propagating, and its time is counted in the logged cost.
			checkParam(pjp.getArgs(), methodName);
			returnVal = pjp.proceed();
		} catch (Throwable throwable) {
			// The declared return type decides which response class is created to carry errCode
			// and errMsg, since no result exists after a failure.
			MethodSignature ms = (MethodSignature) pjp.getSignature();
			Method m = ms.getMethod();
			
			Class<?> c = m.getReturnType();
			returnVal = BeanUtil.invokeNewInstance(c);//反射获取该方法对应的Response对象
			ExceptionHelper.transErrorMsg(throwable,returnVal);
		}
		LOG.info(
				"[Service]: {}, [implName]: {}, [Args]: {}, [Return]: {}, [Cost]: {}.",
				serviceName,
				implName,
				JSON.toJSONString(pjp.getArgs()),
				JSON.toJSONString(returnVal),
				(System.currentTimeMillis() - start) + "ms");
		return returnVal;
	}
	
	private void checkParam(Object[] args,String methodName){
		if(ArrayUtils.contains(excludeMethods,methodName)){
			return;
		}
		
		if(args.length==0){
			return;
		}
		
		// Only the first argument is inspected, and the checks below stop at the first failure:
		// insurer code, then city code presence, then city code digits, then partner. A getter
		// value that is not a String fails the cast and is caught above like any other failure.
		Object reqDto=args[0];
		String partner = (String)BeanUtil.invokeGetter("partner",reqDto);
		String cityCode = (String)BeanUtil.invokeGetter("cityCode",reqDto);
		String insuComCode = (String)BeanUtil.invokeGetter("insuCom",reqDto);
		
		ExceptionHelper.notEmpty(insuComCode , ErrorCode.Param_Empty_InsureCode);
		ExceptionHelper.notEmpty(cityCode, ErrorCode.Param_Empty_CityCode);
		ExceptionHelper.beTrue(RegexUtil.checkDigit(cityCode), ErrorCode.Param_Error_CityCode);
		ExceptionHelper.notEmpty(partner, ErrorCode.Param_Empty_Parnter);
		
		LOG.info("###########partner:{}, cityCode:{}, insuComCode:{}",partner,cityCode,insuComCode);
	}

}
