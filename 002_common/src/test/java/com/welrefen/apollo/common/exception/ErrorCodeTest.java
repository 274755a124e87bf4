/*
 * Pins down how ErrorCode and ExceptionHelper turn an error constant into an exception: which
 * CommonException subclass is thrown, with which code and which message. In these cases 10038
 * gives ParamException, 20000 and 50000 give ApolloSystemException, and 30001 and 30002 give
 * ApolloServiceException.
 */
package com.welrefen.apollo.common.exception;

import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.Tiny.exception.ParamException;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class ErrorCodeTest {

	private static void assertThrown(Class<?> clz, Integer code, String message, ThrowingRunnable call) {
		// assertThrows accepts any subclass of CommonException; the next line narrows the check to
		// the exact class, so a code that moves to another exception family fails here.
		CommonException e = assertThrows(CommonException.class, call);
		assertEquals(clz, e.getClass());
		assertEquals(code, e.getCode());
		assertEquals(message, e.getMessage());
	}

	@Test
	public void eachCodeThrowsItsOwnClassWithItsCodeAndMessage() {
		assertThrown(ParamException.class, 10038, "城市代码不能为空", ErrorCode.Param_Empty_CityCode::throwException);
		// Without a suffix, Param_Error's message keeps its trailing colon with nothing after it.
		assertThrown(ApolloSystemException.class, 20000, "系统参数异常:", () -> ExceptionHelper.throwException(ErrorCode.Param_Error));
		assertThrown(ApolloSystemException.class, 50000, "系统异常", ErrorCode.SYSTEM_ERROR::throwException);
		assertThrown(ApolloServiceException.class, 30001, "投保确认接口异常，投保失败!", ErrorCode.Policy_Error_Confirm::throwException);
	}

	@Test
	public void suffixFormAddsTheSuffixToTheMessage() {
		assertThrown(ApolloSystemException.class, 20000, "系统参数异常:partner", () -> ErrorCode.Param_Error.throwException("partner"));
		// A null suffix is left out rather than written as "null", giving the same message as the
		// no-suffix form.
		assertThrown(ApolloSystemException.class, 20000, "系统参数异常:", () -> ErrorCode.Param_Error.throwException((String) null));
		assertThrown(ApolloServiceException.class, 30002, "保单取消接口异常，取消失败!timeout",
				() -> ExceptionHelper.throwServiceException(ErrorCode.Policy_Error_Cancel, "timeout"));
	}

	@Test
	public void guardsAreSilentOnGoodValuesAndThrowTheGivenCodeOnBadOnes() {
		// One code serves every guard, so each bad call below must throw ParamException with that
		// code and with its toString as the message.
		ErrorCode code = ErrorCode.Param_Empty_Name;
		ExceptionHelper.notNull(1, code);
		ExceptionHelper.notEmpty("Tom", code);
		ExceptionHelper.notEmpty(Collections.singletonList(1), code);
		ExceptionHelper.notEmpty(Collections.singletonMap(1, 1), code);
		// regexParam takes the value first and the regex second and needs the whole value to
		// match: "021" passes "\\d+", while "021a" fails below.
		ExceptionHelper.regexParam("021", "\\d+", code);
		ExceptionHelper.beTrue(true, code);
		code.regex("021", "\\d+");

		ThrowingRunnable[] bad = {
				() -> ExceptionHelper.notNull(null, code),
				() -> ExceptionHelper.notEmpty("", code),
				() -> ExceptionHelper.notEmpty(Collections.emptyList(), code),
				() -> ExceptionHelper.notEmpty(Collections.emptyMap(), code),
				() -> ExceptionHelper.regexParam("021a", "\\d+", code),
				() -> ExceptionHelper.beTrue(false, code),
				() -> code.regex("021a", "\\d+"),
		};
		for (ThrowingRunnable call : bad) {
			assertThrown(ParamException.class, code.code(), code.toString(), call);
		}
	}
}
